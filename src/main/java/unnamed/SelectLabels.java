package unnamed;

import com.welberel.z2mdash.R;

/**
 * Icons of the select-all button, by kind: 3 a filled box when every item is selected ("Deselect all"), an outlined box
 * otherwise ("Select all").
 */
public final class SelectLabels implements ComposeContent {
    private static VectorIcon checked, blank;

    public final byte kind;
    public final boolean allSelected;

    public SelectLabels(byte kind, boolean allSelected) {
        this.kind = kind;
        this.allSelected = allSelected;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            if (checked == null) {
                checked = box("Filled.CheckBox", true);
                blank = box("Filled.CheckBoxOutlineBlank", false);
            }
            String description = StringResources.get(allSelected ? R.string.deselect_all : R.string.select_all, composer);
            IconPainter.icon(allSelected ? checked : blank, description, null, 0L, composer, 0, 4 | 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** The 18dp box at (3, 3): filled, or its 2dp outline. */
    private static VectorIcon box(String name, boolean filled) {
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        float[][] rects = filled ? new float[][] {{3, 3, 18, 18}} : new float[][] {{3, 3, 18, 2}, {3, 19, 18, 2}, {3, 5, 2, 14}, {19, 5, 2, 14}};
        for (float[] r : rects) {
            PathCommands path = new PathCommands((byte) 9);
            path.moveTo(r[0], r[1]);
            path.horizontalLineToRelative(r[2]);
            path.verticalLineToRelative(r[3]);
            path.horizontalLineToRelative(-r[2]);
            path.close();
            VectorIconBuilder.addPath(builder, path.nodes, new Brush(Colors.BASE), 14336);
        }
        return builder.build();
    }
}
