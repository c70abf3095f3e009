// Stand-in for Compose UI graphics: an outline given by a rounded rectangle (signatures only until the compose-ui layer).
package unnamed;

public class RoundedOutline extends Outline {
    public RoundedRect roundRect;
}
