package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8 (groups): Menu, Add group (a blank name is refused, a name becomes a new group); the header's rename and delete dialogs; two groups of one name. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    @Test
    public void aGroupIsAddedRenamedAndDeleted() throws Exception {
        imported("{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}]}");
        var view = view(launch());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Add group", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Group name", null) != null);
        // a field's label above its text is in bodySmall
        assertTrue(style(view, "Group name").span.fontSize == TypeScale.DEFAULT.captionStyle.span.fontSize);
        // a no-break space is blank to Kotlin's isBlank too
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("\u00A0");
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        assertTrue(state().sections.isEmpty() && node(view, "Group name", null) != null);
        click(node(view, "Back", SemanticsKeys.ON_CLICK)); // the back icon leaves the screen
        waitFor(() -> node(view, "Group name", null) == null);
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Add group", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Group name", null) != null);
        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Kitchen");
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Kitchen", null) != null);
        assertTrue(state().sections.size() == 1 && ((DeviceSection) state().sections.get(0)).name.equals("Kitchen"));
        assertTrue(style(view, "Kitchen").span.fontSize == TypeScale.DEFAULT.bodyStyle.span.fontSize); // the header's title is the group's name, in bodyLarge

        click(node(view, "Rename Kitchen", SemanticsKeys.ON_CLICK));
        ContentView dialog = topWindow();
        assertTrue(texts(dialog).contains("Rename Kitchen")); // its title
        // a field's text is LocalTextStyle: in an AlertDialog's text slot, bodyMedium
        assertTrue(style(dialog, "Kitchen").span.fontSize == TypeScale.DEFAULT.detail.span.fontSize);
        assertEquals(FontWeight.Normal, style(dialog, "Kitchen").span.fontWeight); // bodyMedium's regular weight, not a label's medium
        tap(dialog, find(dialog, SemanticsKeys.SET_TEXT));
        ((AccessibilityAction) find(dialog, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Pantry");
        var keyboard = shadowOf((android.view.inputmethod.InputMethodManager) app().getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
        assertTrue(keyboard.isSoftInputVisible());
        click(node(dialog, "Save", SemanticsKeys.ON_CLICK));
        assertTrue(((DeviceSection) state().sections.get(0)).name.equals("Pantry"));
        waitFor(() -> node(view, "Delete group Pantry", null) != null);
        // the dialog's composition ended with its window, and its field's keyboard with it
        assertFalse(keyboard.isSoftInputVisible());
        click(node(view, "Rename Pantry", SemanticsKeys.ON_CLICK)); // a blank name renames nothing
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform(" ");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        assertEquals("Pantry", ((DeviceSection) state().sections.get(0)).name);
        waitFor(() -> view == topWindow());
        click(node(view, "Delete group Pantry", SemanticsKeys.ON_CLICK));
        assertTrue(texts(topWindow()).contains("Delete group Pantry")); // its title
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        assertTrue(state().sections.isEmpty());
        assertTrue(view == topWindow()); // the dialog went with its group

        // Two groups may share a name: home shows both.
        for (int i = 0; i < 2; i++) {
            waitFor(() -> node(view, "Menu", SemanticsKeys.ON_CLICK) != null);
            click(node(view, "Menu", SemanticsKeys.ON_CLICK));
            click(node(topWindow(), "Add group", SemanticsKeys.ON_CLICK));
            waitFor(() -> node(view, "Group name", null) != null);
            ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Garden");
            click(node(view, "Save", SemanticsKeys.ON_CLICK));
        }
        waitFor(() -> view.semanticsNodes().stream().filter(n -> String.valueOf(n.get(SemanticsKeys.CONTENT_DESCRIPTION)).contains("Rename Garden")).count() == 2);
        // and the second one's header dragged onto the first's moves that second one
        String second = ((DeviceSection) state().sections.get(1)).id;
        DragReorderTest.drag(view, node(view, "[Garden]", null).bounds, view.semanticsNodes().stream()
                .filter(n -> "[Garden]".equals(String.valueOf(n.get(SemanticsKeys.TEXT)))).findFirst().get().bounds);
        waitFor(() -> ((DeviceSection) state().sections.get(0)).id.equals(second));

        // A group whose device has an app-config: the rename reaches that app-config's group; the delete drops the device too,
        // not another group's device.
        imported(("{'sections':[{'id':'s9','name':'Shed','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p9','label':'Lamp',"
                + "'brokerId':'b1','topic':'z2m/lamp','jsonPath':'power'}]},{'id':'s7','name':'Porch','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor',"
                + "'id':'p7','label':'Plug','brokerId':'b1','topic':'z2m/plug','jsonPath':'power'}]}],'devices':[{'brokerId':'b1','sensorTopic':'z2m/lamp',"
                + "'appConfigTopic':'z2m/lamp/app','appConfigJson':'{\\'name\\':\\'Lamp\\',\\'group\\':\\'Shed\\',\\'group_id\\':\\'s9\\'}','entityIds':['p9']},"
                + "{'brokerId':'b1','sensorTopic':'z2m/plug','appConfigTopic':'z2m/plug/app','appConfigJson':'{\\'name\\':\\'Plug\\'}','entityIds':['p7']}]}")
                .replace("\\'", "\\\"").replace('\'', '"'));
        waitFor(() -> node(view, "Rename Shed", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Collapse Shed", SemanticsKeys.ON_CLICK)); // collapsed, its panels go
        waitFor(() -> node(view, "Lamp", null) == null && node(view, "Expand Shed", null) != null);
        click(node(view, "Rename Shed", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Barn");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> "Barn".equals(Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).group));
        waitFor(() -> node(view, "Delete group Barn", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Delete group Barn", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Delete", SemanticsKeys.ON_CLICK));
        assertTrue(state().sections.size() == 1 && state().devices.size() == 1
                && "z2m/plug/app".equals(((EntityConfig) state().devices.get(0)).appConfigTopic));
        assertEquals(null, Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).group); // Shed's rename left Porch's Plug alone
        // a blank group_id is none, as Add placed the device by its group's name: the rename reaches it too
        imported(("{'sections':[{'id':'s8','name':'Loft','entries':[{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p8','label':'Lamp',"
                + "'brokerId':'b1','topic':'z2m/lamp','jsonPath':'power'}]}],'devices':[{'brokerId':'b1','sensorTopic':'z2m/lamp',"
                + "'appConfigTopic':'z2m/lamp/app','appConfigJson':'{\\'name\\':\\'Lamp\\',\\'group\\':\\'Loft\\',\\'group_id\\':\\'\\'}','entityIds':['p8']}]}")
                .replace("\\'", "\\\"").replace('\'', '"'));
        waitFor(() -> node(view, "Rename Loft", SemanticsKeys.ON_CLICK) != null);
        click(node(view, "Rename Loft", SemanticsKeys.ON_CLICK));
        ((AccessibilityAction) find(topWindow(), SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Attic");
        click(node(topWindow(), "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> "s8".equals(Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).groupId));
        assertTrue("Attic".equals(Modes.parseDeviceAppConfig(((EntityConfig) state().devices.get(0)).appConfigJson).group));

        // Of two groups of one name, the second one's card dragged onto another group's header goes there, also where
        // the first one's id is that name (an app-config's group_id).
        String p = "{'type':'com.welberel.z2mdash.data.Panel.Sensor','brokerId':'b1','topic':'z/x','jsonPath':'v','id':";
        imported(("{'sections':[{'id':'Garden','name':'Garden','entries':[" + p + "'p1','label':'Moist','clusterId':'c1'}],'items':[{'id':'c1','name':'Plant A'}]},"
                + "{'id':'g2','name':'Garden','entries':[" + p + "'p2','label':'Temp','clusterId':'c2'}],'items':[{'id':'c2','name':'Plant B'}]},"
                + "{'id':'g3','name':'House','entries':[" + p + "'p3','label':'Bark','clusterId':'c3'}],'items':[{'id':'c3','name':'Plant C'}]}]}").replace('\'', '"'));
        waitFor(() -> node(view, "Plant A", null) != null);
        click(view.semanticsNodes().stream().filter(n -> "[Collapse Garden]".equals(String.valueOf(n.get(SemanticsKeys.CONTENT_DESCRIPTION)))).findFirst().get());
        idle();
        DragReorderTest.dragCardOnHeader(view, "Plant B", "Collapse House");
        waitFor(() -> ((DeviceSection) state().sections.get(2)).entries.size() == 2); // Temp went to House
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // the snackbar over Plant B's row goes
        DragReorderTest.dragCardOnHeader(view, "Plant B", "Collapse Garden"); // back onto the second Garden's header (the first is collapsed)
        waitFor(() -> ((DeviceSection) state().sections.get(1)).entries.size() == 1); // not to the first
    }
}
