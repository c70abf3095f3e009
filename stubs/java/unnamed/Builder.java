// Stand-in for Compose foundation: the LegacyTextInputMethodRequest a text input session fills (value, options, callbacks, node state).
package unnamed;

public class Builder {
    public TextFieldValue text;
    public Resolver resolver;
    public Handler handler;
    public Invokable invokable;
    /** The node's layout coordinates. */
    public Object x;
    /** The selection manager. */
    public Object y;
    /** The view configuration. */
    public RecordRef record;
}
