// Stand-in for Kotlin stdlib: GeneratorSequence (generateSequence(seedFunction, nextFunction)), ends at the first null.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class GeneratorSequence implements Iterable, ItemSequence {
    private final Labelled seed;
    private final Invokable next;

    public GeneratorSequence(Labelled seed, Invokable next) {
        this.seed = seed;
        this.next = next;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            private Object item;
            private int state = -2; // -2 before the seed, -1 to compute next, 0 done, 1 item ready

            private void compute() {
                item = state == -2 ? seed.invoke() : next.invoke(item);
                state = item == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (state < 0) {
                    compute();
                }
                return state == 1;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                state = -1;
                return item;
            }
        };
    }
}
