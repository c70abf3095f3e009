// Stand-in for Material3: the default-value factories of its composition locals (merged Function0 lambdas, by kind).
package unnamed;

public final class DefaultsLambda implements Labelled {
    /** 26 colour scheme, 27 content colour, 28 text style, 29 typography, 30 minimum touch target enforcement. */
    public final byte kind;

    public DefaultsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 26:
                return ColorPalette.light();
            case 27:
                return new ColorValue(Colors.BASE);
            case 28:
                return DefaultStyles.DEFAULT_STYLE;
            case 29:
                return TypeScale.DEFAULT;
            default:
                return Boolean.TRUE;
        }
    }
}
