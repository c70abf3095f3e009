package unnamed;

import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8 (groups): Menu, Add group (a blank name is refused, a name becomes a new group); the header's rename and delete dialogs. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    @Test
    public void aGroupIsAddedRenamedAndDeleted() throws Exception {
        var app = (Z2mDashApplication) RuntimeEnvironment.getApplication();
        PermitJoinTest.waitFor(() -> (Boolean) ((StateRefHolder) app.getConfigRepository().baseOffset).getValue());
        AppUtils.importSettings(app, "{\"brokers\":[{\"id\":\"b1\",\"name\":\"Home\",\"hostname\":\"127.0.0.1\",\"port\":9}]}", false);
        var activity = Robolectric.buildActivity(MainActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))
                .setup().get();
        var view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Menu") != null);
        AlertsTest.tap(view, "Menu", 0);
        AlertsTest.tap(AlertsTest.topWindow(), "Add group", 0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Group name") != null);
        AlertsTest.tap(view, "Save", 0);
        assertTrue(sections(app).isEmpty() && PermitJoinTest.find(view, "Group name") != null);
        SemanticsNode field = view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.SET_TEXT) != null).findFirst().get();
        ((AccessibilityAction) field.get(SemanticsKeys.SET_TEXT)).action.perform("Kitchen");
        AlertsTest.tap(view, "Save", 0);
        PermitJoinTest.waitFor(() -> PermitJoinTest.find(view, "Kitchen") != null);
        assertTrue(sections(app).size() == 1 && ((DeviceSection) sections(app).get(0)).name.equals("Kitchen"));

        iconButton(view, "Rename Kitchen");
        ContentView dialog = AlertsTest.topWindow();
        SemanticsNode name = dialog.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.SET_TEXT) != null).findFirst().get();
        ((AccessibilityAction) name.get(SemanticsKeys.SET_TEXT)).action.perform("Pantry");
        AlertsTest.tap(dialog, "Save", 0);
        assertTrue(((DeviceSection) sections(app).get(0)).name.equals("Pantry"));
        PermitJoinTest.waitFor(() -> view.semanticsNodes().stream()
                .anyMatch(n -> String.valueOf(n.get(SemanticsKeys.CONTENT_DESCRIPTION)).contains("Delete group Pantry")));
        iconButton(view, "Delete group Pantry");
        AlertsTest.tap(AlertsTest.topWindow(), "Delete", 0);
        assertTrue(sections(app).isEmpty());
    }

    /** Clicks the icon button whose content description is description. */
    private static void iconButton(ContentView view, String description) {
        SemanticsNode button = view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.ON_CLICK) != null
                && String.valueOf(n.get(SemanticsKeys.CONTENT_DESCRIPTION)).contains(description)).findFirst().get();
        ((AccessibilityAction) button.get(SemanticsKeys.ON_CLICK)).action.perform(null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static java.util.List sections(Z2mDashApplication app) {
        return ((GroupsState) ((StateRefHolder) app.getConfigRepository().configState).getValue()).sections;
    }
}
