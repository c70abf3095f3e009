package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CopyClusterTest.node;
import static unnamed.CopyClusterTest.tap;
import static unnamed.PermitJoinTest.waitFor;

import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/** Job 7: home's "Add panel to" a cluster opens the editor preset with its broker and topic; Save adds the panel, and adds nothing while the topic is blank. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PanelEditorTest.Seed.class)
public class PanelEditorTest {
    @Implements(Application.class)
    public static class Seed extends ShadowApplication {
        @RealObject
        Application app;

        @Implementation
        protected void onCreate() throws Exception {
            Files.write(new java.io.File(app.getFilesDir(), "config.json").toPath(), ("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1',"
                    + "'port':1,'autoConnect':false}],'sections':[{'id':'s1','name':'Garden','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor',"
                    + "'id':'p1','label':'Moisture','brokerId':'b1','topic':'z2m/plant','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant sensor'}]}]}")
                    .replace('\'', '"').getBytes());
        }
    }

    @Test
    public void savedSensorJoinsTheCluster() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        var activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> node(view, "Add panel to Plant sensor", null) != null);
        tap(view, node(view, "Add panel to Plant sensor", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Kitchen temp");
        // a sensor without a topic can't be saved
        java.util.function.Supplier<AccessibilityAction> topic = () -> (AccessibilityAction) view.semanticsNodes().stream()
                .filter(n -> n.get(SemanticsKeys.SET_TEXT) != null && "Topic".equals(((java.util.List) n.get(SemanticsKeys.TEXT)).get(0)))
                .findFirst().get().get(SemanticsKeys.SET_TEXT);
        topic.get().action.perform("");
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, node(view, "Save", null));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((DeviceSection) ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections.get(0))
                .entries.size());
        topic.get().action.perform("z2m/plant");
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Save", null) == null);
        var state = (GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue();
        var added = (SensorConfig) ((DeviceSection) state.sections.get(0)).entries.get(1);
        assertEquals("Kitchen temp", added.label);
        assertEquals("b1", added.brokerId);
        assertEquals("z2m/plant", added.topic);
        assertEquals("c1", added.clusterId);
    }
}
