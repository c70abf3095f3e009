// Stand-in for Compose UI: a managed values store (signatures only until the compose-ui layer).
package unnamed;

public class Store {
    public boolean closed;

    public boolean entered;

    public void enter() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
