/*
 * Boolean predicate over a fixed key set: mode 0 accepts strings absent from keys, and any other
 * mode accepts bookmark items whose key is present.
 */
package unnamed;

import java.util.Set;

public final class FilterPredicate implements Invokable {
    public final byte mode;
    public final Set keys;

    public FilterPredicate(Set keys, byte mode) {
        this.mode = mode;
        this.keys = keys;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                // The getClass calls only reject null input with a NullPointerException before the
                // lookup.
                str.getClass();
                result = !this.keys.contains(str);
                break;
            default:
                BookmarkItem bookmarkItem = (BookmarkItem) obj;
                bookmarkItem.getClass();
                result = this.keys.contains(bookmarkItem.getKey());
                break;
        }
        return Boolean.valueOf(result);
    }
}
