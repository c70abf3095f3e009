// Stand-in for Compose UI: receives vertical drags.
package unnamed;

public interface DragHandler {
    void onDrag(PointerChange change, float dy);
}
