// Stand-in for HiveMQ MQTT client: ImmutableElement's spliterator over its one element.
package unnamed;

import java.util.Spliterator;
import java.util.function.Consumer;

public final class SingletonSpliterator implements Spliterator {
    public final ArrayOrSingletonList list;
    public boolean consumed;

    public SingletonSpliterator(ArrayOrSingletonList list) {
        this.list = list;
    }

    @Override
    public boolean tryAdvance(Consumer action) {
        if (consumed) {
            return false;
        }
        consumed = true;
        action.accept(list.elements);
        return true;
    }

    @Override
    public Spliterator trySplit() {
        return null;
    }

    @Override
    public long estimateSize() {
        return consumed ? 0 : 1;
    }

    @Override
    public int characteristics() {
        return ORDERED | SIZED | SUBSIZED | IMMUTABLE | NONNULL;
    }
}
