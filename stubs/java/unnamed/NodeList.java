// Stand-in for Compose UI: a List view of a NodeVector (a layout node's children or their measurables).
package unnamed;

import java.util.AbstractList;

public final class NodeList extends AbstractList {
    public final NodeVector vector;

    public NodeList(NodeVector vector) {
        this.vector = vector;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= vector.size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + vector.size);
        }
        return vector.content[index];
    }

    @Override
    public int size() {
        return vector.size;
    }
}
