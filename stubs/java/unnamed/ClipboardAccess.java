// Stand-in for Compose UI: Clipboard, where copied text goes.
package unnamed;

public interface ClipboardAccess {
    /** Puts clip on the clipboard; null clears it. */
    void setClip(ClipItem clip);
}
