// Stand-in for Compose UI: computes window metrics of a context (an Activity's window, else the display).
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.WindowManager;

public interface MetricsCalculator {
    default Metrics computeMetrics(Context context, Object decorator) {
        WindowManager wm = context instanceof Activity ? ((Activity) context).getWindowManager()
                : (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (Build.VERSION.SDK_INT >= 30) {
            return new Metrics(wm.getCurrentWindowMetrics().getBounds());
        }
        Point size = new Point();
        wm.getDefaultDisplay().getRealSize(size);
        return new Metrics(new Rect(0, 0, size.x, size.y));
    }
}
