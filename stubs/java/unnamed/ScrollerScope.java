// Stand-in for Compose foundation: NestedScrollScope of a scroll, dispatching through its ScrollingLogic (measure).
package unnamed;

public final class ScrollerScope {
    public final Measure measure;

    public ScrollerScope(Measure measure) {
        this.measure = measure;
    }
}
