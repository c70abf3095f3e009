// Stand-in for Compose runtime: SnapshotMutationPolicy, when two values count as the same (no write).
package unnamed;

public final class MutationPolicy {
    public static final MutationPolicy STRUCTURAL = new MutationPolicy((byte) 0);
    public static final MutationPolicy NEVER = new MutationPolicy((byte) 1);
    public static final MutationPolicy REFERENTIAL = new MutationPolicy((byte) 2);
    private final byte kind;

    private MutationPolicy(byte kind) {
        this.kind = kind;
    }

    public boolean equivalent(Object a, Object b) {
        switch (kind) {
            case 0:
                return Objects2.areEqual(a, b);
            case 1:
                return false;
            default:
                return a == b;
        }
    }
}
