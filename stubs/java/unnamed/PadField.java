// Stand-in for Compose UI: a layout node's layout delegate (signatures only until the compose-ui layer).
package unnamed;

public class PadField {
    public LookaheadDelegate measureDelegate;

    public LookaheadDelegate lookaheadDelegate;
}
