/*
 * Computes how far to scroll so that an item at offset with the given size fits a container,
 * choosing the shorter move.
 */
package unnamed;

public interface ScrollSpec {
    default float scrollDistance(
        float offset,
        float size,
        float containerSize
    ) {
        ScrollSpecDefaults defaults = helper;
        defaults.getClass();
        float end = size + offset;
        // Already fully visible: no scroll needed
        if ((offset >= 0.0f && end <= containerSize) || (offset < 0.0f && end > containerSize)) {
            return 0.0f;
        }
        float abs = Math.abs(offset);
        float abs2 = Math.abs(end - containerSize);
        // Example: offset 80, size 50 and container 100 give end 130 and distances 80 and 30, so
        // 30 is returned; a tie returns the end-based distance.
        if (abs < abs2) {
            return offset;
        }
        return end - containerSize;
    }

    static final ScrollSpecDefaults helper = ScrollSpecDefaults.DEFAULT;
}
