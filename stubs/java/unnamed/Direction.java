// Stand-in for Compose UI graphics: the layout direction (signatures only until the compose-ui layer).
package unnamed;

public class Direction {
}
