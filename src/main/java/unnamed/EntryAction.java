package unnamed;

import java.util.List;

/**
 * A home cluster card's button that opens a dialog by setting its state to this action; the dialog
 * reads section, clusterId, label and panels from here. Kind 6 (the card's select button): the panels
 * to copy elsewhere. Kind 7 (the rename button): the cluster to rename.
 */
public final class EntryAction implements Action {
    public final byte kind;
    public final DeviceSection section;
    public final String label;
    public final List panels;
    public final String clusterId;
    public final MutableStateRef state;

    public EntryAction(DeviceSection section, String label, List panels, MutableStateRef state, byte kind) {
        this.kind = kind;
        this.section = section;
        this.label = label;
        this.panels = panels;
        this.clusterId = panels.isEmpty() ? null : ((DeviceEntry) panels.get(0)).getClusterId();
        this.state = state;
    }

    public EntryAction(DeviceSection section, String clusterId, String label, MutableStateRef state, byte kind) {
        this.kind = kind;
        this.section = section;
        this.label = label;
        this.panels = null;
        this.clusterId = clusterId;
        this.state = state;
    }

    @Override
    public void run() {
        state.setValue(this);
    }
}
