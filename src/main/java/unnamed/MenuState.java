package unnamed;

import java.util.List;

/** The entries of a menu that ScreenLambda case 8 shows one item each. */
public final class MenuState {
    public final List entries;

    public MenuState(List entries) {
        this.entries = entries;
    }
}
