// Stand-in for Compose foundation: the alignment callbacks of wrapContent (kind 6 horizontal, 7 vertical, 8 both): (IntSize space, LayoutDirection) -> IntOffset.
package unnamed;

public final class AlignmentLambda implements ComposeContent {
    public final Object alignment;
    public final byte kind;

    public AlignmentLambda(Object alignment, byte kind) {
        this.alignment = alignment;
        this.kind = kind;
    }

    /** space: the free space (packed ints, width high) as a Long; returns the offset (packed ints) as a Long. */
    @Override
    public Object invoke(Object space, Object layoutDirection) {
        long s = (Long) space;
        Locator direction = (Locator) layoutDirection;
        switch (kind) {
            case 6:
                return (long) ((HorizontalAlign) alignment).align(0, (int) (s >> 32), direction) << 32;
            case 7:
                return ((VerticalAlign) alignment).alignBy(0, (int) s) & 0xFFFFFFFFL;
            default:
                return ((Alignment) alignment).align(0L, s, direction);
        }
    }
}
