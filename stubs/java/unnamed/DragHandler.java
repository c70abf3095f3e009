// Stand-in for Compose UI: receives vertical drags (signatures only until the compose-ui layer).
package unnamed;

public interface DragHandler {
    default void onDrag(PointerChange change, float dy) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
