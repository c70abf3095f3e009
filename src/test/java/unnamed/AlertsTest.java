package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 12: Menu, Alerts; the watering switch turns the setting that DeviceEventHandler reads on, and smoke off. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    @Test
    public void alertSwitchesChangeTheSettings() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        PermitJoinTest.waitFor(() -> (Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue());
        AppUtils.importSettings(app, "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"smokeEnabled\":true}", false);
        var activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Menu") != null);
        tap(view, "Menu", 0);
        tap(topWindow(), "Alerts", 0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Watering") != null);
        GroupsState before = state(app);
        assertTrue(!before.wateringEnabled && before.smokeEnabled);
        tap(view, "Watering", 1);
        tap(view, "Smoke alerts", 1);
        GroupsState after = state(app);
        assertTrue(after.wateringEnabled && !after.smokeEnabled && after.lowBatteryEnabled == before.lowBatteryEnabled);
    }

    private static GroupsState state(Z2mDashApplication app) {
        return (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
    }

    /** Clicks the clickable node on the row of text: the text's own (which 0) or the last one right of it (which 1, a switch). */
    public static void tap(ContentView view, String text, int which) {
        android.graphics.Rect label = PermitJoinTest.find(view, text);
        SemanticsNode hit = null;
        for (SemanticsNode n : view.semanticsNodes()) {
            boolean onRow = which == 0 ? n.bounds.contains(label.centerX(), label.centerY())
                    : n.bounds.left >= label.right && n.bounds.top <= label.centerY() && n.bounds.bottom >= label.centerY();
            hit = onRow && n.get(SemanticsKeys.ON_CLICK) != null ? n : hit;
        }
        ((AccessibilityAction) hit.get(SemanticsKeys.ON_CLICK)).action.perform(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The content of the topmost window (a popup's). */
    public static ContentView topWindow() throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        var field = global.getClass().getDeclaredField("mViews");
        field.setAccessible(true);
        List<View> roots = (List<View>) field.get(global);
        return (ContentView) ((ViewGroup) roots.get(roots.size() - 1).findViewById(android.R.id.content)).getChildAt(0);
    }
}
