// Stand-in for Compose UI: length helpers.
package unnamed;

import android.content.Context;

public class LengthUtils {
    /** Density(context): the display metrics' density and the configuration's font scale. */
    public static MeasureScope density(Context context) {
        return MeasureScope.of(context.getResources().getDisplayMetrics().density, context.getResources().getConfiguration().fontScale);
    }
}
