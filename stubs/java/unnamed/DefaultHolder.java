// Stand-in for androidx.collection: the empty MutableObjectIntMap (signatures only until the compose-ui layer).
package unnamed;

public final class DefaultHolder {
    public static final CountMap a = null;

    private DefaultHolder() {
    }
}
