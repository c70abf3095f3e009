// Stand-in for Compose UI text: TextUnitType (Unspecified, Sp, Em), the unit bits of a packed TextUnit.
package unnamed;

public final class TextUnitType {
    public static final TextUnitType UNSPECIFIED = new TextUnitType(0L, "Unspecified");
    public static final TextUnitType SP = new TextUnitType(0x100000000L, "Sp");
    public static final TextUnitType EM = new TextUnitType(0x200000000L, "Em");

    /** The unit bits as they sit in a packed TextUnit (bits 32..39). */
    public final long bits;
    public final String name;

    private TextUnitType(long bits, String name) {
        this.bits = bits;
        this.name = name;
    }
}
