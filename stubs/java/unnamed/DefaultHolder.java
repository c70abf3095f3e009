// Stand-in for androidx.collection: the empty MutableObjectIntMap (types and fields only: no caller needs more).
package unnamed;

public final class DefaultHolder {
    public static final CountMap a = null;

    private DefaultHolder() {
    }
}
