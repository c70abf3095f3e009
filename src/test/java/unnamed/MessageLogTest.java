package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welberel.z2mdash.R;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MQTT message log screen (route "log"): entries of ConnectionManager's log, search, Clear. */
@RunWith(RobolectricTestRunner.class)
public class MessageLogTest {
    @Test
    public void showsFiltersAndClearsTheLog() {
        Z2mDashApplication app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        ContentView view = ComposeUiTest.host();
        view.setContent((c, changed) -> {
            MaterialThemes.theme((inner, ch) -> {
                new FormFieldRenderer(0).invoke(inner, 0);
                return Unit.INSTANCE;
            }, (UiComposer) c);
            return Unit.INSTANCE;
        });
        FoundationMaterialTest.idle();
        assertTrue(FoundationMaterialTest.texts(view).contains(app.getString(R.string.log_empty)));
        // Publishing on a broker without a client logs the attempt with the error.
        assertFalse(app.getConnectionManager().publish("b9", "z2m/valve/set", "{\"state\":\"ON\"}", false));
        app.getConnectionManager().publish("b9", "z2m/lamp/set", "{\"state\":\"OFF\"}", false);
        FoundationMaterialTest.idle();
        List<String> texts = FoundationMaterialTest.texts(view);
        assertTrue(texts.toString(), texts.contains("z2m/valve/set"));
        assertTrue(texts.contains("z2m/lamp/set"));
        assertTrue(texts.contains(app.getConnectionManager().errorText + ": not connected"));
        ((AccessibilityAction) FoundationMaterialTest.find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("LAMP");
        FoundationMaterialTest.idle();
        texts = FoundationMaterialTest.texts(view);
        assertFalse(texts.contains("z2m/valve/set"));
        assertTrue(texts.contains("z2m/lamp/set"));
        SemanticsNode clear = null;
        for (SemanticsNode node : view.semanticsNodes()) {
            if (String.valueOf(node.get(SemanticsKeys.TEXT)).equals("[" + app.getString(R.string.log_clear) + "]")) {
                clear = node;
            }
        }
        ComposeUiTest.tap(view, clear.bounds.centerX(), clear.bounds.centerY());
        texts = FoundationMaterialTest.texts(view);
        assertFalse(texts.contains("z2m/lamp/set"));
        assertTrue(texts.contains(app.getString(R.string.log_empty)));
        assertEquals("{\n    \"state\": \"ON\"\n}", MessageLog.format("{\"state\":\"ON\"}"));
    }
}
