// Stand-in for Compose UI: a share target with its holder (types and fields only: no caller needs more).
package unnamed;

public class ShareTarget {
    public Holder holder;
}
