// Stand-in for kotlinx.coroutines: Job.Key, the context key of the job element.
package unnamed;

public final class JobKey implements ContextKey {
    public static final JobKey KEY = new JobKey();

    /** Compose UI: Alignment.Companion's alignments (the shrinker merged that object here). */
    public static final HorizontalAlign START = new HorizontalAlign(-1.0F);
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(0.0F);
    public static final HorizontalAlign END = new HorizontalAlign(1.0F);
    public static final VerticalAlign TOP = new VerticalAlign(-1.0F);
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign(0.0F);
    public static final Alignment TOP_START = new Alignment(-1.0F, -1.0F);
    public static final Alignment TOP_END = new Alignment(1.0F, -1.0F);
    public static final Alignment CENTER = new Alignment(0.0F, 0.0F);

    private JobKey() {
    }
}
