package unnamed;

/**
 * A text field's change (kind 4: the MQTT backup topic): stores the text and marks the scan as not
 * run, since the found backups were those of the old topic.
 */
public final class TextChange implements Invokable {
    public final MutableStateRef text;
    public final MutableStateRef scanned;
    public final byte kind;

    public TextChange(MutableStateRef text, MutableStateRef scanned, byte kind) {
        this.text = text;
        this.scanned = scanned;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        text.setValue(value);
        scanned.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
