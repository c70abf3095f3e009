package unnamed;

import java.util.ArrayList;

/** What Modes.buildPanels makes of a device's app-config: the new panels and the clusters they join. */
public final class PanelBuildResult {
    /** SensorConfig, Toggle and Button panels. */
    public final ArrayList panels;
    /** PanelCluster, the clusters of the panels. */
    public final ArrayList layout;

    public PanelBuildResult(ArrayList panels, ArrayList layout) {
        this.panels = panels;
        this.layout = layout;
    }
}
