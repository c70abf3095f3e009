// Stand-in for Compose foundation: the lazy list scope (signatures only until the foundation layer).
package unnamed;

public class SwitchModeContext {
    public IntervalList intervals;
}
