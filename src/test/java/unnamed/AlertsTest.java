package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.app.NotificationManager;
import com.welberel.z2mdash.MainActivity;
import org.robolectric.Robolectric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: Menu, Alerts; the watering switch turns the setting that DeviceEventHandler reads on, and smoke off. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the switches' thumbs drawn
    public void alertSwitchesChangeTheSettings() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"smokeEnabled\":true}");
        var view = view(launch());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Alerts", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Watering", null) != null);
        // a Text without a style takes MaterialTheme's LocalTextStyle, bodyLarge
        assertTrue(style(view, "Watering").span.fontSize == TypeScale.DEFAULT.bodyStyle.span.fontSize);
        GroupsState before = state();
        assertTrue(!before.wateringEnabled && before.smokeEnabled);
        assertEquals(ToggleState.Off, onRow(view, "Smoke alarms (silent)", "", SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE)); // its own setting
        assertEquals(ToggleState.Off, onRow(view, "Low battery", "", SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE)); // its own setting, not smoke's
        assertTrue(onRow(view, "Watering", "", SemanticsKeys.TOGGLEABLE_STATE).bounds.right > view.getWidth() * 3 / 4); // the label takes the row: its switch at the end
        int thumbOn = thumbAt(view, "Smoke alerts", 36); // an on switch's thumb spans 24..48 of its 52 dp
        click(onRow(view, "Watering", "", SemanticsKeys.TOGGLEABLE_STATE));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(thumbOn, thumbAt(view, "Watering", 36)); // the switch turned on draws its thumb at the on end
        click(onRow(view, "Smoke alerts", "", SemanticsKeys.TOGGLEABLE_STATE));
        click(onRow(view, "Smoke alarms (silent)", "", SemanticsKeys.TOGGLEABLE_STATE));
        click(onRow(view, "Low battery", "", SemanticsKeys.TOGGLEABLE_STATE));
        GroupsState after = state();
        assertTrue(after.wateringEnabled && !after.smokeEnabled && after.lowBatteryEnabled != before.lowBatteryEnabled);
        assertTrue(!before.smokeSilent && after.smokeSilent);
    }

    /** The colour drawn at dp of the 52 dp of the switch on text's row, on its middle line. */
    static int thumbAt(ContentView view, String text, int dp) {
        var r = onRow(view, text, "", SemanticsKeys.TOGGLEABLE_STATE).bounds;
        return ComposeUiTest.render(view).getPixel(r.left + r.width() * dp / 52, r.centerY());
    }

    /** The notifications-off card shows while the app may not post, and goes at the resume after they are turned on. */
    @Test
    public void notificationsOffCardGoesWhenTurnedOn() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}]}");
        var notifications = shadowOf(app().getSystemService(NotificationManager.class));
        notifications.setNotificationsEnabled(false);
        var activity = Robolectric.buildActivity(MainActivity.class, app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup();
        var view = view(activity.get());
        waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Alerts", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Notifications are off", null) != null);
        notifications.setNotificationsEnabled(true);
        activity.pause().resume();
        waitFor(() -> node(view, "Notifications are off", null) == null);
    }
}
