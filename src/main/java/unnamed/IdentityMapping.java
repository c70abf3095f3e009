/*
 * Float mapping that returns every input value unchanged.
 */
package unnamed;

public final class IdentityMapping implements FloatMapping {
    @Override
    public final float map(float f) {
        return f;
    }
}
