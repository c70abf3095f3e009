// Stand-in for Compose UI: PopupPositionProvider, the position of a popup for its anchor, window size and content size.
package unnamed;

public interface Transformer {
    long transform(IntPair anchor, long windowSize, Locator layoutDirection, long contentSize);
}
