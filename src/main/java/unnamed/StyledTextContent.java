/*
 * Composable content that provides a text style around inner content through TextStyleProvider.
 * The two-argument constructor sets mode 0, which obeys the composer's skip check. The
 * three-argument constructor sets mode 1, which always provides with Bits.updateChangedFlags(1);
 * its third argument only selects that constructor.
 */
package unnamed;

public final class StyledTextContent implements ComposeContent {

    public final byte mode;
    public final TextStyleSpec caption;
    public final ComposeContent content;

    public StyledTextContent(TextStyleSpec style, ComposeContent content) {
        mode = 0;
        this.caption = style;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        byte _b = mode;
        Unit unit = Unit.INSTANCE;
        ComposeContent content = this.content;
        TextStyleSpec style = this.caption;
        UiComposer composer = (UiComposer) p1;
        Integer i1 = (Integer) p2;
        switch (_b) {
            case 0: {
                int changed = i1;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    TextStyleProvider.provide(style, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Throws NullPointerException if the changed argument is null, even though mode 1
                // never reads its value.
                i1.getClass();
                TextStyleProvider.provide(style, content, composer, Bits.updateChangedFlags(1));
                return unit;
            }
        }
    }

    public StyledTextContent(TextStyleSpec onTimerEnded, ComposeContent onReachZero, int d) {
        this.mode = 1;
        this.caption = onTimerEnded;
        this.content = onReachZero;
    }
}
