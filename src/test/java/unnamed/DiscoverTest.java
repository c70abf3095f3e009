package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Discover (job 11): a bridge's device with its state; its checked moisture field becomes a sensor of the chosen group. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {
    static void tap(ContentView view, Rect r) {
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, r.exactCenterX(), r.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Rect textBounds(ContentView view, String text) {
        return view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.TEXT) instanceof List
                && ((List) n.get(SemanticsKeys.TEXT)).contains(text)).findFirst().get().bounds;
    }

    @Test
    public void aCheckedFieldBecomesASensorOfTheGroup() throws Exception {
        Z2mDashApplication app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())).setup().get();
        while (!(Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue()) {
            Thread.sleep(20);
        }
        AppUtils.importSettings(app, "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9,"
                + "\"baseTopic\":\"z2m\"}],\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}]}", false);
        StateRefHolder config = (StateRefHolder) app.getConfigRepository().configState;
        // The bridge's devices and state, as the client caches them.
        app.getConnectionManager().messages.set(null, Map.of("b1|z2m/bridge/devices", "[{\"friendly_name\":\"plant\",\"type\":\"EndDevice\"}]",
                "b1|z2m/plant", "{\"battery\":80,\"soil_moisture\":42}"));
        // The "discover" destination as the nav host shows it.
        ContentView view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view.setContent((c, changed) -> {
            MaterialThemes.theme((inner, ch) -> {
                ContentFunctions.discover((UiComposer) inner, NavHosts.rememberController((UiComposer) inner), app);
                return Unit.INSTANCE;
            }, (UiComposer) c);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, textBounds(view, "z2m/plant"));
        List<Rect> boxes = new ArrayList<>();
        view.semanticsNodes().forEach(n -> { if (n.get(SemanticsKeys.TOGGLEABLE_STATE) != null) boxes.add(n.bounds); });
        assertEquals(4, boxes.size()); // battery, its ideal range, soil_moisture, its ideal range
        tap(view, boxes.get(2));
        tap(view, textBounds(view, "Add 1 sensor"));
        List entries = ((DeviceSection) ((GroupsState) config.getValue()).sections.get(0)).entries;
        SensorConfig sensor = (SensorConfig) entries.get(0);
        assertEquals(1, entries.size());
        // A moisture field keeps its ideal range by default: the device's range topic.
        assertEquals(List.of("b1", "z2m/plant", "soil_moisture", "z2m/plant/ideal"),
                List.of(sensor.brokerId, sensor.topic, sensor.jsonPath, sensor.idealRangeTopic));
    }
}
