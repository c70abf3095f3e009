// Stand-in for Compose UI: a read-only collection over an array (signatures only until the compose-ui layer).
package unnamed;

public class ArrayCollection {
    public ArrayCollection(Object[] items) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
