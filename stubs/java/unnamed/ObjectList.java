// Stand-in for androidx.collection: MutableObjectList, a growable list (content, size).
package unnamed;

import java.util.Arrays;

public class ObjectList {
    public Object[] content = new Object[16];

    public int size;

    public Object getAt(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }
}
