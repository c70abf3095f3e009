package unnamed;

import android.net.Uri;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The export's document result (the backup screen's create-document launcher, which ActionTask2 kind 2
 * starts): writes the config to the new document, the brokers only when the scope is "BrokersOnly"
 * (AppController.encodeBrokers) and else all of it (encodeConfig), and says how it went in message.
 * No document (the picker was cancelled) writes nothing.
 */
public final class BackupExport implements Invokable {
    public final Z2mDashApplication app;
    public final MutableStateRef scope;
    public final MutableStateRef message;

    public BackupExport(Z2mDashApplication app, MutableStateRef scope, MutableStateRef message) {
        this.app = app;
        this.scope = scope;
        this.message = message;
    }

    @Override
    public Object invoke(Object result) {
        Uri uri = (Uri) result;
        if (uri != null) {
            AppController repository = app.getConfigRepository();
            String json = "BrokersOnly".equals(scope.getValue()) ? repository.encodeBrokers() : repository.encodeConfig(true);
            try (OutputStream out = app.getContentResolver().openOutputStream(uri, "wt")) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
                message.setValue(app.getString(R.string.backup_exported));
            } catch (Exception e) {
                message.setValue(app.getString(R.string.backup_export_failed));
            }
        }
        return Unit.INSTANCE;
    }
}
