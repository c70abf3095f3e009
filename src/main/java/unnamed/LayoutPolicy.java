/*
 * Measures a list of children and reports a size and a placement action to the MeasureContext,
 * with mode choosing one of nine strategies. Some modes measure every child with the incoming
 * constraints and take the widest and tallest; others size from the constraints alone without
 * measuring any child. Mode 7 wraps children into rows through counters shared with flushLine, and
 * the default mode lays out a text child beside optional action and dismiss children found by
 * layout id. The static instances cover modes 0 to 6.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LayoutPolicy implements LayoutMeasurePolicy {
    public final byte mode;
    public static final LayoutPolicy ROW = new LayoutPolicy((byte) 0);
    public static final LayoutPolicy COLUMN = new LayoutPolicy((byte) 1);
    public static final LayoutPolicy BOX = new LayoutPolicy((byte) 2);
    public static final LayoutPolicy FLOW_ROW = new LayoutPolicy((byte) 3);
    public static final NoOpPlacement DEFAULT_SIZE = new NoOpPlacement((byte) 29);
    public static final LayoutPolicy WRAP = new LayoutPolicy((byte) 4);
    public static final LayoutPolicy SPACE_BETWEEN = new LayoutPolicy((byte) 5);
    public static final LayoutPolicy ALERT_DIALOG = new LayoutPolicy((byte) 6);

    public LayoutPolicy(byte mode) {
        this.mode = mode;
    }

    // Closes the current row: records its height and vertical offset and resets the row counters
    public static final void flushLine(ArrayList rows, IntCounter totalHeight, MeasureContext scope, ArrayList currentRow,
            ArrayList rowHeights, IntCounter rowHeight, ArrayList rowOffsets, IntCounter totalWidth, IntCounter rowWidth) {
        // The 12-unit gap, converted to pixels by scope, goes before every row but the first, so
        // rows are separated without space above the top one.
        if (!rows.isEmpty()) {
            totalHeight.value += scope.roundToPx(12.0f);
        }
        // A copy is stored because currentRow is cleared and reused for the next row.
        rows.add(0, CollectionOps.toList(currentRow));
        rowHeights.add(Integer.valueOf(rowHeight.value));
        // The offset is taken after the gap and before this row's height is added, so it is the
        // row's top edge.
        rowOffsets.add(Integer.valueOf(totalHeight.value));
        totalHeight.value += rowHeight.value;
        totalWidth.value = Math.max(totalWidth.value, rowWidth.value);
        currentRow.clear();
        rowWidth.value = 0;
        rowHeight.value = 0;
    }

    @Override
    public final LayoutResult measure(MeasureContext scope, List list, long constraints) {
        EmptyMap lines = EmptyMap.INSTANCE;
        switch (this.mode) {
            // Measures every child with the same constraints and takes the largest width and
            // height; with no children it falls back to the minimum constraints instead of 0 x 0.
            case 0: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size; index++) {
                    PlaceableItem placed = ((MeasurableItem) list.get(index)).measure(constraints);
                    width = Math.max(width, placed.width);
                    height = Math.max(height, placed.height);
                    placeables.add(placed);
                }
                if (list.isEmpty()) {
                    width = ConstraintsUtil.minWidth(constraints);
                    height = ConstraintsUtil.minHeight(constraints);
                }
                return scope.layout(width, height, lines, new PlaceAllAction(placeables, (byte) 0));
            }
            // An empty list reports 0 x 0 with nothing to place, a single child is placed alone at
            // its own size, and several children size to the largest, as in mode 0 but with
            // placement kind 1.
            case 1: {
                int size = list.size();
                LayoutResult result;
                if (size != 0) {
                    if (size != 1) {
                        ArrayList placeables = new ArrayList(list.size());
                        int count = list.size();
                        int width = 0;
                        int height = 0;
                        for (int index = 0; index < count; index++) {
                            PlaceableItem placed = ((MeasurableItem) list.get(index)).measure(constraints);
                            width = Math.max(width, placed.width);
                            height = Math.max(height, placed.height);
                            placeables.add(placed);
                        }
                        result = scope.layout(width, height, lines, new PlaceAllAction(placeables, (byte) 1));
                    } else {
                        PlaceableItem placed = ((MeasurableItem) list.get(0)).measure(constraints);
                        result = scope.layout(placed.width, placed.height, lines, new PlaceAllAction(placed, (byte) 0));
                    }
                } else {
                    result = scope.layout(0, 0, lines, NoOpPlacement.INSTANCE);
                }
                return result;
            }
            // Modes 2 to 4 measure no child and take their size from the constraints: the minimums
            // for 2 and 4, the maximums for 3.
            case 2:
                return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), lines,
                        new NoOpPlacement((byte) 29));
            case 3:
                return scope.layout(ConstraintsUtil.maxWidth(constraints), ConstraintsUtil.maxHeight(constraints), lines,
                        DEFAULT_SIZE);
            case 4:
                return scope.layout(ConstraintsUtil.minWidth(constraints), ConstraintsUtil.minHeight(constraints), lines,
                        new NoOpPlacement((byte) 15));
            // Like mode 0 but without the empty-list fallback, so no children gives 0 x 0.
            case 5: {
                ArrayList placeables = new ArrayList(list.size());
                int size = list.size();
                int width = 0;
                int height = 0;
                for (int index = 0; index < size; index++) {
                    PlaceableItem placed = ((MeasurableItem) list.get(index)).measure(constraints);
                    width = Math.max(width, placed.width);
                    height = Math.max(height, placed.height);
                    placeables.add(placed);
                }
                return scope.layout(width, height, lines, new PlaceAllAction(placeables, (byte) 2));
            }
            // Fills whatever bounded space the constraints allow; an unbounded axis gets 0 instead
            // of its maximum.
            case 6: {
                int width = ConstraintsUtil.hasBoundedWidth(constraints) ? ConstraintsUtil.maxWidth(constraints) : 0;
                int height = ConstraintsUtil.hasBoundedHeight(constraints) ? ConstraintsUtil.maxHeight(constraints) : 0;
                return scope.layout(width, height, lines, new NoOpPlacement((byte) 0));
            }
            // Flow layout: children go left to right with an 8-unit gap and wrap to a new row when
            // the next one would pass the maximum width. E.g. max width 100, gap 8 px, three
            // children 40 wide and 20 high: rows hold 40 + 8 + 40 = 88 and then 40, row offsets
            // are 0 and 32, and the result is 88 x 52 unless the minimums are larger.
            case 7: {
                ArrayList rows = new ArrayList();
                ArrayList rowHeights = new ArrayList();
                ArrayList rowOffsets = new ArrayList();
                IntCounter totalWidth = new IntCounter();
                IntCounter totalHeight = new IntCounter();
                ArrayList currentRow = new ArrayList();
                IntCounter rowWidth = new IntCounter();
                IntCounter rowHeight = new IntCounter();
                int size = list.size();
                for (int index = 0; index < size; index++) {
                    PlaceableItem placed = ((MeasurableItem) list.get(index)).measure(constraints);
                    // Start a new row when the next item no longer fits
                    if (!currentRow.isEmpty()
                            && rowWidth.value + scope.roundToPx(8.0f) + placed.width > ConstraintsUtil.maxWidth(constraints)) {
                        // A row always takes at least one child, so a child wider than the maximum
                        // still gets a row of its own.
                        flushLine(rows, totalHeight, scope, currentRow, rowHeights, rowHeight, rowOffsets, totalWidth, rowWidth);
                    }
                    // The gap goes only between children, never before a row's first child.
                    if (!currentRow.isEmpty()) {
                        rowWidth.value += scope.roundToPx(8.0f);
                    }
                    currentRow.add(placed);
                    rowWidth.value += placed.width;
                    rowHeight.value = Math.max(rowHeight.value, placed.height);
                }
                // Closes the last row, which the loop never flushes; with no children nothing is
                // flushed and the size comes from the minimums.
                if (!currentRow.isEmpty()) {
                    flushLine(rows, totalHeight, scope, currentRow, rowHeights, rowHeight, rowOffsets, totalWidth, rowWidth);
                }
                int max = Math.max(totalWidth.value, ConstraintsUtil.minWidth(constraints));
                return scope.layout(max, Math.max(totalHeight.value, ConstraintsUtil.minHeight(constraints)), lines,
                        new FlowPlacement(rows, scope, max, rowOffsets));
            }
            default: {
                // Places the "text", "action" and "dismissAction" children found by their layout ids
                int maxWidth = Math.min(ConstraintsUtil.maxWidth(constraints), scope.roundToPx(600.0f));
                int size = list.size();
                MeasurableItem actionItem = null;
                // Only the first child with id "action" is used; it and the dismiss child are
                // measured with the unmodified constraints.
                for (int index = 0; index < size; index++) {
                    MeasurableItem item = (MeasurableItem) list.get(index);
                    if (Objects2.areEqual(LayoutIds.idOf(item), "action")) {
                        actionItem = item;
                        break;
                    }
                }
                PlaceableItem action = actionItem != null ? actionItem.measure(constraints) : null;
                MeasurableItem dismissItem = null;
                for (int index = 0; index < size; index++) {
                    MeasurableItem item = (MeasurableItem) list.get(index);
                    if (Objects2.areEqual(LayoutIds.idOf(item), "dismissAction")) {
                        dismissItem = item;
                        break;
                    }
                }
                PlaceableItem dismiss = dismissItem != null ? dismissItem.measure(constraints) : null;
                int actionWidth = action != null ? action.width : 0;
                int actionHeight = action != null ? action.height : 0;
                int dismissWidth = dismiss != null ? dismiss.width : 0;
                int dismissHeight = dismiss != null ? dismiss.height : 0;
                // The text gets what is left after the action and dismiss widths, less an 8-unit
                // margin when there is no dismiss child, but never less than the minimum width.
                // E.g. max 600, action 100, no dismiss, margin 8 px: 600 - 100 - 0 - 8 = 492.
                int textMaxWidth = maxWidth - actionWidth - dismissWidth - (dismissWidth == 0 ? scope.roundToPx(8.0f) : 0);
                int minWidth = ConstraintsUtil.minWidth(constraints);
                if (textMaxWidth < minWidth) {
                    textMaxWidth = minWidth;
                }
                // Only the first "text" child is measured and laid out, returning from inside the
                // loop; children with other ids are never measured.
                for (int index = 0; index < size; index++) {
                    MeasurableItem item = (MeasurableItem) list.get(index);
                    if (!Objects2.areEqual(LayoutIds.idOf(item), "text")) {
                        continue;
                    }
                    PlaceableItem text = item.measure(ConstraintsUtil.copy(constraints, 0, textMaxWidth, 0, 0, 9));
                    LayoutKey firstLine = Baselines.FIRST;
                    int firstBaseline = text.lineOffset(firstLine);
                    int lastBaseline = text.lineOffset(Baselines.LAST);
                    // Dismiss sits against the right edge, and the action directly to its left.
                    int dismissX = maxWidth - dismissWidth;
                    int actionX = dismissX - actionWidth;
                    int height;
                    int textY;
                    int actionY;
                    // A baseline of Integer.MIN_VALUE counts as a single line, as do equal first
                    // and last baselines.
                    boolean singleLine = firstBaseline == lastBaseline || firstBaseline == Integer.MIN_VALUE
                            || lastBaseline == Integer.MIN_VALUE;
                    if (singleLine) {
                        // Height fits the single-line minimum and the taller button, the text is
                        // centred, and the action moves so its first baseline matches the text's.
                        // E.g. height 48 and text height 20 give textY 14; baselines 15 and 10
                        // give actionY 15 + 14 - 10 = 19.
                        height = Math.max(scope.roundToPx(UiDefaults.SINGLE_LINE_MIN_HEIGHT), Math.max(actionHeight, dismissHeight));
                        textY = (height - text.height) / 2;
                        if (action != null) {
                            int actionBaseline = action.lineOffset(firstLine);
                            if (actionBaseline != Integer.MIN_VALUE) {
                                actionY = firstBaseline + textY - actionBaseline;
                            } else {
                                actionY = 0;
                            }
                        } else {
                            actionY = 0;
                        }
                    } else {
                        // Multi-line: the text's first baseline is placed 30 units from the top,
                        // the height grows to fit the text below it, and the action is centred
                        // vertically.
                        textY = scope.roundToPx(30.0f) - firstBaseline;
                        height = Math.max(scope.roundToPx(UiDefaults.TWO_LINE_MIN_HEIGHT), text.height + textY);
                        if (action != null) {
                            actionY = (height - action.height) / 2;
                        } else {
                            actionY = 0;
                        }
                    }
                    // Dismiss is centred vertically in both cases.
                    int dismissY = dismiss != null ? (height - dismiss.height) / 2 : 0;
                    return scope.layout(maxWidth, height, lines,
                            new ActionRowPlacement(text, textY, dismiss, dismissX, dismissY, action, actionX, actionY));
                }
                // Reached only when no child has id "text".
                Errors.noSuchElement("Collection contains no element matching the predicate.");
                Errors.unreachable();
                return null;
            }
        }
    }
}
