// Stand-in for Compose UI: the depth order of OnPositionedDispatcher (shrinker name: d the instance) (signatures only until the compose-ui layer).
package unnamed;

public class NodeComparator implements java.util.Comparator {
    public static final NodeComparator d = new NodeComparator();

    @Override
    public int compare(Object first, Object second) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
