// Stand-in for HiveMQ MQTT client: ImmutableListIterator, a list iterator whose mutators throw.
package unnamed;

import java.util.ListIterator;

public interface ImmutableListIterator extends ListIterator {
    @Override
    default void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    default void set(Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    default void add(Object o) {
        throw new UnsupportedOperationException();
    }
}
