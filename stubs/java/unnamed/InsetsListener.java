// Stand-in for Compose foundation: the window insets listener state.
package unnamed;

import java.util.List;

public class InsetsListener {
    public List animations;

    public InsetsStateMap states;

    public StateVector paddings;

    public SpacerList spacers;
}
