// Stand-in for Compose UI: the offset of popup content from its anchor (packed IntOffset).
package unnamed;

public interface OffsetProvider {
    long offsetFor(long contentSize, long anchorSize, Locator layoutDirection);
}
