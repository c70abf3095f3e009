// Stand-in for Compose UI: something that can be asked to measure again.
package unnamed;

public interface Remeasurable {
    void invalidate();
}
