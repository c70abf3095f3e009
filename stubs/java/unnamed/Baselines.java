// Stand-in for Compose UI: FirstBaseline and LastBaseline, the alignment lines of a text's first and last line.
package unnamed;

public final class Baselines {
    public static final LayoutKey FIRST = new LayoutKey();
    public static final LayoutKey LAST = new LayoutKey();

    private Baselines() {
    }
}
