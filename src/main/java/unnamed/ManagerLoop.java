package unnamed;

/**
 * The loops the application launches for its managers; signatures only until the alerts layer brings it in.
 */
public class ManagerLoop implements ComposeContent {
    public ManagerLoop(Object owner, Continuation completion, byte kind) {
        throw new UnsupportedOperationException("alerts");
    }

    public Object invoke(Object scope, Object continuation) {
        throw new UnsupportedOperationException("alerts");
    }
}
