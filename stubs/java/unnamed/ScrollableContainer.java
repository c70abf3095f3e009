// Stand-in for Compose foundation: ContentInViewNode, a scroll container's bring-into-view requests and the scroll they still need (vertical).
package unnamed;

public final class ScrollableContainer {
    /** Pending ScrollRequest entries, oldest first. */
    public final RequestQueue requests = new RequestQueue((byte) 0);
    /** The viewport size, packed (width high, height low); -1 until placed. */
    public long measuredSize = -1L;
    /** The focused child asks to stay in view; its rect comes from focusedRectProvider. */
    public boolean pendingFocus;
    public Labelled focusedRectProvider;

    public long viewportSize() {
        return measuredSize;
    }

    /** The offset (packed x, y) to scroll by so rect shows in a viewport of size: none when it shows. */
    public long computeOffset(CardState rect, long size, long unused) {
        float height = (int) size;
        float dy;
        if (rect.top >= 0 && rect.bottom <= height) {
            dy = 0f;
        } else if (rect.top < 0 || rect.bottom - rect.top > height) {
            dy = rect.top;
        } else {
            dy = rect.bottom - height;
        }
        return Geometry.pack(0f, dy);
    }

    public static boolean isRectVisible(ScrollableContainer container, CardState rect, long offset, long unused, int mask) {
        return Geometry.y(container.computeOffset(rect, container.viewportSize(), 0L)) == 0f;
    }

    /** The scroll still needed by the newest request (0 with none). */
    public float computeScroll(ScrollerScope scope, long unused) {
        NodeVector items = requests.requests;
        if (items.size == 0) {
            return 0f;
        }
        CardState rect = (CardState) ((ScrollRequest) items.content[items.size - 1]).rectProvider.invoke();
        return rect == null ? 0f : Geometry.y(computeOffset(rect, viewportSize(), 0L));
    }
}
