// Stand-in for Compose UI: the current density holder (signatures only until the compose-ui layer).
package unnamed;

public class Density {
    public Object current() {
        throw new UnsupportedOperationException("compose-ui");
    }
}
