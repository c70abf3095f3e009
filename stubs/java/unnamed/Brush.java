// Stand-in for Compose UI graphics: a brush (a solid colour here) (signatures only until the compose-ui layer).
package unnamed;

public class Brush {
    public long color;
}
