// Stand-in for Compose UI graphics: an outline given by a path.
package unnamed;

public class PathOutline extends Outline {
    public PathWrapper path;

    @Override
    public PathWrapper toPath() {
        return path;
    }
}
