/*
 * Holds a device's built panels, clusters and set of payload panel ids, with equality, hashing and
 * text all derived from those three collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class BuiltDevice {
    public final LinkedHashSet payloadPanelIds;
    public final ArrayList clusters;
    public final ArrayList panels;

    public BuiltDevice(
            ArrayList panels,
            ArrayList clusters,
            LinkedHashSet payloadPanelIds
    ) {
        // The collections are stored as given, so later changes made through the caller's
        // references show up in equals, hashCode and toString.
        this.panels = panels;
        this.clusters = clusters;
        this.payloadPanelIds = payloadPanelIds;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise each collection is compared in turn, and the
        // first mismatch returns false.
        if (this != obj) {
            if (!(obj instanceof BuiltDevice)) {
                return false;
            }
            BuiltDevice device = (BuiltDevice) obj;
            if (!this.panels.equals(device.panels)) {
                return false;
            }
            if (!this.clusters.equals(device.clusters)) {
                return false;
            }
            if (!this.payloadPanelIds.equals(device.payloadPanelIds)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31*31*panels + 31*clusters + payloadPanelIds, using the same three fields as
        // equals, so equal devices hash equally.
        return this.payloadPanelIds.hashCode() + ((this.clusters.hashCode() + (this.panels.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "BuiltDevice(panels=" + this.panels + ", clusters=" + this.clusters + ", payloadPanelIds=" + this.payloadPanelIds + ")";
    }
}
