/*
 * Builds bucket sizes that grow in four steps per power of two up to maxValue, each optionally
 * rounded up to a multiple of granularity, and maps values to bucket indexes. The constructor
 * generates descriptor rows with buildBucketRow, measures them with bucketSize, derives counts and
 * limits from the row flags, and fills a lookup table of 16-unit slots. ceilingIndex answers small
 * values from that table and larger ones by bit arithmetic. indexOf scales a value by shift and
 * computes an index into the aligned boundaries.
 */
package unnamed;

import java.lang.reflect.Array;

public final class HistogramBuckets {
   public final int groupBits;
   public final int shift;
   public final int maxValue;
   public final int granularity;
   public final int[] bucketSizes;
   public final int[] boundaries;
   public final int[] lookupTable;
   public final int bucketCount;
   public final int linearCount;
   public final int sparseCount;
   public final int linearIndexLimit;
   public final int linearLimit;

   public HistogramBuckets(int groupBits, int shift, int maxValue, int granularity) {
      IntBits bits = IntBitsHolder.instance;
      // Row capacity is four rows per power of two: for maxValue 65536 the leading zeros are 15,
      // so (26 - 15) << 2 gives 44, exactly the rows generated.
      int rowCapacity = 26 - Integer.numberOfLeadingZeros(maxValue) << 2;
      int[] dimensions = new int[2];
      dimensions[1] = 7;
      int covered = 0;
      dimensions[0] = rowCapacity;
      // Each row: index, base bits, step bits, step, aligned flag, linear flag, lookup flag
      short[][] rows = (short[][]) Array.newInstance(short.class, dimensions);
      int step = 0;
      int count = 0;
      int size = 0;
      // The first four rows use base and step bits of 4 with steps 0 to 3, giving sizes 16, 32, 48
      // and 64 before rounding.
      while (step < 4) {
         size = bucketSize(rows[count] = buildBucketRow(count, 4, 4, step, shift), granularity);
         step++;
         count++;
      }
      int stepBits = 4;
      int baseBits = 6;
      // Each later group raises both bit counts by one: base 6 with step bits 4 yields 80 to 128,
      // then base 7 with step bits 5 yields 160 to 256; generation stops mid-group once a size
      // reaches maxValue.
      while (size < maxValue) {
         int groupStep = 1;
         while (groupStep <= 4 && size < maxValue) {
            size = bucketSize(rows[count] = buildBucketRow(count, baseBits, stepBits, groupStep, shift), granularity);
            groupStep++;
            count++;
         }
         baseBits++;
         stepBits++;
      }

      int lastLinearIndex = 0;
      int lookupLimit = 0;
      int alignedCount = 0;
      int linearRows = 0;
      // linearCount counts rows flagged in column 4 and sparseCount those flagged in column 5;
      // linearLimit becomes the size of the last row whose column 6 is nonzero.
      for (int index = 0; index < count; index++) {
         short[] row = rows[index];
         if (row[4] == 1) {
            alignedCount++;
         }
         if (row[5] == 1) {
            linearRows++;
            lastLinearIndex = index;
         }
         if (row[6] != 0) {
            lookupLimit = bucketSize(row, granularity);
         }
      }

      this.linearIndexLimit = lastLinearIndex;
      this.linearLimit = lookupLimit;
      this.linearCount = alignedCount;
      this.sparseCount = linearRows;
      this.bucketCount = count;
      this.groupBits = groupBits;
      this.shift = shift;
      this.maxValue = maxValue;
      this.granularity = granularity;

      int[] sizes = new int[this.bucketCount];
      for (int index = 0; index < this.bucketCount; index++) {
         sizes[index] = bucketSize(rows[index], granularity);
      }
      this.bucketSizes = sizes;

      int[] alignedSizes = new int[this.linearCount];
      int alignedIndex = 0;
      for (int index = 0; index < this.bucketCount; index++) {
         short[] row = rows[index];
         if (row[4] == 1) {
            alignedSizes[alignedIndex] = bucketSize(row, granularity);
            alignedIndex++;
         }
      }
      this.boundaries = alignedSizes;

      // Maps every 16-unit slot up to linearLimit to its bucket row
      int[] lookup = new int[this.linearLimit >> 4];
      int rowIndex = 0;
      int slot = 0;
      while (covered <= this.linearLimit) {
         // A row with step bits b fills 1 << (b - 4) slots: sizes 16 to 128 take one slot each
         // (slots 0 to 7) and size 160 takes slots 8 and 9.
         int repeat = 1 << rows[rowIndex][2] - 4;
         while (covered <= this.linearLimit) {
            int remaining = repeat - 1;
            if (repeat <= 0) {
               break;
            }
            int nextSlot = slot + 1;
            lookup[slot] = rowIndex;
            slot += 2;
            // covered becomes the upper edge of the next slot, (slot + 2) * 16, before slot
            // advances by one, so filling stops once that edge passes linearLimit.
            covered = slot << 4;
            slot = nextSlot;
            repeat = remaining;
         }
         rowIndex++;
      }
      this.lookupTable = lookup;
   }

   public static short[] buildBucketRow(int index, int baseBits, int stepBits, int step, int shift) {
      int aligned;
      // A row is aligned when its step bits reach shift, or otherwise when its unrounded size is a
      // multiple of 1 << shift.
      if (stepBits < shift) {
         int alignment = 1 << shift;
         int size = (1 << baseBits) + (step << stepBits);
         if (size != size / alignment * alignment) {
            aligned = 0;
         } else {
            aligned = 1;
         }
      } else {
         aligned = 1;
      }

      int stepLog2;
      if (step == 0) {
         stepLog2 = 0;
      } else {
         IntBits bits = IntBitsHolder.instance;
         stepLog2 = 31 - Integer.numberOfLeadingZeros(step);
      }

      // inexact is 1 when step is not a power of two, as for step 3, whose floor log2 is 1.
      int inexact = 1 << stepLog2 < step ? 1 : 0;
      int effectiveBits;
      if (stepLog2 + stepBits == baseBits) {
         effectiveBits = baseBits + 1;
      } else {
         effectiveBits = baseBits;
      }

      // Column 6 holds the step bits while effective bits stay below 12, or at exactly 12 when
      // effective bits were raised above base bits and step is a power of two; otherwise it is 0.
      short lookupFlag = (short) (effectiveBits >= 12 && (effectiveBits != 12 || (effectiveBits == baseBits ? 1 : inexact) != 0) ? 0 : stepBits);
      return new short[]{(short) index, (short) baseBits, (short) stepBits, (short) step, (short) aligned, effectiveBits < shift + 2 ? (short) 1 : (short) 0, lookupFlag};
   }

   public static int bucketSize(short[] row, int granularity) {
      short baseBits = row[1];
      short stepBits = row[2];
      int size = (1 << baseBits) + (row[3] << stepBits);
      if (granularity > 0) {
         // The mask treats granularity as a power of two: with granularity 64, size 80 leaves 16
         // and rounds up to 128.
         int remainder = granularity - 1 & size;
         if (remainder != 0) {
            return size + granularity - remainder;
         }
      }
      return size;
   }

   public final int indexOf(int value, boolean floor) {
      int shift = this.shift;
      int scaled = value << shift;
      if (scaled > this.maxValue) {
         return this.linearCount;
      }
      IntBits bits = IntBitsHolder.instance;
      int leadingZeros = Integer.numberOfLeadingZeros((scaled << 1) - 1);
      int log2 = 31 - leadingZeros;
      int minBits = shift + 2;
      // With shift 4, value 6 scales to 96: log2 is 7, (7 - 6) << 2 gives 4, and (95 >> 4) & 3
      // gives 1, so the index is 5.
      int index = ((log2 < minBits ? 0 : log2 - minBits) << 2) + (scaled - 1 >> (log2 >= shift + 3 ? 28 - leadingZeros : shift) & 3);
      // With floor set, the index steps back by one when that boundary exceeds the scaled value.
      return floor && this.boundaries[index] > scaled ? index - 1 : index;
   }

   public final int ceilingIndex(int value) {
      if (value == 0) {
         return 0;
      }
      if (value > this.maxValue) {
         return this.bucketCount;
      }
      int granularity = this.granularity;
      if (granularity > 0) {
         int remainder = granularity - 1 & value;
         if (remainder != 0) {
            value = value + granularity - remainder;
         }
      }

      if (value <= this.linearLimit) {
         // Values up to linearLimit come from the slot table; value 161 reads slot 10.
         return this.lookupTable[value - 1 >> 4];
      }
      IntBits bits = IntBitsHolder.instance;
      int leadingZeros = Integer.numberOfLeadingZeros((value << 1) - 1);
      int log2 = 31 - leadingZeros;
      // Here the group is log2 minus 6 and two bits of value - 1 pick the step; value 161 has log2
      // 8, giving 2 * 4 + ((160 >> 5) & 3) = 9, the row of size 192.
      return ((log2 >= 7 ? 25 - leadingZeros : 0) << 2) + (value - 1 >> (log2 >= 7 ? 28 - leadingZeros : 4) & 3);
   }
}
