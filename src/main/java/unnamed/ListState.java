/*
 * Mutable holder of three flags, an index range starting at -1 to -1, and size -1.
 */
package unnamed;

public final class ListState {
   public boolean flagB;
   public boolean tracker;
   public boolean index;
   public final IndexRange flagE;
   public int size;

   public ListState() {
      IndexRange tracker = new IndexRange();
      tracker.start = -1;
      tracker.end = -1;
      this.flagE = tracker;
      this.size = -1;
   }
}
