// Stand-in for Compose foundation: ScrollScope, scrolls its scrollable by a delta in px and gives back the delta consumed.
package unnamed;

public interface ScrollScopeHandle {
    /** Positive delta scrolls forward (content moves up / towards the end). */
    float scrollBy(float delta);
}
