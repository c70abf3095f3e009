package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PermitJoinTest.waitFor;
import static org.junit.Assert.assertTrue;

import android.app.Application;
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

/** Home's cluster card: "Copy the panels of" (DispatchLambda2 kind 7), a new cluster with the topic's key replaced; force upload. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CopyClusterTest.Seed.class)
public class CopyClusterTest {
    @Implements(Application.class)
    public static class Seed extends ShadowApplication {
        @RealObject
        Application app;

        @Implementation
        protected void onCreate() throws Exception {
            Files.write(new java.io.File(app.getFilesDir(), "config.json").toPath(), ("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1',"
                    + "'port':1,'autoConnect':false}],'sections':[{'id':'s1','name':'Garden','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor',"
                    + "'id':'p1','label':'Moisture','brokerId':'b1','topic':'z2m/plant','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant sensor','batteryType':'NIMH'}]}],'devices':[{'brokerId':'b1','sensorTopic':'z2m/plant',"
                    + "'appConfigTopic':'z2m/plant/app','appConfigJson':'{}','entityIds':['p1']}]}")
                    .replace('\'', '"').getBytes());
        }
    }

    @Test
    public void copyRewritesTheTopicIntoANewCluster() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        var activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> node(view, "Copy the panels of Plant sensor", null) != null);
        tap(view, node(view, "Copy the panels of Plant sensor", null));
        waitFor(() -> dialogView() != null && node(dialogView(), "Topic", SemanticsKeys.SET_TEXT) != null);
        var dialog = dialogView();
        assertTrue(node(dialog, "very broad", null) == null); // z2m/plant has a '/': no warning
        ((AccessibilityAction) node(dialog, "Group name", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Tomato");
        ((AccessibilityAction) node(dialog, "Topic", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/tomato");
        waitFor(() -> node(dialog, "Save", null) != null);
        tap(dialog, node(dialog, "Save", null));
        waitFor(() -> ((DeviceSection) ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections.get(0))
                .entries.size() == 2);
        var section = (DeviceSection) ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections.get(0);
        assertEquals(2, section.entries.size());
        var copy = (SensorConfig) section.entries.get(1);
        assertEquals("z2m/tomato", copy.topic);
        assertTrue(!"c1".equals(copy.clusterId));
    }

    /** The card's battery button (GroupAction kind 1): "Force upload for Garden?", Upload republishes the device's app-config. */
    @Test
    public void forceUploadRepublishesTheAppConfig() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        var activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> node(view, "Battery of Plant sensor", null) != null);
        tap(view, node(view, "Battery of Plant sensor", null));
        waitFor(() -> dialogView() != null && node(dialogView(), "Force upload for Garden?", null) != null);
        tap(dialogView(), node(dialogView(), "Upload", null));
        waitFor(() -> ((EntityConfig) ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).devices.get(0))
                .updatedAt > 0);
    }

    /** The content view of the latest dialog window (WindowHost), or null. */
    private static ContentView dialogView() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d == null || d.findViewById(android.R.id.content) == null) {
            return null;
        }
        ViewGroup content = d.findViewById(android.R.id.content);
        return content.getChildCount() > 0 && content.getChildAt(0) instanceof ContentView ? (ContentView) content.getChildAt(0) : null;
    }

    static SemanticsNode node(ContentView view, String text, AccessibilityKey key) {
        SemanticsNode found = null;
        for (SemanticsNode n : view.semanticsNodes()) {
            String shown = n.get(SemanticsKeys.TEXT) + " " + n.get(SemanticsKeys.CONTENT_DESCRIPTION);
            found = shown.contains(text) && (key == null || n.get(key) != null) ? n : found;
        }
        return found;
    }

    static void tap(ContentView view, SemanticsNode node) {
        ComposeUiTest.tap(view, node.bounds.exactCenterX(), node.bounds.exactCenterY());
    }
}
