/*
 * Builds a static, ascending table of buffer size classes and finds buckets in it by binary
 * search. The constructor resolves bucket indices in that table for fixed minimum (64), default
 * (2048) and maximum (65536) sizes, using bucketIndexFor for each lookup.
 */
package unnamed;

import java.util.ArrayList;

public final class BufferSizeClasses {
    public final int defaultBucketIndex;
    public final int maxBucketIndex;
    public final int maximumSize;
    public final int minBucketIndex;
    public final byte minimumSize;
    /**
     * Classes 16 to 496 in steps of 16 sit at indices 0 to 30, then the powers of two from 512
     * (index 31) up to 2^30 (index 52); the doubling loop stops once the shift overflows to a
     * non-positive value.
     */
    public static final int[] SIZE_CLASSES;
    public volatile int messageLimit = 1;

    static {
        // Steps of 16 below 512, then doubling until the int overflows
        ArrayList<Integer> sizes = new ArrayList<>();
        for (int size = 16; size < 512; size += 16) {
            sizes.add(Integer.valueOf(size));
        }
        for (int size = 512; size > 0; size <<= 1) {
            sizes.add(Integer.valueOf(size));
        }
        SIZE_CLASSES = new int[sizes.size()];
        for (int i = 0; i < SIZE_CLASSES.length; i++) {
            SIZE_CLASSES[i] = sizes.get(i);
        }
        new BufferSizeClasses();
    }

    public BufferSizeClasses() {
        AlignmentBase.checkPositive(1, "maxMessagesPerRead");
        AlignmentBase.checkPositive(64, "minimum");
        // bucketIndexFor rounds up, so the adjustments only fire when a size falls outside the
        // table; here 64 resolves to 3, 65536 to 38 and 2048 to 33, and none of them is adjusted.
        int minIndex = bucketIndexFor(64);
        int[] sizes = SIZE_CLASSES;
        if (sizes[minIndex] < 64) {
            minIndex++;
        }
        this.minBucketIndex = minIndex;
        int maxIndex = bucketIndexFor(65536);
        if (sizes[maxIndex] > 65536) {
            maxIndex--;
        }
        this.maxBucketIndex = maxIndex;
        int defaultIndex = bucketIndexFor(2048);
        if (sizes[defaultIndex] > 2048) {
            defaultIndex--;
        }
        this.defaultBucketIndex = defaultIndex;
        this.minimumSize = (byte) 64;
        this.maximumSize = 65536;
    }

    /**
     * Returns the index of the smallest class not below size, 0 for sizes under 16 and the last
     * index for sizes above the largest class. Trace for 64: mids 26 (432), 12 (208) and 5 (96)
     * pull high down to 4, then mid 2 (48) has next 64 and returns 3.
     */
    public static int bucketIndexFor(int size) {
        int[] sizes = SIZE_CLASSES;
        int high = sizes.length - 1;
        int low = 0;
        while (high >= low) {
            if (high == low) {
                return high;
            }
            int mid = (low + high) >>> 1;
            int midSize = sizes[mid];
            int next = mid + 1;
            if (size > sizes[next]) {
                low = next;
                continue;
            }
            if (size < midSize) {
                high = mid - 1;
                continue;
            }
            if (size == midSize) {
                return mid;
            }
            return next;
        }
        return low;
    }
}
