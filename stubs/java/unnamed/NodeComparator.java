// Stand-in for Compose UI: the depth order of OnPositionedDispatcher (shrinker name: d the instance): shallower layout nodes first.
package unnamed;

public class NodeComparator implements java.util.Comparator {
    public static final NodeComparator d = new NodeComparator();

    @Override
    public int compare(Object first, Object second) {
        LayoutNode a = (LayoutNode) first;
        LayoutNode b = (LayoutNode) second;
        int byDepth = Integer.compare(a.depth, b.depth);
        return byDepth != 0 ? byDepth : Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
