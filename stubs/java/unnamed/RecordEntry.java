// Stand-in for Compose runtime: one recorded step of a source-information search (a position, with optional group and target).
package unnamed;

public final class RecordEntry {
    /** Nothing in this tree reads a recorded step back, so its parts are not kept. */
    public RecordEntry(int position, SourceGroup group, Object target) {
    }
}
