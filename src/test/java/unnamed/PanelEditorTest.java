package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestApp.*;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 7: home's "Add panel to" a cluster opens the editor preset with its broker and topic; Save adds the panel, and adds nothing while the topic is blank. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class PanelEditorTest {
    @BeforeClass
    public static void seed() {
        CopyClusterTest.seed();
    }

    @Test
    public void savedSensorJoinsTheCluster() throws Exception {
        var view = view(launch());
        tap(view, node(view, "Add panel to Plant sensor", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((AccessibilityAction) node(view, "Label", SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Kitchen temp");
        // a sensor without a topic can't be saved
        java.util.function.Supplier<AccessibilityAction> topic = () -> (AccessibilityAction) view.semanticsNodes().stream()
                .filter(n -> n.get(SemanticsKeys.SET_TEXT) != null && "Topic".equals(((java.util.List) n.get(SemanticsKeys.TEXT)).get(0)))
                .findFirst().get().get(SemanticsKeys.SET_TEXT);
        topic.get().action.perform("");
        idle();
        tap(view, node(view, "Save", null));
        idle();
        assertEquals(1, ((DeviceSection) state().sections.get(0)).entries.size());
        topic.get().action.perform("z2m/plant");
        idle();
        tap(view, node(view, "Save", null));
        waitFor(() -> node(view, "Save", null) == null);
        var added = (SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(1);
        assertEquals("Kitchen temp", added.label);
        assertEquals("b1", added.brokerId);
        assertEquals("z2m/plant", added.topic);
        assertEquals("c1", added.clusterId);
    }
}
