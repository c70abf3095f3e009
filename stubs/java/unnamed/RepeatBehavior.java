// Stand-in for Compose animation: RepeatMode of a repeated animation.
package unnamed;

public enum RepeatBehavior {
    Restart,
    Reverse
}
