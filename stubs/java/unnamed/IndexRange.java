// Stand-in for Compose UI: a start/end index pair, -1 when unset.
package unnamed;

public final class IndexRange {
    public int start;
    public int end;
}
