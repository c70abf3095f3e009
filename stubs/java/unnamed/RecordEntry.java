// Stand-in for Compose runtime: one recorded step of a source-information search (a position, with optional group and target).
package unnamed;

public final class RecordEntry {
    public final int position;
    public final SourceGroup group;
    public final Object target;

    public RecordEntry(int position, SourceGroup group, Object target) {
        this.position = position;
        this.group = group;
        this.target = target;
    }
}
