// Stand-in for Compose UI graphics: the fill draw style (signatures only until the compose-ui layer).
package unnamed;

public class FillStyle {
    public static FillStyle INSTANCE;
}
