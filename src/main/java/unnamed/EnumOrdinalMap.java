/*
 * Builds static tables that turn enum ordinals into 1-based case numbers. ORDINALS keeps only the
 * SecondaryKind table, where ordinals 0, 1 and 2 map to 1, 2 and 3 and any later ordinal maps to
 * 0.
 */
package unnamed;

public abstract class EnumOrdinalMap {
    public static final int[] ORDINALS;

    static {
        int[] primary = new int[PrimaryKind.values().length];
        try {
            primary[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            primary[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] secondary = new int[SecondaryKind.values().length];
        try {
            secondary[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            secondary[2] = 3;
        } catch (NoSuchFieldError e) {}
        ORDINALS = secondary;
    }
}
