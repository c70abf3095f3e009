package unnamed;

import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 12: Menu, Alerts; the watering switch turns the setting that DeviceEventHandler reads on, and smoke off. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest {
    @Test
    public void alertSwitchesChangeTheSettings() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}],"
                + "\"sections\":[{\"id\":\"s1\",\"name\":\"Garden\"}],\"smokeEnabled\":true}");
        var view = view(launch());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Alerts", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Watering", null) != null);
        GroupsState before = state();
        assertTrue(!before.wateringEnabled && before.smokeEnabled);
        click(onRow(view, "Watering", "", SemanticsKeys.TOGGLEABLE_STATE));
        click(onRow(view, "Smoke alerts", "", SemanticsKeys.TOGGLEABLE_STATE));
        GroupsState after = state();
        assertTrue(after.wateringEnabled && !after.smokeEnabled && after.lowBatteryEnabled == before.lowBatteryEnabled);
    }
}
