package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import java.time.Duration;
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
        // A press slid off the menu's icon, lifted there, opens no menu.
        slideOff(view, node(view, "Menu", null).bounds);
        assertEquals(1, windows().size());
        // A press held 300 ms (under the long press) on a tile is its tap: its editor opens.
        Rect r = node(view, "Sens2", null).bounds;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, r.exactCenterX(), r.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, r.exactCenterX(), r.exactCenterY(), 0));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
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
        // A press that slides sideways off a picker or a field, lifted there, is no tap.
        slideOff(view, node(view, "[Broker]", null).bounds);
        assertEquals(1, windows().size());
        slideOff(view, node(view, "Label", SemanticsKeys.SET_TEXT).bounds);
        assertFalse(view.semanticsNodes().stream().anyMatch(n -> Boolean.TRUE.equals(n.get(SemanticsKeys.FOCUSED))));
        // A tap on a picker that stops a fling of the form opens no menu.
        flick(view, node(view, "Label", SemanticsKeys.SET_TEXT).bounds);
        tap(view, node(view, "[Icon]", null));
        assertEquals(1, windows().size());
    }

    /** A flick runs its fling frame by frame, so the headers it passes are placed on their way out: the pinned header's long press drags its own group. */
    @Test
    public void aFlingedListsPinnedHeaderDragsItsGroup() throws Exception {
        var view = view(launch());
        flick(view, node(view, "Sens1", null).bounds);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(node(view, "[G0]", null)); // G1's header is pinned at the top
        DragReorderTest.drag(view, "[G1]", "[G3]");
        waitFor(() -> node(view, "Moved ", null) != null);
        assertEquals("[Moved G1]", String.valueOf(node(view, "Moved ", null).get(SemanticsKeys.TEXT)));

        // A tap while a fling runs stops it and is the list's: the tile under it opens nothing.
        flick(view, node(view, "Sens2", null).bounds);
        String label = texts(view).stream().filter(text -> text.startsWith("Sens") && node(view, text, null).bounds.top > 300).findFirst().get();
        Rect tile = node(view, label, null).bounds;
        tap(view, tile.exactCenterX(), tile.exactCenterY());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(tile, node(view, label, null).bounds);
        assertNull(node(view, "Label", SemanticsKeys.SET_TEXT));
    }

    /** A finger pressed on the centre of r, slid left past its edge in 5 moves of 16 ms and lifted there. */
    private static void slideOff(ContentView view, Rect r) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 16));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 6 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, r.exactCenterX() - (r.width() / 2f + 20) * Math.min(i, 5) / 5, r.exactCenterY(), 0));
        }
        idle();
    }

    /** A finger moved 300 px up in 80 ms from the centre of r and lifted at once. */
    private static void flick(ContentView view, Rect r) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : 16));
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 5 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY() - 60 * i, 0));
        }
    }
}
