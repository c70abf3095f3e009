package unnamed;

import android.content.ActivityNotFoundException;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

/**
 * File picking clicks (kind 0 the backup section's restore item, 1 the welcome screen's restore button, 2 the
 * broker form's Import settings and CA certificate): open the document picker for the file; without a
 * picker the message state says so.
 */
public final class BackupActions implements Labelled {
    public final ActionLauncher launcher;
    public final Z2mDashApplication application;
    public final MutableStateRef message;
    public final byte kind;

    public BackupActions(ActionLauncher launcher, Z2mDashApplication application, MutableStateRef message, byte kind) {
        this.launcher = launcher;
        this.application = application;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            launcher.launch(new String[] {"*/*"});
        } catch (ActivityNotFoundException error) {
            message.setValue(application.getString(R.string.no_file_picker));
        }
        return Unit.INSTANCE;
    }
}
