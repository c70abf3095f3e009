package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Home (job 5): the top bar, the permit-join bar, a group's header and its sensor tile with the cached value. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    static java.util.List<Object> texts(ContentView view) {
        java.util.List<Object> texts = new java.util.ArrayList<>();
        view.semanticsNodes().forEach(n -> { if (n.get(SemanticsKeys.TEXT) instanceof java.util.List) texts.addAll((java.util.List) n.get(SemanticsKeys.TEXT)); });
        return texts;
    }

    @Test
    public void homeShowsTheGroupAndItsSensorValue() throws Exception {
        Z2mDashApplication app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        ContentView view = (ContentView) ((ViewGroup) Robolectric.buildActivity(MainActivity.class, app.getPackageManager()
                .getLaunchIntentForPackage(app.getPackageName())).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        PermitJoinTest.waitFor(() -> (Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue());
        AppUtils.importSettings(app, "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9,"
                + "\"baseTopic\":\"z2m\"}],\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\",\"entries\":[{\"type\":"
                + "\"com.welberel.z2mdash.data.Panel.Sensor\",\"id\":\"p1\",\"label\":\"Moisture\",\"brokerId\":\"b1\","
                + "\"topic\":\"z2m/plant\",\"jsonPath\":\"soil_moisture\",\"unit\":\"%\"}]}]}", false);
        app.getConnectionManager().messages.set(null, Map.of("b1|z2m/plant", "{\"soil_moisture\":42}"));
        view.setContent((c, changed) -> {
            MaterialThemes.theme((in, ch) -> {
                ContentFunctions.home((UiComposer) in, NavHosts.rememberController((UiComposer) in), app, null);
                return Unit.INSTANCE;
            }, (UiComposer) c);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        String texts = texts(view).toString();
        for (String expected : new String[] {"Z2M Dash", "Permit join is off", "Garden"}) {
            assertTrue(texts, texts(view).contains(expected));
        }
        assertTrue(texts, texts.contains("Moisture") && texts.contains("42"));
    }
}
