// Stand-in for Compose UI: a value made later from its source (merged lambda class: source and kind).
package unnamed;

public class Deferred implements ResourceCloser {
    public final DeferredSource source;
    public final byte kind;

    public Deferred(DeferredSource source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    /** The DisposableEffect's onDispose: kind 0 unregisters a launcher, kind 2 removes a popup's window. */
    @Override
    public void close() {
        if (kind == 0) {
            ((LauncherHolder) source).unregister();
        } else if (kind == 2) {
            // a Popup leaving the composition removes its window
            Container popup = (Container) source;
            if (popup.isAttachedToWindow()) {
                popup.view.removeViewImmediate(popup);
            }
        }
    }
}
