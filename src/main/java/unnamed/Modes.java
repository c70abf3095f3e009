package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The app's panel kinds and their helpers; entries lists the kinds the panel editor offers, by the
 * names it stores ("Sensor", "Toggle", "Button").
 */
public final class Modes {
    public static final List entries = Collections.unmodifiableList(Arrays.asList("Sensor", "Toggle", "Button"));

    private Modes() {
    }
}
