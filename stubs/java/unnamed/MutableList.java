// Stand-in for Kotlin stdlib: kotlin.collections.ArrayDeque, the NavController's back queue of entries (Item).
package unnamed;

import java.util.ArrayList;

public final class MutableList extends ArrayList {
    public int count() {
        return size();
    }

    /** The top entry, or null when empty. */
    public Object lastOrNull() {
        return isEmpty() ? null : get(size() - 1);
    }
}
