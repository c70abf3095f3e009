// Stand-in for Compose UI: the window metrics decorator holder (signatures only until the compose-ui layer).
package unnamed;

public class Tier1 {
    public Object decorator;
}
