// Stand-in for Compose foundation: LegacyAdaptingPlatformTextInputModifierNode, the text field node a text input session reads.
package unnamed;

public class Record extends ModifierNode {
    /** The node's layout coordinates while placed, else null. */
    public Object x;
    /** The text field's selection manager. */
    public Object y;
}
