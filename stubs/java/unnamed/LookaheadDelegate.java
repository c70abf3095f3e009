// Stand-in for Compose UI: a measure pass delegate.
package unnamed;

public class LookaheadDelegate {
    public boolean invalidated;
}
