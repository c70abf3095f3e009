// Stand-in for Compose UI: an input event dispatcher chained to the next one.
package unnamed;

public abstract class InputDispatcher {
    public Invokable next;

    public abstract void handle(InputEvent event);
}
