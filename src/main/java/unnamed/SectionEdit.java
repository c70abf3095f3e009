package unnamed;

/** An open edit dialog on a group: the group's id and the two texts the dialog starts from. */
public final class SectionEdit {
    public final String sectionId;
    public final String first;
    public final String second;

    public SectionEdit(String sectionId, String first, String second) {
        this.sectionId = sectionId;
        this.first = first;
        this.second = second;
    }
}
