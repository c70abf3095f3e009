// Stand-in for Compose UI: a read-only collection over an array.
package unnamed;

import java.util.AbstractList;

public class ArrayCollection extends AbstractList {
    private final Object[] items;

    public ArrayCollection(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
