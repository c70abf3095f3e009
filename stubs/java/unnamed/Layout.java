// Stand-in for Compose UI text: OffsetMapping of a visual transformation, from offsets of the shown text back to the value's (identity for same-length masks).
package unnamed;

public class Layout {
    /** Length of the value's text: mapped offsets stay within it. */
    public final int originalLength;

    public Layout(int originalLength) {
        this.originalLength = originalLength;
    }

    /** transformedToOriginal. */
    public int mapOffset(int offset) {
        return Math.max(0, Math.min(offset, originalLength));
    }

    /** originalToTransformed: the shown text's offset of a value offset. */
    public int lineOf(int offset) {
        return mapOffset(offset);
    }
}
