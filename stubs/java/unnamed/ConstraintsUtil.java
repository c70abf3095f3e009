// Stand-in for Compose UI: packed Constraints (min/max width and height in one long, with a 2-bit focus as Compose packs them).
package unnamed;

public final class ConstraintsUtil {
    /** Max width/height value meaning "no bound". */
    public static final int INFINITY = Integer.MAX_VALUE;

    private ConstraintsUtil() {
    }

    // Focus 0..3: bits of width (13, 15, 16, 18); height gets the remaining 31 - width bits.
    private static int widthBits(int focus) {
        switch (focus) {
            case 0: return 13;
            case 1: return 15;
            case 2: return 16;
            default: return 18;
        }
    }

    private static int bitsFor(int size) {
        if (size < 0x1FFF) return 13;
        if (size < 0x7FFF) return 15;
        if (size < 0xFFFF) return 16;
        if (size < 0x3FFFF) return 18;
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: " + minWidth + ".." + maxWidth + " x " + minHeight + ".." + maxHeight);
        }
        int heightBits = bitsFor(maxHeight == INFINITY ? minHeight : maxHeight);
        int wBits = bitsFor(maxWidth == INFINITY ? minWidth : maxWidth);
        if (wBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus = wBits == 13 ? 0 : wBits == 15 ? 1 : wBits == 16 ? 2 : 3;
        wBits = widthBits(focus);
        long maxW = maxWidth == INFINITY ? 0 : maxWidth + 1L;
        long maxH = maxHeight == INFINITY ? 0 : maxHeight + 1L;
        int minHOffset = 2 + wBits;
        return focus | ((long) minWidth << 2) | (maxW << 33) | ((long) minHeight << minHOffset) | (maxH << (minHOffset + 31));
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults for the bits set in mask (1 minW=0, 2 maxW=inf, 4 minH=0, 8 maxH=inf). */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? INFINITY : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? INFINITY : maxHeight);
    }

    /** copy(minWidth, maxWidth, minHeight, maxHeight): the bits set in mask keep the value of c. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    private static long mask(int bits) {
        return (1L << bits) - 1;
    }

    public static int minWidth(long c) {
        return (int) ((c >>> 2) & mask(widthBits((int) (c & 3))));
    }

    public static int maxWidth(long c) {
        int w = (int) ((c >>> 33) & mask(widthBits((int) (c & 3))));
        return w == 0 ? INFINITY : w - 1;
    }

    public static int minHeight(long c) {
        int wb = widthBits((int) (c & 3));
        return (int) ((c >>> (2 + wb)) & mask(31 - wb));
    }

    public static int maxHeight(long c) {
        int wb = widthBits((int) (c & 3));
        int h = (int) ((c >>> (33 + wb)) & mask(31 - wb));
        return h == 0 ? INFINITY : h - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != INFINITY;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != INFINITY;
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), width));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), height));
    }
}
