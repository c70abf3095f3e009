/*
 * Two shared PrimitiveKind constants, built with tags 19 and 20.
 */
package unnamed;

public final class PrimitiveKinds {
    public static final PrimitiveKind kind19 = new PrimitiveKind((byte)19);
    public static final PrimitiveKind kind20 = new PrimitiveKind((byte)20);
}
