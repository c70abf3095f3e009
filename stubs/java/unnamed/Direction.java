// Stand-in for Compose foundation: the axes a fill or wrap-content modifier acts on.
package unnamed;

public enum Direction {
    Vertical, Horizontal, Both
}
