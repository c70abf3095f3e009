// Stand-in for Compose foundation: the host of the window insets listener state (its animations, insets per type, paddings and their rulers).
package unnamed;

import java.util.ArrayList;

public class InsetsHost {
    private final InsetsListener insetsListener = new InsetsListener();

    public InsetsHost() {
        insetsListener.animations = new ArrayList<>();
        insetsListener.states = new InsetsStateMap();
        insetsListener.paddings = new StateVector();
        insetsListener.spacers = new SpacerList();
    }

    public InsetsListener getInsetsListener() {
        return insetsListener;
    }
}
