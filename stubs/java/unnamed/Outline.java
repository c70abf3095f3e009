// Stand-in for Compose UI graphics: a shape outline (signatures only until the compose-ui layer).
package unnamed;

public class Outline {
}
