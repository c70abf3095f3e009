// Stand-in for Compose foundation: Selection, the two anchors of a text selection and whether its handles are crossed.
package unnamed;

public class Selection {
    /** One end of a selection: an offset in the text of a selectable. */
    public static final class AnchorInfo {
        public final int offset;
        public final long selectableId;

        public AnchorInfo(int offset, long selectableId) {
            this.offset = offset;
            this.selectableId = selectableId;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AnchorInfo && ((AnchorInfo) other).offset == offset && ((AnchorInfo) other).selectableId == selectableId;
        }

        @Override
        public int hashCode() {
            return offset * 31 + Long.hashCode(selectableId);
        }
    }

    public final AnchorInfo start;
    public final AnchorInfo end;
    public final boolean handlesCrossed;

    public Selection(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Selection && ((Selection) other).start.equals(start) && ((Selection) other).end.equals(end)
                && ((Selection) other).handlesCrossed == handlesCrossed;
    }

    @Override
    public int hashCode() {
        return (start.hashCode() * 31 + end.hashCode()) * 31 + (handlesCrossed ? 1 : 0);
    }
}
