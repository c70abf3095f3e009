package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.util.List;
import java.util.function.Consumer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** A soft keyboard's calls through the input connection, as it makes them (composing words, Backspace as a key, select all and paste), reach what the app saves. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class)
public class KeyboardInputTest {
    @BeforeClass
    public static void seed() {
        config = ("{'brokers':[{'id':'b1','name':'Home','hostname':'127.0.0.1','port':1}],'sections':[{'id':'s1','name':'Garden','entries':["
                + "{'type':'com.welberel.z2mdash.data.Panel.Sensor','id':'p1','label':'Moisture','brokerId':'b1','topic':'z2m/plant','jsonPath':'soil_moisture'}]}]}")
                .replace('\'', '"');
    }

    /** The window learns of a soft keyboard shown from top (in window px) to its bottom, as the IME's insets tell it. */
    private static void keyboardShown(ContentView view, int top) throws Exception {
        Object controller = ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callInstanceMethod(view, "getViewRootImpl"), "getInsetsController");
        Class<?> type = Class.forName("android.view.InsetsState");
        Object state = ReflectionHelpers.callConstructor(type, ClassParameter.from(type, ReflectionHelpers.callInstanceMethod(controller, "getState")),
                ClassParameter.from(boolean.class, true));
        Object ime = ReflectionHelpers.callInstanceMethod(state, "getOrCreateSource", ClassParameter.from(int.class,
                ReflectionHelpers.getStaticField(Class.forName("android.view.InsetsSource"), "ID_IME")), ClassParameter.from(int.class, WindowInsets.Type.ime()));
        View root = view.getRootView();
        ReflectionHelpers.callInstanceMethod(ime, "setFrame", ClassParameter.from(int.class, 0), ClassParameter.from(int.class, top),
                ClassParameter.from(int.class, root.getWidth()), ClassParameter.from(int.class, root.getHeight()));
        ReflectionHelpers.callInstanceMethod(ime, "setVisible", ClassParameter.from(boolean.class, true));
        ReflectionHelpers.callInstanceMethod(controller, "onStateChanged", ClassParameter.from(type, state));
        root.requestLayout();
        idle();
    }

    /** Focuses the field whose first text is label, then makes each call of the keyboard. */
    @SafeVarargs
    private static void type(ContentView view, String label, Consumer<InputConnection>... calls) {
        click(field(view, label));
        InputConnection keyboard = view.onCreateInputConnection(new EditorInfo());
        for (Consumer<InputConnection> call : calls) {
            call.accept(keyboard);
            idle();
        }
    }

    @Test
    public void aGroupNameTypedWithAnEmojiDeletedByBackspace() throws Exception {
        var view = view(launch());
        click(node(view, "Menu", SemanticsKeys.ON_CLICK));
        click(node(topWindow(), "Add group", SemanticsKeys.ON_CLICK));
        waitFor(() -> node(view, "Group name", SemanticsKeys.SET_TEXT) != null);
        type(view, "Group name", k -> k.setComposingText("Ki", 1), k -> k.commitText("Kitchen", 1), k -> k.setComposingText(" \uD83C\uDDE9\uD83C\uDDEA", 1), // a flag: one character of two code points
                k -> k.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)), k -> k.commitText("2", 1));
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B)); // a hardware keyboard's key
        view.getRootView().dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_GRAVE, 0) { // a German keyboard's dead '^'
            @Override
            public int getUnicodeChar() {
                return android.view.KeyCharacterMap.COMBINING_ACCENT | 0x02C6;
            }
        });
        view.getRootView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_E)); // joins it: ê
        idle();
        var keyboard = shadowOf((android.view.inputmethod.InputMethodManager) app().getSystemService(android.content.Context.INPUT_METHOD_SERVICE));
        assertTrue(keyboard.isSoftInputVisible() && view.isFocused()); // a phone's IME serves the focused view only
        android.graphics.Rect panned = new android.graphics.Rect(); // what the window pans above the keyboard
        view.getFocusedRect(panned);
        assertEquals(field(view, "Group name").bounds, panned);
        view.onCreateInputConnection(new EditorInfo()).performEditorAction(EditorInfo.IME_ACTION_DONE); // the keyboard's Done hides it, a tap shows it again
        idle();
        assertFalse(keyboard.isSoftInputVisible());
        click(field(view, "Group name"));
        assertTrue(keyboard.isSoftInputVisible());
        click(node(view, "Save", SemanticsKeys.ON_CLICK));
        waitFor(() -> state().sections.size() == 2 && node(view, "Group name", null) == null);
        assertEquals("Kitchen 2b\u00ea", ((DeviceSection) state().sections.get(1)).name);
        // the focused field left with its screen, and the keyboard with it
        assertFalse(keyboard.isSoftInputVisible());
    }

    /** The label selected whole and pasted over, its composing word ended by an empty region; a code point deleted in the JSON field. */
    @Test
    public void aPanelsLabelAndFieldRetyped() throws Exception {
        var view = view(launch());
        tap(view, node(view, "Moisture", null));
        waitFor(() -> node(view, "Label", SemanticsKeys.SET_TEXT) != null);
        ((android.content.ClipboardManager) app().getSystemService(android.content.Context.CLIPBOARD_SERVICE)).setPrimaryClip(
                android.content.ClipData.newPlainText("", "Soil "));
        // a keyboard shown over the label: focusing it pans the window (adjustPan) to show the field above the keyboard
        var label = field(view, "Label").bounds;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int keyboardTop = at[1] + label.top + 1;
        keyboardShown(view, keyboardTop);
        type(view, "Label", k -> k.performContextMenuAction(android.R.id.selectAll), k -> k.performContextMenuAction(android.R.id.paste), k -> k.setComposingText("wet", 1),
                k -> k.setComposingRegion(8, 8), k -> k.setSelection(0, 0), k -> k.setComposingText("My", 1));
        Object window = ReflectionHelpers.callInstanceMethod(view, "getViewRootImpl");
        assertEquals(at[1] + label.bottom - keyboardTop, (int) ReflectionHelpers.getField(window, "mScrollY"));
        // a picker opened while panned follows its anchor when the pan ends (the keyboard hides as the menu's window takes the focus)
        ReflectionHelpers.setField(window, "mCurScrollY", ReflectionHelpers.getField(window, "mScrollY")); // as the window's draw does
        tap(view, node(view, "[Broker]", null));
        ReflectionHelpers.setField(window, "mScrollY", 0);
        ReflectionHelpers.setField(window, "mCurScrollY", 0);
        view.getViewTreeObserver().dispatchOnDraw();
        idle();
        View menu = windows().get(1);
        assertEquals(at[1] + node(view, "[Broker]", null).bounds.bottom, ((android.view.WindowManager.LayoutParams) menu.getLayoutParams()).y);
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        assertEquals(1, windows().size()); // back closed the menu: the next tap opens it again
        tap(view, node(view, "[Broker]", null));
        idle();
        assertEquals(2, windows().size());
        windows().get(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        windows().get(1).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
        type(view, "JSON field", k -> k.setSelection(4, 4), k -> k.commitText("\uD83C\uDF31", 1), k -> k.deleteSurroundingTextInCodePoints(1, 0), // a seedling: one code point, two chars
                k -> k.commitText("_x", 1));
        type(view, "JSON field", k -> k.setSelection(0, 4), k -> k.performContextMenuAction(android.R.id.cut), k -> k.performContextMenuAction(android.R.id.paste)); // "soil" cut, pasted back
        assertEquals("soil_x_moisture", String.valueOf(field(view, "JSON field").get(SemanticsKeys.EDITABLE_TEXT)));
        type(view, "Label", k -> k.commitText(" ", 1)); // "My" stopped composing when the field lost the focus
        tap(view, node(view, "Save", null));
        waitFor(() -> !"Moisture".equals(((SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0)).label));
        SensorConfig saved = (SensorConfig) ((DeviceSection) state().sections.get(0)).entries.get(0);
        assertEquals(List.of("My Soil wet", "soil_x_moisture"), List.of(saved.label, saved.jsonPath));
        assertEquals(List.of("b1", "z2m/plant"), List.of(saved.brokerId, saved.topic)); // its broker and topic kept
    }
}
