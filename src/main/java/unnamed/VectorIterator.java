/*
 * List iterator over a vector held as a root tree plus a tail array: positions before the tail
 * offset come from a LeafIterator over the root, and later ones from tail, with index kept in
 * step.
 */
package unnamed;

public final class VectorIterator extends BaseIterator {

    public final Object[] tail;
    public final LeafIterator rootIterator;

    public VectorIterator(
            Object[] root,
            Object[] tail,
            int index,
            int size,
            int shift
    ) {
        super(index, size);
        this.tail = tail;

        // Rounds size minus one down to a multiple of 32. Size 70 gives 64, so tail holds elements
        // 64 to 69, and an index of 66 starts the root iterator at 64.
        int tailOffset = (size - 1) & -32;
        int rootIndex = (index > tailOffset) ? tailOffset : index;

        rootIterator = new LeafIterator(root, rootIndex, tailOffset, shift);
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            Debug.noSuchElement();
            return null;
        }

        LeafIterator it = rootIterator;
        if (it.hasNext()) {
            index++;
            return it.next();
        }

        // elements past the root iterator come from the tail array
        int rootOffset = index++ - it.size;
        return tail[rootOffset];
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            Debug.noSuchElement();
            return null;
        }

        int i = this.index;
        LeafIterator it = this.rootIterator;
        int rootLimit = it.size;
        if (i > rootLimit) {
            this.index = i - 1;
            return tail[i - 1 - rootLimit];
        }

        this.index = i - 1;
        return it.previous();
    }
}
