// Stand-in for Compose UI: a computed value holder (signatures only until the compose-ui layer).
package unnamed;

public class ValueHolder {
    public Object compute() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
