// Stand-in for an unidentified library (layer other): the token a transform equals when a match should be recorded.
package unnamed;

public final class MatchToken {
    public static final MatchToken INSTANCE = new MatchToken();

    private MatchToken() {
    }
}
