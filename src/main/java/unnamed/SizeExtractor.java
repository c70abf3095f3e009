/*
 * Maps an item to an int size, with kind choosing the field: 0 reads a TreeBranch's metrics size
 * or a Leaf's size, 1 a reference count, and any other kind a SizedItem's size.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class SizeExtractor implements ToIntFunction {
   public final byte kind;

   public SizeExtractor(final byte kind) {
      this.kind = kind;
   }

   @Override
   public final int applyAsInt(final Object item) {
      int size;
      switch (this.kind) {
         case 0:
            if (item instanceof TreeBranch) {
               size = ((TreeBranch) item).metrics.size;
            } else {
               size = ((Leaf) item).size;
            }
            break;
         case 1:
            size = ((ReferenceBase) item).refCount;
            break;
         default:
            size = ((SizedItem) item).size;
      }

      return size;
   }
}
