// Stand-in for Compose foundation: the scrollable node of a scroll, holding its ScrollingLogic (Measure) (types and fields only: no caller needs more).
package unnamed;

public final class ScrollHolder {
    public final Measure logic;

    public ScrollHolder(Measure logic) {
        this.logic = logic;
    }
}
