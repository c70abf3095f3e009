// Stand-in for androidx.activity: ActivityResultContracts.RequestPermission, asks for one permission (output: whether it was granted).
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public class PermissionContract extends Codec {
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[] {(String) input});
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        int[] results = data != null && resultCode == android.app.Activity.RESULT_OK ? data.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS) : null;
        // Only the first grant result is checked, while androidx's RequestPermission accepts any
        // granted entry; the two agree here because exactly one permission is requested.
        return results != null && results.length > 0 && results[0] == PackageManager.PERMISSION_GRANTED;
    }
}
