// Stand-in for Compose UI: a node that collects alignment-line updates per child.
package unnamed;

import java.util.Map;

public class NodeUpdater {
    public Map updates;
}
