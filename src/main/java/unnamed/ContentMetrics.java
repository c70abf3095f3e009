package unnamed;

/** The scrolled content's measured size in px, against which the scrollbar thumb's drag is scaled. */
public final class ContentMetrics {
    public final int totalSize;

    public ContentMetrics(int totalSize) {
        this.totalSize = totalSize;
    }
}
