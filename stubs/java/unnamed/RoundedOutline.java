// Stand-in for Compose UI graphics: an outline given by a rounded rectangle.
package unnamed;

public class RoundedOutline extends Outline {
    public RoundedRect roundRect;

    public RoundedOutline(RoundedRect roundRect) {
        this.roundRect = roundRect;
    }

    @Override
    public PathWrapper toPath() {
        PathWrapper p = new PathWrapper();
        PathWrapper.addRoundRect(p, roundRect);
        return p;
    }
}
