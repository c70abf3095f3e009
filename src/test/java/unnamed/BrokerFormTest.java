package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.PermitJoinTest.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the first start's "Add a broker" opens the broker form; a blank name is refused; WSS sets port 443; Save stores the broker and leaves welcome. */
@RunWith(RobolectricTestRunner.class)
public class BrokerFormTest {
    @Test
    public void aNewBrokerIsSavedWithItsProtocolsDefaultPort() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        var activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> node(view, "Add a broker", null) != null);
        click(node(view, "Add a broker", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        // A blank name is refused: nothing is stored and the form stays.
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        assertTrue(((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).brokers.isEmpty()
                && node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(view, "Name", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Test");
        ((AccessibilityAction) node(view, "Host", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("127.0.0.1");
        shadowOf(Looper.getMainLooper()).idle();
        click(node(view, "MQTT", SemanticsKeys.ON_CLICK));
        ContentView menu = AlertsTest.topWindow();
        click(node(menu, "WSS", SemanticsKeys.ON_CLICK));
        assertTrue(node(view, "443", null) != null);
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        var brokers = ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).brokers;
        ClientOptions saved = (ClientOptions) brokers.get(0);
        assertEquals(List.of("Test", "127.0.0.1", TransportProtocol.WSS, 443), List.of(saved.name, saved.hostname, saved.protocol, saved.port));
        assertTrue(node(view, "Welcome to Z2M Dash", null) == null && node(view, "Host", null) == null);
    }

    /** The last node showing text that has key (if given). */
    private static SemanticsNode node(ContentView view, String text, AccessibilityKey key) {
        SemanticsNode found = null;
        for (SemanticsNode n : view.semanticsNodes()) {
            String shown = n.get(SemanticsKeys.TEXT) + " " + n.get(SemanticsKeys.EDITABLE_TEXT);
            found = shown.contains(text) && (key == null || n.get(key) != null) ? n : found;
        }
        return found;
    }

    private static void click(SemanticsNode node) {
        ((AccessibilityAction) node.get(SemanticsKeys.ON_CLICK)).action.perform(null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
