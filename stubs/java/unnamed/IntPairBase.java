// Stand-in for Compose UI: a pair of ints (IntOffset-like anchor position: first x, second y).
package unnamed;

public class IntPairBase {
    public final int first;
    public final int second;

    public IntPairBase(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
