// Stand-in for Compose foundation: Arrangement.Start/Top/Center, children packed at the start (mirrored in Rtl) or centred.
package unnamed;

/**
 * One class serves both axes, so START and TOP pack the same way and either works on a row or a
 * column. In Compose, Start is only Horizontal and Top only Vertical.
 */
public final class Arrangements implements HorizontalArrangement, VerticalArrangement {
    public static final Arrangements START = new Arrangements((byte) 0, "Start");
    public static final Arrangements TOP = new Arrangements((byte) 0, "Top");
    public static final Arrangements CENTER = new Arrangements((byte) 1, "Center");

    /** 0 packed at the start, 1 centred. */
    public final byte kind;
    private final String name;

    private Arrangements(byte kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    /**
     * The home list's index bar (a scrollbar): a track filling the modifier's bounds and a thumb
     * whose position and length are the visible items' share of the list (first visible item of the
     * total). Reads the scroll state, so a scroll recomposes it.
     */
    public static void scrollIndicator(ListScrollState state, UiModifier modifier, UiComposer composer, int changed) {
        TextLayoutInfo info = state.getLayoutInfo();
        int total = info == null ? 0 : info.totalItemsCount;
        int visible = info == null || info.visibleItems == null ? 0 : info.visibleItems.size();
        int first = state.getFirstVisibleItemIndex();
        ColorPalette palette = (ColorPalette) composer.consume(ColorResolver.defaultColors);
        long track = ((ColorValue) palette.outlineVariant.getValue()).packed;
        long thumb = ((ColorValue) palette.primary.getValue()).packed;
        Spacers.spacer(composer, DrawModifiers.drawWithContent(modifier, scope -> {
            DrawScope draw = (DrawScope) scope;
            long size = draw.getSize();
            float width = Geometry.x(size);
            float height = Geometry.y(size);
            float barWidth = Math.min(width, 4.0F * draw.getDensity());
            float left = (width - barWidth) / 2.0F;
            long radius = Geometry.pack(barWidth / 2.0F, barWidth / 2.0F);
            draw.drawRoundRect(track, Geometry.pack(left, 0.0F), Geometry.pack(barWidth, height), radius, 1.0F, FillStyle.INSTANCE);
            if (total > 0 && visible < total) {
                float length = Math.max(barWidth * 2.0F, height * visible / total);
                float top = Math.min(height - length, height * first / total);
                draw.drawRoundRect(thumb, Geometry.pack(left, top), Geometry.pack(barWidth, length), radius, 1.0F, FillStyle.INSTANCE);
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public void arrange(ScreenDensity density, int total, int[] sizes, Locator layoutDirection, int[] positions) {
        arrange(total, sizes, positions, layoutDirection != Locator.Ltr);
    }

    @Override
    public void arrange(ScreenDensity density, int total, int[] sizes, int[] positions) {
        arrange(total, sizes, positions, false);
    }

    private void arrange(int total, int[] sizes, int[] positions, boolean reversed) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float current = kind == 1 ? (total - used) / 2.0F : 0.0F;
        if (reversed) {
            current = total - current;
            for (int i = 0; i < sizes.length; i++) {
                current -= sizes[i];
                positions[i] = Math.round(current);
            }
            return;
        }
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    @Override
    public String toString() {
        return "Arrangement#" + name;
    }
}
