// Stand-in for Compose UI: a layout node's measure state: pending flag and measured values by key (types and fields only: no caller needs more).
package unnamed;

import java.util.Map;

public class LayoutState {
    public boolean pending;

    public Map entries;
}
