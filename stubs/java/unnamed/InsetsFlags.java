// Stand-in for Compose foundation: WindowInsetsSides' flags (1 left in Rtl, 2 right in Rtl, 4 left in Ltr, 8 right in Ltr, 16 top, 32 bottom) and their text.
package unnamed;

public final class InsetsFlags {
    public static final int START = 4 | 2;
    public static final int LEFT = 4 | 1;
    public static final int END = 8 | 1;
    public static final int RIGHT = 8 | 2;

    private InsetsFlags() {
    }

    /** Appends a side name, joined to earlier ones with '+'. */
    public static void appendSide(StringBuilder builder, String side) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(side);
    }
}
