// Stand-in for Compose UI: Clipboard, where copied text goes.
package unnamed;

public interface ClipboardAccess {
}
