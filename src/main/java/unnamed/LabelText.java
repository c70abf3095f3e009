/*
 * Draws the given text with default styling, or skips the group when the changed mask lets it.
 */
package unnamed;

/** A text slot (kind 8: the restore dialog's text, the backup's label). */
public final class LabelText implements ComposeContent {
    public final String text;
    public final byte kind;

    public LabelText(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        UiComposer composer = (UiComposer) c;
        // With changed = 2 both tests are false, so the text is not drawn again.
        if (composer.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
