// Stand-in for Compose UI graphics: an outline given by a rectangle (signatures only until the compose-ui layer).
package unnamed;

public class RectOutline extends Outline {
}
