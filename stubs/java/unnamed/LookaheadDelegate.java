// Stand-in for Compose UI: a measure pass delegate (signatures only until the compose-ui layer).
package unnamed;

public class LookaheadDelegate {
    public boolean invalidated;
}
