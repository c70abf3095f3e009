// Stand-in for Compose foundation: the key lambda LazyListScope.items(list, key) builds: index -> key(list[index]).
package unnamed;

import java.util.List;

public class MappingLambda implements Invokable {
    public final Invokable key;
    public final List list;
    public final byte kind;

    public MappingLambda(Invokable key, List list, byte kind) {
        this.key = key;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(list.get((Integer) index));
    }
}
