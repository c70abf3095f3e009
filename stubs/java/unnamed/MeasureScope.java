// Stand-in for Compose UI: an intrinsic measure scope (density, font scale and layout direction).
package unnamed;

public interface MeasureScope extends ScreenDensity {
    default Locator getLayoutDirection() {
        return Locator.Ltr;
    }

    default boolean isLookingAhead() {
        return false;
    }

    /** A plain density scope, e.g. of a Context's display metrics. */
    static MeasureScope of(float density, float fontScale) {
        return new MeasureScope() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
    }
}
