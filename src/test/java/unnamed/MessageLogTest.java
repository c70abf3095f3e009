package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MQTT message log screen (route "log"): entries of ConnectionManager's log, search, Clear. */
@RunWith(RobolectricTestRunner.class)
public class MessageLogTest {
    @Test
    public void showsFiltersAndClearsTheLog() throws Exception {
        Z2mDashApplication app = app();
        ContentView view = ComposeUiTest.host();
        view.setContent((c, changed) -> {
            MaterialThemes.theme((inner, ch) -> {
                new FormFieldRenderer(0).invoke(inner, 0);
                return Unit.INSTANCE;
            }, (UiComposer) c);
            return Unit.INSTANCE;
        });
        idle();
        assertTrue(texts(view).contains(app.getString(R.string.log_empty)));
        // Publishing on a broker without a client logs the attempt with the error.
        app.getConnectionManager().publish("b9", "z2m/valve/set", "{\"state\":\"ON\"}", false);
        app.getConnectionManager().publish("b9", "z2m/lamp/set", "{\"state\":\"OFF\"}", false);
        idle();
        List<String> texts = texts(view);
        assertTrue(texts.toString(), texts.contains("z2m/valve/set"));
        assertTrue(texts.contains("z2m/lamp/set"));
        assertTrue(texts.contains(app.getConnectionManager().errorText + ": not connected"));
        assertTrue(texts.stream().anyMatch(t -> t.endsWith(" \u2191 b9"))); // sent
        var received = new java.util.ArrayList<Object>((List<?>) app.getConnectionManager().logEntries.getValue());
        received.add(new LogEntry("b9", "z2m/door", "{\"n\":12345678901234567890,\"t\":20.0}", System.currentTimeMillis(), false, false));
        app.getConnectionManager().logEntries.set(null, received);
        idle();
        assertTrue(texts(view).stream().anyMatch(t -> t.endsWith(" \u2193 b9"))); // and received
        assertTrue(texts(view).contains("{\n    \"n\": 12345678901234567890,\n    \"t\": 20.0\n}")); // pretty-printed, its numbers as received
        var failed = new java.util.ArrayList<Object>(received);
        failed.add(new LogEntry("b9", "", "Connection error", System.currentTimeMillis(), true, false));
        app.getConnectionManager().logEntries.set(null, failed);
        idle();
        assertTrue(texts(view).contains("b9")); // a connection's own entry, with no topic, is titled with its broker
        assertEquals("\"caf\u00e9\"", MessageLog.format("\"caf\\u00e9\"\n")); // any JSON is reprinted, a string too, as LogEntries' parseToJsonElement
        // a message taller than Constraints can hold, as a bridge's device list of a large network pretty-printed, shows too
        StringBuilder devices = new StringBuilder("[{\"friendly_name\":\"d0\"}");
        for (int i = 1; i < 6000; i++) {
            devices.append(",{\"friendly_name\":\"d").append(i).append("\"}");
        }
        var tall = new java.util.ArrayList<Object>(received);
        tall.add(new LogEntry("b9", "z2m/bridge/devices", devices.append(']').toString(), System.currentTimeMillis(), false, false));
        app.getConnectionManager().logEntries.set(null, tall);
        idle();
        assertTrue(texts(view).contains("z2m/bridge/devices"));
        app.getConnectionManager().logEntries.set(null, received);
        // the log follows new entries while its end is in view, and a search's newest
        for (int i = 0; i < 40; i++) {
            app.getConnectionManager().publish("b9", "z2m/t" + i, "x", false);
        }
        idle();
        assertTrue(texts(view).contains("z2m/t39"));
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, -2000f));
        idle();
        assertFalse(texts(view).contains("z2m/t39"));
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/"); // scrolled up, a search typed shows its newest
        idle();
        assertTrue(texts(view).contains("z2m/t39"));
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("connection ERROR"); // in any case: it reads "Connection error: not connected"
        idle();
        assertFalse(texts(view).contains(app.getString(R.string.log_empty))); // a message's text is searched too
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("LAMP");
        idle();
        // the search is one line: the keyboard offers its action key, not a new line
        tap(view, find(view, SemanticsKeys.SET_TEXT));
        android.view.inputmethod.EditorInfo editor = new android.view.inputmethod.EditorInfo();
        view.onCreateInputConnection(editor);
        assertEquals(0, editor.inputType & android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        texts = texts(view);
        assertFalse(texts.contains("z2m/valve/set"));
        assertTrue(texts.contains("z2m/lamp/set"));
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("lamp "); // searched as typed, its space too
        idle();
        assertFalse(texts(view).contains("z2m/lamp/set"));
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("9"); // one character searched too
        idle();
        assertTrue(texts(view).contains("z2m/t39") && !texts(view).contains("z2m/t38"));
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("  "); // a blank search shows all
        idle();
        assertTrue(texts(view).contains("z2m/t39"));
        assertEquals(1, MessageLog.filter(List.of(new LogEntry("b9", "z2m/\u0130\u00e7", "x", 0, false, false)), MessageLog.ALL, "i\u00e7").size()); // "iç" finds "İç", char by char as Kotlin's ignoreCase
        tap(view, node(view, "[" + app.getString(R.string.log_clear) + "]", null));
        texts = texts(view);
        assertFalse(texts.contains("z2m/lamp/set"));
        assertTrue(texts.contains(app.getString(R.string.log_empty)));
        // the log keeps its newest LOG_LIMIT entries
        for (int i = 0; i <= ConnectionManager.LOG_LIMIT; i++) {
            app.getConnectionManager().publish("b9", "z2m/t" + i, "x", false);
        }
        List<?> kept = (List<?>) app.getConnectionManager().logEntries.getValue();
        assertEquals(List.of(ConnectionManager.LOG_LIMIT, "z2m/t1", "z2m/t" + ConnectionManager.LOG_LIMIT),
                List.of(kept.size(), ((LogEntry) kept.get(0)).topic, ((LogEntry) kept.get(kept.size() - 1)).topic));
        // and, full, it stays where one scrolled up to as the oldest entries go, also those its search shows
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("z2m/t");
        idle();
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, -2000f));
        idle();
        texts = texts(view);
        app.getConnectionManager().publish("b9", "z2m/n", "x", false);
        idle();
        assertEquals(texts, texts(view));
        // a broker's filter shows that broker's entries alone: none of these b9 ones
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":1}]}");
        idle();
        assertEquals(node(view, app.getString(R.string.log_all_brokers), null).bounds.top, node(view, "[Home]", null).bounds.top); // the filters side by side
        tap(view, node(view, "[Home]", null));
        assertTrue(node(view, "[\u2713 Home]", null) != null); // the picked filter checked
        assertTrue(texts(view).contains(app.getString(R.string.log_empty)));
        // and that broker's own entries (found by the search "z2m/t" still typed), under its name
        app.getConnectionManager().publish("b1", "z2m/tap/set", "x", false);
        idle();
        assertTrue(texts(view).toString(), texts(view).contains("z2m/tap/set") && texts(view).stream().anyMatch(t -> t.endsWith(" \u2191 Home")));
    }

    /** Home's menu opens the log. */
    @Test
    public void theMenuOpensTheLog() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}]}");
        var view = view(launch());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "MQTT log", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, app().getString(R.string.log_search), null) != null);
    }
}
