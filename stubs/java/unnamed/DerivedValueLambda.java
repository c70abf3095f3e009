// Stand-in for Compose foundation: a derived state of an AnchoredDraggableState; kind picks the value (signatures only until the foundation layer).
package unnamed;

public class DerivedValueLambda implements Labelled {
    public DerivedValueLambda(AppController state, byte kind) {
        throw new UnsupportedOperationException("foundation");
    }

    public Object invoke() {
        throw new UnsupportedOperationException("foundation");
    }
}
