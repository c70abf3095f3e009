package unnamed;

/** A form field's value (the text typed so far), held in the form's state (DispatchLambda2 kind 0). */
public final class TextEntry {
    public final String text;

    public TextEntry(String text) {
        this.text = text == null ? "" : text;
    }
}
