// Stand-in for Compose foundation: RectRulers, the four ruler keys (left, top, right, bottom) of an insets rectangle.
package unnamed;

public interface SpacerKeys {
    Object leftKey();

    Object topKey();

    Object rightKey();

    Object bottomKey();
}
