/*
 * Draws a close cross icon as a composable slot. The icon is built the first time the slot runs,
 * kept in a static field and reused on every later composition, with the localized back text as
 * its description.
 */
package unnamed;

import com.welberel.z2mdash.R;

/** Fixed composable slots of ScreenLambda case 7: TRAILING the icon of the action beside select-all, a close cross ("Back"). */
public final class StaticContents {
    /**
     * Null until the first executing composition builds the icon; later compositions read it as it
     * is.
     */
    private static VectorIcon close;

    public static final ComposeContent TRAILING = (c, changed) -> {
        UiComposer composer = (UiComposer) c;
        // The composer decides from bit 0 of changed and from whether the low two bits differ from
        // 2; when it declines, the group is skipped as a whole.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            if (close == null) {
                // Material's Filled.Close: two 2dp-wide diagonals crossing at (12, 12).
                VectorIconBuilder builder = new VectorIconBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                PathCommands path = new PathCommands((byte) 9);
                path.moveTo(19.0F, 6.41F);
                path.lineTo(17.59F, 5.0F);
                path.lineTo(12.0F, 10.59F);
                path.lineTo(6.41F, 5.0F);
                path.lineTo(5.0F, 6.41F);
                path.lineTo(10.59F, 12.0F);
                path.lineTo(5.0F, 17.59F);
                path.lineTo(6.41F, 19.0F);
                path.lineTo(12.0F, 13.41F);
                path.lineTo(17.59F, 19.0F);
                path.lineTo(19.0F, 17.59F);
                path.lineTo(13.41F, 12.0F);
                path.close();
                // The path's nodes go into the builder with a solid Colors.BASE brush before
                // build, so the icon holds this one filled path.
                VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
                close = builder.build();
            }
            // Runs on every executing composition, cached icon or not, so the description text
            // follows the current locale.
            IconPainter.icon(close, StringResources.get(R.string.common_back, composer), null, 0L, composer, 0, 4 | 8);
        } else {
            // Skipping leaves the slot's earlier output in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    };

    /**
     * Private constructor: the class holds only static members.
     */
    private StaticContents() {
    }
}
