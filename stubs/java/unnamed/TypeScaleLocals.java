// Stand-in for Material3: LocalTypography, the composition local holding the TypeScale.
package unnamed;

public final class TypeScaleLocals {
    public static final LocalKey LOCAL = new LocalKey(new DefaultsLambda((byte) 29), (byte) 1);

    private TypeScaleLocals() {
    }
}
