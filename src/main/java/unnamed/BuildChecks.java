/*
 * Records once, at class load, whether the Android API level is 34 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class BuildChecks {

	public static final boolean IS_API_34_OR_LATER = Build.VERSION.SDK_INT >= 34;
}
