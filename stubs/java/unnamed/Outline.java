// Stand-in for Compose UI graphics: a shape outline (rectangle, rounded rectangle or path) that can clip and fill.
package unnamed;

public abstract class Outline {
    /** This outline as a path. */
    public abstract PathWrapper toPath();
}
