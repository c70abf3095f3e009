// Stand-in for Compose Material icons: Icons.Filled.KeyboardArrowDown/Up, Delete, SignalCellularAlt, Edit (and placeholders of ContentCopy, SwapHoriz, BatteryStd, BatteryChargingFull), each built once on first use.
package unnamed;

public final class IconSet {
    private static VectorIcon expand, collapse, delete;

    private IconSet() {
    }

    /** A downward chevron (Filled.KeyboardArrowDown): the "expand" action. */
    public static VectorIcon getExpandIcon() {
        if (expand == null) {
            expand = chevron("Filled.KeyboardArrowDown", 8.59F, 10.0F, 6.0F);
        }
        return expand;
    }

    /** An upward chevron (Filled.KeyboardArrowUp): the "collapse" action. */
    public static VectorIcon getCollapseIcon() {
        if (collapse == null) {
            collapse = chevron("Filled.KeyboardArrowUp", 15.41F, 14.0F, -6.0F);
        }
        return collapse;
    }

    /** Filled.Delete: a bin with its lid. */
    public static VectorIcon getDeleteIcon() {
        if (delete == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(6.0F, 19.0F);
            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.horizontalLineToRelative(8.0F);
            path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.verticalLineTo(7.0F);
            path.horizontalLineTo(6.0F);
            path.verticalLineToRelative(12.0F);
            path.close();
            path.moveTo(19.0F, 4.0F);
            path.horizontalLineToRelative(-3.5F);
            path.lineToRelative(-1.0F, -1.0F);
            path.horizontalLineToRelative(-5.0F);
            path.lineToRelative(-1.0F, 1.0F);
            path.horizontalLineTo(5.0F);
            path.verticalLineToRelative(2.0F);
            path.horizontalLineToRelative(14.0F);
            path.verticalLineTo(4.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            delete = builder.build();
        }
        return delete;
    }

    private static VectorIcon signal;

    /** Filled.Edit (a pencil), in the cache GroupActionContent fills too. */
    public static VectorIcon getEditIcon() {
        if (Finder.editIcon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.Edit", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(3.0F, 17.25F);
            path.verticalLineTo(21.0F);
            path.horizontalLineToRelative(3.75F);
            path.lineTo(17.81F, 9.94F);
            path.lineToRelative(-3.75F, -3.75F);
            path.lineTo(3.0F, 17.25F);
            path.close();
            path.moveTo(20.71F, 7.04F);
            path.curveToRelative(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
            path.lineToRelative(-2.34F, -2.34F);
            path.curveToRelative(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
            path.lineToRelative(-1.83F, 1.83F);
            path.lineToRelative(3.75F, 3.75F);
            path.lineToRelative(1.83F, -1.83F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            Finder.editIcon = builder.build();
        }
        return Finder.editIcon;
    }

    /** Filled.ContentCopy (placeholder). */
    public static VectorIcon getCopyIcon() {
        // A plain placeholder shape stands in for the Material ContentCopy artwork, as it does for
        // SwapHoriz, BatteryStd and BatteryChargingFull below.
        return IconPlaceholders.placeholder("Filled.ContentCopy");
    }

    /** Filled.SwapHoriz (placeholder). */
    public static VectorIcon getSwapIcon() {
        return IconPlaceholders.placeholder("Filled.SwapHoriz");
    }

    /** Filled.BatteryStd (placeholder). */
    public static VectorIcon getBatteryIcon() {
        return IconPlaceholders.placeholder("Filled.BatteryStd");
    }

    /** Filled.BatteryChargingFull (placeholder): a rechargeable cell. */
    public static VectorIcon getBatteryChargingIcon() {
        return IconPlaceholders.placeholder("Filled.BatteryChargingFull");
    }

    /** Filled.SignalCellularAlt: three bars of rising height. */
    public static VectorIcon signalIcon() {
        if (signal == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.SignalCellularAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(17.0F, 4.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(16.0F);
            path.horizontalLineToRelative(-3.0F);
            path.close();
            path.moveTo(5.0F, 14.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(6.0F);
            path.horizontalLineTo(5.0F);
            path.close();
            path.moveTo(11.0F, 9.0F);
            path.horizontalLineToRelative(3.0F);
            path.verticalLineToRelative(11.0F);
            path.horizontalLineToRelative(-3.0F);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
            signal = builder.build();
        }
        return signal;
    }

    /** A chevron from (7.41, y) to its tip at (12, y + 4.58 * sign) and on to (16.59, y), 1.41 thick, pointing by dy's sign. */
    private static VectorIcon chevron(String name, float y, float wing, float dy) {
        float s = Math.signum(dy);
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathCommands path = new PathCommands((byte) 9);
        path.moveTo(7.41F, y);
        path.lineTo(12.0F, y + 4.58F * s);
        path.lineToRelative(4.59F, -4.58F * s);
        path.lineTo(18.0F, wing);
        path.lineToRelative(-6.0F, dy);
        path.lineToRelative(-6.0F, -dy);
        path.lineToRelative(1.41F, -1.41F * s);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
        return builder.build();
    }
}
