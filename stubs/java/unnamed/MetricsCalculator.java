// Stand-in for Compose UI: computes window metrics (signatures only until the compose-ui layer).
package unnamed;

import android.content.Context;

public interface MetricsCalculator {
    default Metrics computeMetrics(Context context, Object decorator) {
        throw new UnsupportedOperationException("compose-ui");
    }
}
