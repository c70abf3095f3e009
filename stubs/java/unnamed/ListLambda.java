// Stand-in for Compose foundation: lambdas LazyListScope.items(list, ...) builds over index: kind 3 the key (MappingLambda's), other kinds (0, 2) the content type (the default: null).
package unnamed;

import java.util.List;

public class ListLambda extends MappingLambda {
    public ListLambda(List list, byte kind) {
        super(null, list, kind);
    }

    public ListLambda(Invokable selector, List list, byte kind) {
        super(selector, list, kind);
    }

    @Override
    public Object invoke(Object index) {
        if (kind == 3) {
            return super.invoke(index);
        }
        // items' default contentType { null } of list[index].
        list.get((Integer) index);
        return null;
    }
}
