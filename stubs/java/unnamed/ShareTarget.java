// Stand-in for Compose UI: a share target with its holder (signatures only until the compose-ui layer).
package unnamed;

public class ShareTarget {
    public Holder holder;
}
