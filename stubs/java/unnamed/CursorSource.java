// Stand-in for Compose UI: a text cursor whose position a handle follows.
package unnamed;

public interface CursorSource {
    /** The cursor handle position, a packed offset. */
    long position();
}
