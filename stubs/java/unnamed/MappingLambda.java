// Stand-in for Compose foundation: maps a lazy list index to its item's key (signatures only until the foundation layer).
package unnamed;

import java.util.List;

public class MappingLambda implements Invokable {
    public MappingLambda(Invokable key, java.util.List list, byte kind) {
        throw new UnsupportedOperationException("foundation");
    }

    public Object invoke(Object value) {
        throw new UnsupportedOperationException("foundation");
    }
}
