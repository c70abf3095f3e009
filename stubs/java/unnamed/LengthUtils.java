// Stand-in for Compose UI: length helpers (signatures only until the compose-ui layer).
package unnamed;

import android.content.Context;

public class LengthUtils {
    public static MeasureScope density(Context context) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
