// Stand-in for Compose UI: the window metrics decorator holder (types and fields only: no caller needs more).
package unnamed;

public class Tier1 {
    public Object decorator;
}
