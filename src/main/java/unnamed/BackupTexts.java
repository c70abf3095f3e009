/*
 * Holds the three pieces of the restore item as shared constants. The two texts come from text,
 * which looks up its string resource each time it is composed. The icon draws a vector that is
 * built on its first composition and then kept.
 */
package unnamed;

import com.welberel.z2mdash.R;

/** The backup section's restore item: headline, supporting text and its icon (Filled.Upload). */
public final class BackupTexts {
    public static final ComposeContent RESTORE_HEADLINE = text(R.string.welcome_restore);
    public static final ComposeContent RESTORE_SUPPORTING = text(R.string.backup_restore_file_detail);
    /**
     * Null until RESTORE_ICON first runs; later runs reuse the built vector.
     */
    private static VectorIcon uploadIcon;

    public static final ComposeContent RESTORE_ICON = (c, changed) -> {
        UiComposer composer = (UiComposer) c;
        if (uploadIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Upload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            // There are two subpaths: a bar from (5,18) to (19,20) along the bottom, and an arrow
            // whose stem spans x 9 to 15 from y 16 up to 10, then widens to x 5 and 19 before
            // meeting at the tip (12,3).
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(5.0F, 20.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineToRelative(-2.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(2.0F);
            path.close();
            path.moveTo(5.0F, 10.0F);
            path.horizontalLineToRelative(4.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineToRelative(6.0F);
            path.verticalLineToRelative(-6.0F);
            path.horizontalLineToRelative(4.0F);
            path.lineToRelative(-7.0F, -7.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            uploadIcon = builder.build();
        }
        IconPainter.icon(uploadIcon, null, null, 0L, composer, 0, 4 | 8);
        return Unit.INSTANCE;
    };

    private BackupTexts() {
    }

    /** A string resource as a Text (also the labels of the discover, copy-cluster and alerts screens). */
    static ComposeContent text(int id) {
        return (c, changed) -> {
            UiComposer composer = (UiComposer) c;
            TextComposable.text(StringResources.get(id, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            return Unit.INSTANCE;
        };
    }
}
