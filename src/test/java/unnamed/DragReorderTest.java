package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PermitJoinTest.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.*;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowApplication;

/** Job 8: a group's header long-pressed and dragged onto another's moves the group there; the snackbar's Undo puts it back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DragReorderTest.Seed.class)
public class DragReorderTest {
    static final String P = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";

    @Implements(Application.class)
    public static class Seed extends ShadowApplication {
        @RealObject Application app;

        @Implementation
        protected void onCreate() throws Exception {
            Files.writeString(new java.io.File(app.getFilesDir(), "config.json").toPath(), ("{'brokers':[{'id':'b1','name':'H','hostname':"
                    + "'127.0.0.1','port':1}],'sections':[{'id':'s1','name':'Garden','entries':[]},{'id':'s2','name':'House','entries':[" + P + "'p1','label':'Moist','clusterId':"
                    + "'c1'}," + P + "'p2','label':'Temp','clusterId':'c2'}],'items':[{'id':'c1','name':'Plant A'},{'id':'c2','name':'Plant B'}]}]}").replace('\'', '"'));
        }
    }

    @Test
    public void groupMovesAndUndoPutsItBack() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        var view = (ContentView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class, app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> node(view, "House") != null);
        drag(view, "House", "Garden");
        waitFor(() -> node(view, "Moved House") != null && node(view, "Undo") != null);
        assertEquals("s2 s1", ids(app));
        var undo = node(view, "Undo").bounds;
        ComposeUiTest.tap(view, undo.exactCenterX(), undo.exactCenterY());
        waitFor(() -> ids(app).equals("s1 s2") && node(view, "Undo") == null);
    }

    /** Job 8: a panel long-pressed and dragged onto another cluster's card joins that cluster. */
    @Test
    public void panelMovesIntoAnotherCluster() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        var view = (ContentView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class, app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> node(view, "Moist") != null && node(view, "Temp") != null);
        drag(view, "Moist", "Temp"); // onto Plant B's card
        waitFor(() -> node(view, "Moved Moist into Plant B") != null);
        var s1 = (DeviceSection) ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections.get(1);
        assertEquals("c2", ((DeviceEntry) s1.entries.stream().filter(e -> ((DeviceEntry) e).getId().equals("p1")).findFirst().get()).getClusterId());
    }

    private static void drag(ContentView view, String fromText, String toText) {
        var from = node(view, fromText).bounds;
        var to = node(view, toText).bounds;
        long t = SystemClock.uptimeMillis();
        float x = from.exactCenterX();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 800 + 20 * i, MotionEvent.ACTION_MOVE, x + (to.exactCenterX() - x) * i / 4,
                    from.exactCenterY() + (to.exactCenterY() - from.exactCenterY()) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, to.exactCenterX(), to.exactCenterY(), 0));
    }

    private static String ids(Z2mDashApplication app) {
        return ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections.stream()
                .map(x -> ((DeviceSection) x).id).reduce("", (a, b) -> a + " " + b).toString().trim();
    }

    private static SemanticsNode node(ContentView view, String text) {
        SemanticsNode found = null;
        for (SemanticsNode n : view.semanticsNodes()) {
            for (Object shown : new Object[]{n.get(SemanticsKeys.TEXT), n.get(SemanticsKeys.CONTENT_DESCRIPTION)}) {
                found = shown instanceof java.util.List && ((java.util.List) shown).contains(text) || text.equals(shown) ? n : found;
            }
        }
        return found;
    }
}
