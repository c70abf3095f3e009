package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import android.graphics.Rect;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Drags as a finger makes them, which rest before the lift: home's list scrolls by the drag alone, and a form's field or picker that the drag starts on is left alone. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class, qualifiers = "w360dp-h740dp-xhdpi")
public class FingerGesturesTest {
    @BeforeClass
    public static void seed() {
        StringBuilder s = new StringBuilder("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1','port':1}],'sections':[");
        for (int i = 0; i < 8; i++) {
            s.append(i == 0 ? "" : ",").append("{'id':'s" + i + "','name':'G" + i + "','entries':[{'brokerId':'b1','type':'com.welberel.z2mdash.data.Panel.Sensor',"
                    + "'id':'n" + i + "','label':'Sens" + i + "','topic':'z2m/sens" + i + "','jsonPath':'v'}]}");
        }
        config = s.append("]}").toString().replace('\'', '"');
    }

    @Test
    public void aDragThatRestsBeforeTheLiftDoesNotFling() throws Exception {
        var view = view(launch());
        int before = node(view, "[G1]", null).bounds.top;
        dragUp(view, node(view, "Sens1", null).bounds);
        assertEquals(before - (200 - 16), node(view, "[G1]", null).bounds.top); // the drag less the touch slop (8 dp)
    }

    @Test
    public void aDragOverAFieldOrAPickerScrollsTheFormAlone() throws Exception {
        var view = view(launch());
        click(node(view, "Add panel to G0", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "[Broker]", null) != null);
        Rect picker = node(view, "[Broker]", null).bounds;
        dragUp(view, picker);
        assertTrue(node(view, "[Broker]", null).bounds.top < picker.top);
        assertEquals(1, windows().size()); // no menu
        Rect label = node(view, "Label", SemanticsKeys.SET_TEXT).bounds;
        dragUp(view, label);
        assertTrue(node(view, "Label", SemanticsKeys.SET_TEXT).bounds.top < label.top);
        assertFalse(view.semanticsNodes().stream().anyMatch(n -> Boolean.TRUE.equals(n.get(SemanticsKeys.FOCUSED))));
    }
}
