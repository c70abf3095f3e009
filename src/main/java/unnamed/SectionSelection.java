package unnamed;

import java.util.ArrayList;

/** Panels picked in a group to copy into a new cluster: the group's id, the name the dialog starts from, the panel ids. */
public final class SectionSelection {
    public final String sectionId;
    public final String name;
    public final ArrayList entityIds;

    public SectionSelection(String sectionId, String name, ArrayList entityIds) {
        this.sectionId = sectionId;
        this.name = name;
        this.entityIds = entityIds;
    }
}
