package unnamed;

import com.welberel.z2mdash.Z2mDashApplication;

/**
 * The form's connect/save button (DispatchLambda2 kind 0, enabled while the form text is not blank):
 * keeps the trimmed text in the form state and has the connection manager (re)apply the saved
 * configuration, so the brokers' clients connect with it.
 */
public final class ConnectAction implements Labelled {
    public final Z2mDashApplication app;
    public final ConnectionState connection;
    public final MutableStateRef formState;
    public final byte kind;

    public ConnectAction(Z2mDashApplication app, ConnectionState connection, MutableStateRef formState, byte kind) {
        this.app = app;
        this.connection = connection;
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        TextEntry entry = (TextEntry) formState.getValue();
        String text = entry == null ? "" : entry.text.trim();
        if (text.isEmpty()) {
            return Unit.INSTANCE;
        }
        formState.setValue(new TextEntry(text));
        Object state = ((StateRefHolder) app.getConfigRepository().configState).getValue();
        if (state instanceof GroupsState) {
            app.getConnectionManager().applyConfig((GroupsState) state);
        }
        return Unit.INSTANCE;
    }
}
