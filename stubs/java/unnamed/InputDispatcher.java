// Stand-in for Compose UI: an input event dispatcher chained to the next one (signatures only until the compose-ui layer).
package unnamed;

public class InputDispatcher {
    public Invokable next;

    public void handle(InputEvent event) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
