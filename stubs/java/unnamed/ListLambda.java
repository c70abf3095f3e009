// Stand-in for Compose foundation: lambdas LazyListScope.items(list, ...) builds over index: kind 2 the content type (the default: null), kind 3 the key.
package unnamed;

import java.util.List;

public class ListLambda implements Invokable {
    public final Invokable selector;
    public final List list;
    public final byte kind;

    public ListLambda(List list, byte kind) {
        this(null, list, kind);
    }

    public ListLambda(Invokable selector, List list, byte kind) {
        this.selector = selector;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        Object item = list.get((Integer) index);
        if (kind == 3) {
            return selector.invoke(item);
        }
        // items' default contentType { null }.
        return null;
    }
}
