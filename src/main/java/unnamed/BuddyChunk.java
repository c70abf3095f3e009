/*
 * Buddy allocator over one chunk buffer, cut into 32768-byte slots and tracked by a binary tree
 * kept in a byte array. tryWrite walks the tree with findFreeSegment to reserve a segment and
 * hands it to a PooledBuffer. onAbort does not touch the tree. It packs the segment into an int
 * and queues it on freeList, and tryWrite or onReleased later drain that queue into this chunk.
 * remaining counts queued segments as free even before they are drained. Each node byte keeps its
 * order in the low six bits, 64 for "some descendant in use" and 128 for "this whole node in use".
 */
package unnamed;

public final class BuddyChunk extends RefCountedResource {
   /**
    * Bit count of 65535, which is 16. Queued entries keep the slot index below this shift and the
    * order above it.
    */
   public static final int ORDER_BITS = 32 - Integer.numberOfLeadingZeros(65535);
   public final int slots;
   public final IntQueue freeList;
   public final byte[] tree;

   public BuddyChunk(ChunkBuffer context, ResourceHolder provider) {
      super(context, provider);
      // Each slot is 32768 bytes. Trailing zeros of the slot count give the root's order when the
      // count is a power of two, for example 4 slots gives order 2.
      this.slots = context.capacity() / 32768;
      int maxOrder = Integer.numberOfTrailingZeros(this.slots);
      this.freeList = new IntQueue(this.slots);
      // Heap layout starting at index 1, so node i has children 2i and 2i+1. Twice the slot count
      // holds every level.
      this.tree = new byte[this.slots << 1];
      int index = 1;
      int levelSize = 1;

      // Each tree level holds twice as many nodes as the one above, one order lower.
      for(int power = 0; maxOrder > 0; ++index) {
         this.tree[index] = (byte)maxOrder;
         ++power;
         if (power == levelSize) {
            levelSize <<= 1;
            --maxOrder;
            power = 0;
         }
      }

   }

   @Override
   public boolean canRelease() {
      // True while freeList still holds entries not yet consumed.
      return !(this.freeList.consumerIndex >= this.freeList.producerIndex);
   }

   @Override
   public void onReleased() {
      this.freeList.drain(this.slots, this);
   }

   @Override
   public boolean tryWrite(PooledBuffer pool, int requestedCapacity, int size, int maxCapacity) {
      // Drains the pending free queue into this chunk before searching the tree.
      if (this.freeList.consumerIndex < this.freeList.producerIndex) {
         this.freeList.drain(this.slots, this);
      }

      // The search starts at the root, index 1, offset 0. A result of -1 means no block of exactly
      // size bytes is free.
      int segment = this.findFreeSegment(1, size, 0);
      if (segment == -1) {
         return false;
      } else {
         // A reference is taken before init. If init throws, the segment is returned to the tree
         // and the reference dropped before rethrowing, so a failed init leaves neither in use.
         refCounter.retain(this);

         try {
            pool.init(this.context, this, segment, requestedCapacity, size, maxCapacity);
            this.reserved += size;
            return true;
         } catch (Throwable error) {
            this.freeSegment(1, size, segment, 0);
            this.release();
            throw error;
         }
      }
   }

   @Override
   public void onAbort(int start, int size) {
      // Packs slot index and order. For example start 65536 and size 65536 give 2 | 1<<16 = 65538.
      int slot = start / 32768 | Integer.numberOfTrailingZeros(size / 32768) << ORDER_BITS;
      this.freeList.offer(slot);
      this.release();
   }

   @Override
   public int remaining() {
      int freeBytes = 0;
      // Walks queued entries from the consumer index, at most slots of them, stopping at the
      // queue's empty marker. Each entry adds 32768 << order bytes, so 65538 adds 65536.
      if (this.freeList.consumerIndex < this.freeList.producerIndex) {
         IntQueue free = this.freeList;
         int limit = this.slots;
         AlignmentBase.checkPositiveOrZero(limit, "limit");
         if (limit != 0) {
            int mask = free.mask;
            long head = free.consumerIndex;
            int total = 0;

            for(int i = 0; i < limit; ++i) {
               int val = free.get((int)(head + (long)i & mask));
               if (free.emptyValue == val) {
                  break;
               }

               total += 32768 << (val >> ORDER_BITS);
            }

            freeBytes = total;
         }
      }

      // Adds the queued bytes to the count kept by the base class.
      return super.remaining() + freeBytes;
   }

   /**
    * Recursive search from node index, with offset as the node's byte start. A node that is too
    * small or fully used ends the search with -1. An exact-size node with no used descendants is
    * marked 128 and its offset returned. Otherwise the left child is tried, then the loop moves to
    * the right child with offset advanced by half the node's size. Example with 4 slots and a
    * 65536 request: the root is too big, node 2 matches at offset 0 and gets 128, and the root
    * gets 64.
    */
   public int findFreeSegment(int index, int requestedSize, int offset) {
      while(index < this.tree.length) {
         byte node = this.tree[index];
         int currentSize = 32768 << (node & 63);
         if (currentSize < requestedSize || (node & 128) != 0) {
            break;
         }

         if (currentSize == requestedSize && (node & 64) == 0) {
            this.tree[index] = (byte)(node | 128);
            return offset;
         }

         int left = index << 1;
         int resultOffset = this.findFreeSegment(left, requestedSize, offset);
         if (resultOffset != -1) {
            // Marks this ancestor as partly used so it is never handed out whole.
            this.tree[index] |= 64;
            return resultOffset;
         }

         index = left + 1;
         offset += currentSize >> 1;
      }

      return -1;
   }

   /**
    * Descends toward targetOffset until the node size equals requestedSize, then clears that
    * node's flag bits and keeps its order. A size match at the wrong offset throws. A false return
    * means the subtree just left is now entirely free. A parent clears its own flags only when
    * that is true and the sibling also has no flag bits, so merging stops at the first ancestor
    * still in use.
    */
   public boolean freeSegment(int index, int requestedSize, int targetOffset, int currentOffset) {
      if (this.tree.length <= index) {
         return false;
      } else {
         byte node = this.tree[index];
         int currentSize = 32768 << (node & 63);
         if (currentSize == requestedSize) {
            if (currentOffset != targetOffset) {
               throw new IllegalStateException(BuilderUtil.startWithInts("The intended segment was not found at index ", index, ", for size ", requestedSize, " and offset ").append(targetOffset).toString());
            } else {
               this.tree[index] = (byte)(node & 63);
               return false;
            }
         } else {
            // Start of the right half. Targets below it go left, and the rest go right with the
            // current offset moved to the half.
            int half = (currentSize >> 1) + currentOffset;
            boolean occupied;
            int sibling;
            if (targetOffset < half) {
               int left = index << 1;
               occupied = this.freeSegment(left, requestedSize, targetOffset, currentOffset);
               sibling = left + 1;
            } else {
               sibling = index << 1;
               occupied = this.freeSegment(sibling + 1, requestedSize, targetOffset, half);
            }

            if (!occupied) {
               byte siblingNode = this.tree[sibling];
               if ((siblingNode & 63) == siblingNode) {
                  this.tree[index] &= 63;
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public String toString() {
      // This remaining value is capacity minus reserved, so unlike remaining() it leaves queued
      // frees out.
      int capacity = this.context.capacity();
      return "BuddyChunk[capacity: " + capacity + ", remaining: " + (capacity - this.reserved) + ", free list: " + this.freeList.describe() + ']';
   }
}
