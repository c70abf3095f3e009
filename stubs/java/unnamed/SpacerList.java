// Stand-in for Compose foundation: the rulers (SpacerKeys) matching the insets paddings, by index.
package unnamed;

import java.util.ArrayList;

public class SpacerList extends ArrayList<Object> {
}
