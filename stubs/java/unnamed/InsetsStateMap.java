// Stand-in for Compose foundation: the insets state (InsetsState) of each window insets type.
package unnamed;

import java.util.HashMap;

public class InsetsStateMap extends HashMap<Object, Object> {
}
