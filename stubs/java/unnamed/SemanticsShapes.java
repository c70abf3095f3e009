// Stand-in for Compose UI: the Shape semantics property.
package unnamed;

public class SemanticsShapes {
    public static final AccessibilityKey SHAPE = new AccessibilityKey("Shape");

    public static void setShape(SemanticsReceiver receiver, OutlineShape shape) {
        receiver.set(SHAPE, shape);
    }
}
