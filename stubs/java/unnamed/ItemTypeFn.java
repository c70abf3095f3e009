// Stand-in for Compose foundation: the content-type lambda LazyListScope.items(list) builds with the default contentType (null for every item).
package unnamed;

import java.util.List;

public final class ItemTypeFn implements Invokable {
    public final List list;
    /** 1: the default contentType, which gives null. */
    public final byte kind;

    public ItemTypeFn(List list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        list.get((Integer) index);
        return null;
    }
}
