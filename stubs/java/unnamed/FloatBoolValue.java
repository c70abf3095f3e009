// Stand-in for Compose foundation: RowColumnParentData, a Row/Column child's weight, fill flag and cross-axis alignment.
package unnamed;

public final class FloatBoolValue {
    public float weight;
    public boolean fill = true;
    /** Null: the Row/Column's own cross-axis alignment. */
    public AlignmentBase crossAxisAlignment;
}
