package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import com.welberel.z2mdash.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the first start's "Add a broker" opens the broker form; a blank name is refused; WSS sets port 443; Save stores the broker and leaves welcome. */
@RunWith(RobolectricTestRunner.class)
public class BrokerFormTest {
    @Test
    public void aNewBrokerIsSavedAsTyped() throws Exception {
        Activity activity = launch();
        var view = view(activity);
        click(node(view, "Add a broker", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        assertEquals("1883", String.valueOf(node(view, "Port", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT))); // MQTT's port by default
        // A blank name is refused: nothing is stored and the form stays.
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        assertTrue(state().brokers.isEmpty() && node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(view, "Name", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Test");
        ((AccessibilityAction) node(view, "Host", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("127.0.0.1");
        ((AccessibilityAction) node(view, "Password", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("s3cret");
        for (char key : "/my home".toCharArray()) { // typed key by key, the base topic keeps a space between words
            var field = node(view, "Base topic", SemanticsKeys.SET_TEXT);
            ((AccessibilityAction) field.get(SemanticsKeys.SET_TEXT)).action.perform(field.get(SemanticsKeys.EDITABLE_TEXT) + String.valueOf(key));
            idle();
        }
        click(node(view, "MQTT", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "[WS]", SemanticsKeys.ON_CLICK));
        assertTrue(node(view, " 80 ", null) != null && node(view, "WebSocket path", null) != null); // WS asks for its path
        click(node(view, "WS", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "[MQTT]", SemanticsKeys.ON_CLICK));
        assertTrue(node(view, " 1883 ", null) != null);
        click(node(view, "MQTT", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "MQTTS", SemanticsKeys.ON_CLICK));
        assertTrue(node(view, "8883", null) != null); // each protocol's default port
        var tls = node(view, "Port", SemanticsKeys.SET_TEXT); // the keyboard then edits that port, not the one of its length before it
        tap(view, tls.bounds.right - 2, tls.bounds.centerY());
        view.onCreateInputConnection(new android.view.inputmethod.EditorInfo()).deleteSurroundingText(1, 0);
        idle();
        assertEquals("888", String.valueOf(node(view, "Port", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)));
        click(node(view, "MQTTS", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "WSS", SemanticsKeys.ON_CLICK));
        assertTrue(node(view, "443", null) != null);
        // Through the keyboard, the port emptied key by key and typed again is the number typed (a Persian keyboard's digit too),
        // also when its first digit is then changed: "043" on the way keeps its 0, and that 0 can go then.
        var port = node(view, "443", SemanticsKeys.SET_TEXT);
        tap(view, port.bounds.right - 2, port.bounds.centerY());
        for (String key : new String[] {"", "", "", "8", "0", "\u06f4", "3", "|", "", "|", "", "9"}) {
            var keyboard = view.onCreateInputConnection(new android.view.inputmethod.EditorInfo());
            if (key.isEmpty()) {
                keyboard.deleteSurroundingText(1, 0);
            } else if (key.equals("|")) {
                keyboard.setSelection(1, 1);
            } else {
                keyboard.commitText(key, 1);
            }
            idle();
        }
        assertEquals(List.of("60", "10"), List.of(String.valueOf(node(view, "Keep alive (seconds)", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)),
                String.valueOf(node(view, "Connection timeout (seconds)", SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)))); // the form's defaults
        for (String field : new String[] {"Keep alive (seconds)", "Connection timeout (seconds)"}) { // a 0 typed stays shown, as the port's
            ((AccessibilityAction) node(view, field, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("0");
            idle();
            assertEquals("0", String.valueOf(node(view, field, SemanticsKeys.SET_TEXT).get(SemanticsKeys.EDITABLE_TEXT)));
        }
        for (String[] edit : new String[][] {{"Username", "b"}, {"Username", "bob"}, {"Client ID", "phone"}, {"WebSocket path", "/ws"}, {"Keep alive (seconds)", "30"}, {"Connection timeout (seconds)", "5"}}) {
            ((AccessibilityAction) node(view, edit[0], SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform(edit[1]); // an edit of this field alone
        }
        click(onRow(view, "Self-signed CA certificate", "", SemanticsKeys.TOGGLEABLE_STATE));
        File ca = File.createTempFile("cacert", ".crt"); // its CA certificate picked from a file
        Files.writeString(ca.toPath(), "CERT");
        click(node(view, "Choose the CA certificate file", SemanticsKeys.ON_CLICK));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(ca)));
        waitFor(() -> node(view, "CA certificate: 4 bytes", null) != null);
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        ClientOptions saved = (ClientOptions) state().brokers.get(0);
        // The base topic's bridge is derived, not stored as an extra one.
        assertEquals(List.of("Test", "127.0.0.1", TransportProtocol.WSS, 943, List.of(), "zigbee2mqtt/my home", "s3cret", "bob", "phone", "/ws", 30, 5, true, "Q0VSVA==", true),
                List.of(saved.name, saved.hostname, saved.protocol, saved.port, saved.extraBridges, saved.baseTopic, saved.password, saved.username, saved.clientId, saved.webSocketPath, saved.keepAliveSeconds, saved.connectionTimeoutSeconds, saved.selfSignedCert, saved.selfSignedCertBase64, saved.authEnabled));
        // the form's defaults of what it has no field for: clean session, connect automatically, reconnection status shown
        assertEquals(List.of(true, true, true), List.of(saved.cleanSession, saved.autoConnect, saved.showReconnectionStatus));
        assertTrue(node(view, "Welcome to Z2M Dash", null) == null && node(view, "Host", null) == null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK)); // its form opened from the broker list: Save goes back to the list
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        click(node(view, "Test", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", null) == null && node(view, "Test", null) != null);
        assertEquals(1, state().brokers.size()); // saved again in its place, not added
    }

    /** A recreation (a rotation) keeps the back stack: the form stays, a file picked meanwhile is imported, and back goes to the one welcome screen, then home. */
    @Test
    public void theFormOutlivesARecreation() throws Exception {
        var activity = Robolectric.buildActivity(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        var first = view(activity.get());
        waitFor(() -> node(first, "Add a broker", SemanticsKeys.ON_CLICK) != null);
        click(node(first, "Add a broker", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(first, "Host", SemanticsKeys.SET_TEXT) != null);
        click(node(first, "Import settings", SemanticsKeys.ON_CLICK));
        int requestCode = shadowOf(activity.get()).getNextStartedActivityForResult().requestCode;
        activity.recreate();
        var view = view(activity.get());
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        // the picker's result comes to the recreated activity, as Android hands it after a relaunch
        File file = File.createTempFile("broker", ".json");
        Files.writeString(file.toPath(), "{\"Name\":\"Garage\"}");
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(Activity.class, activity.get(), "onActivityResult",
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, requestCode),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, new Intent().setData(Uri.fromFile(file))));
        waitFor(() -> node(view, "Garage", null) != null);
        activity.get().onBackPressed();
        waitFor(() -> node(view, "Welcome to Z2M Dash", null) != null);
        activity.get().onBackPressed();
        waitFor(() -> node(view, "Welcome to Z2M Dash", null) == null && node(view, "Menu", null) != null);
    }

    /** Back from the form of a broker scrolled to at the end of a long broker list, or a recreation, comes to where the list was, and a recreation keeps a scrolled form's place (rememberLazyListState and rememberScrollState are saveable). */
    @Test
    public void theBrokerListKeepsItsPlace() throws Exception {
        StringBuilder brokers = new StringBuilder();
        for (int i = 1; i <= 14; i++) {
            brokers.append(i > 1 ? "," : "").append(String.format("{\"id\":\"b%d\",\"name\":\"Q%02d\",\"hostname\":\"127.0.0.1\",\"port\":1,\"autoConnect\":false}", i, i));
        }
        imported("{\"brokers\":[" + brokers + "]}");
        var activity = Robolectric.buildActivity(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        var view = view(activity.get());
        waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Q01", null) != null);
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, 5000f));
        idle();
        click(node(view, "Q14", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        activity.get().onBackPressed();
        waitFor(() -> node(view, "Add a broker", null) != null);
        assertTrue(node(view, "Q14", null) != null && node(view, "Q01", null) == null);
        activity.recreate();
        var second = view(activity.get());
        waitFor(() -> node(second, "Q14", null) != null);
        assertTrue(node(second, "Q01", null) == null);
        click(node(second, "Q14", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(second, "Host", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) find(second, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, 5000f));
        idle();
        int before = node(second, "Host", SemanticsKeys.SET_TEXT).bounds.top;
        activity.recreate();
        var third = view(activity.get());
        waitFor(() -> node(third, "Host", SemanticsKeys.SET_TEXT) != null);
        assertTrue(before < 0);
        assertEquals(before, node(third, "Host", SemanticsKeys.SET_TEXT).bounds.top);
    }

    /** Import settings fills the form from a file of ConnectionConfigMapper's keys (a null is a key not given); a file that is no JSON object, or holds no broker setting, is refused. */
    @Test
    public void importedSettingsFillTheForm() throws Exception {
        Activity activity = launch();
        var view = view(activity);
        click(node(view, "Add a broker", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        for (String text : new String[] {"not json", "{\"brokers\":[]}", "{\"Name\":\"Garage\",\"Protocol\":\" ws \"}", "{\"Name\":\"Garage\",\"Protocol\":\"wss\",\"ShowReconnectionStatus\":\"false\"}", "{\"Name\":\"Garage\",\"Hostname\":\" 10.0.0.7 \",\"Protocol\":\"mqtts\",\"Port\":\"8884\",\"AuthEnabled\":\"false\",\"Username\":\"bob\",\"BaseTopic\":\"z2m\",\"WebSocketPath\":null,"
                + "\"Password\":\"pw\",\"ClientId\":\"garage-1\",\"KeepAliveSeconds\":\"30\",\"ConnectionTimeoutSeconds\":\"7\",\"CleanSession\":\"false\",\"ShowReconnectionStatus\":\"true\",\"AutoConnect\":\"false\"}"}) {
            importFile(activity, view, text);
            waitFor(() -> node(view, "holds no broker settings", null) != null || node(view, "Garage", null) != null);
            // each refusal's message is seen, then goes
            waitFor(() -> {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
                return node(view, "holds no broker settings", null) == null;
            });
            assertTrue(!text.contains(" ws ") || node(view, "WSS", null) == null && node(view, "WS", SemanticsKeys.ON_CLICK) != null); // the protocol imported
            assertTrue(!text.contains("wss") || node(view, "WSS", SemanticsKeys.ON_CLICK) != null);
        }
        // a CA value that is no Base64 shows as none, not thrown; a device without a document picker says so
        // (a blank username and password beside it leave authentication off, and the username kept, and a blank host the host; its flag read trimmed, in any case)
        importFile(activity, view, "{\"Hostname\":\" \",\"SelfSignedCert\":\" True \",\"SelfSignedCertBase64\":\"abcde\",\"Username\":\" \",\"Password\":\"\"}");
        waitFor(() -> node(view, "Choose the CA certificate file", null) != null);
        shadowOf(app()).checkActivities(true);
        var button = node(view, "Import settings", SemanticsKeys.ON_CLICK).bounds;
        tap(view, button.exactCenterX(), button.top - 2); // in the padding 2dp above the 40dp button, within its 48dp touch target
        waitFor(() -> node(view, "No file picker", null) != null);
        for (String name : new String[] {"Garage ", "Garage 2"}) { // two edits: with Save's, an odd number of the form's copies, so a field they swap stays swapped
            ((AccessibilityAction) node(view, "Name", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform(name);
            idle();
        }
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        ClientOptions saved = (ClientOptions) state().brokers.get(0);
        // a username imported with authentication off stays off when another field is edited
        // and a null is a setting not given; the imported host is saved trimmed
        assertEquals(List.of("Garage 2", "10.0.0.7", TransportProtocol.SSL, 8884, false, "z2m", "bob", "/mqtt"),
                List.of(saved.name, saved.hostname, saved.protocol, saved.port, saved.authEnabled, saved.baseTopic, saved.username, saved.webSocketPath));
        assertEquals(List.of("pw", "garage-1", 30, 7, false, true, false),
                List.of(saved.password, saved.clientId, saved.keepAliveSeconds, saved.connectionTimeoutSeconds, saved.cleanSession, saved.showReconnectionStatus, saved.autoConnect));
        assertEquals(List.of(true, "abcde"), List.of(saved.selfSignedCert, saved.selfSignedCertBase64)); // the CA setting imported
    }

    /** A username or a password imported without AuthEnabled into a form with authentication off turns it on, as typing one does; a later file without either leaves it on. */
    @Test
    public void anImportedUsernameTurnsAuthenticationOn() throws Exception {
        Activity activity = launch();
        var view = view(activity);
        click(node(view, "Add a broker", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        importFile(activity, view, "{\"Name\":\"Shed\",\"Username\":\"al\"}");
        waitFor(() -> node(view, "Shed", null) != null);
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        assertTrue(((ClientOptions) state().brokers.get(0)).authEnabled);
        // so does a password, and a later file without either leaves it on
        waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Brokers", SemanticsKeys.ON_CLICK));
        click(node(view, "Add a broker", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Host", SemanticsKeys.SET_TEXT) != null);
        for (String name : new String[] {"Barn\",\"Password\":\"pw", "Byre"}) {
            importFile(activity, view, "{\"Name\":\"" + name + "\"}");
            waitFor(() -> node(view, name.substring(0, 4), null) != null);
        }
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        assertTrue(((ClientOptions) state().brokers.get(1)).authEnabled);
    }

    /** Writes text to a file and imports it through the form's Import settings, the picker answering with that file. */
    private static void importFile(Activity activity, ContentView view, String text) throws Exception {
        File file = File.createTempFile("broker", ".json");
        Files.writeString(file.toPath(), text);
        click(node(view, "Import settings", SemanticsKeys.ON_CLICK));
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
