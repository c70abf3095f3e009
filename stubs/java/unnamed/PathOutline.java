// Stand-in for Compose UI graphics: an outline given by a path (signatures only until the compose-ui layer).
package unnamed;

public class PathOutline extends Outline {
    public PathWrapper path;
}
