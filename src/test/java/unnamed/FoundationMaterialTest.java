/*
 * Robolectric tests, drawn with native graphics, that drive a hosted composition and read back
 * what it shows. They act through state writes, simulated taps and touches, input-connection
 * commits and accessibility actions, then check the semantics tree, rendered pixels or navigation
 * entries. Each test builds its own host with ComposeUiTest.host and sets its content. After every
 * change it idles the main looper before asserting, because recomposition, layout and animations
 * only advance when the looper runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Foundation, Material3 and navigation: lazy list, text field, toggleable and ripple, back stack and back presses. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FoundationMaterialTest {

    @Test
    public void lazyColumnComposesVisibleItemsKeepsStateByKeyAndScrolls() {
        ContentView view = ComposeUiTest.host();
        List<String> initial = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            initial.add("k" + i);
        }
        // The key list sits in mutable state, so writing a new list with setValue recomposes the
        // content lambda that reads it.
        ParcelableMutableState keys = StateFactory.mutableStateOf(initial);
        ListScrollState state = new ListScrollState(0, 0);
        // Insertion-ordered and free of duplicates, so recomposing an item that was already
        // composed adds nothing.
        Set<Object> composed = new LinkedHashSet<>();
        // Overwritten on every composition of an item, so a key's entry always holds what that
        // item's slot returned most recently.
        Map<Object, Object> remembered = new HashMap<>();
        view.setContent((c, changed) -> {
            List<?> list = (List<?>) keys.getValue();
            ListLayouts.lazyColumn(0, 0, null, null, null, null, scope -> {
                QuadFunction item = (s, index, comp, ch) -> {
                    UiComposer u = (UiComposer) comp;
                    Object key = list.get((Integer) index);
                    Object value = u.rememberedValue();
                    // EMPTY marks a slot with nothing stored yet. Only the first composition of a
                    // slot creates the object, and later compositions of the same slot return the
                    // stored one.
                    if (value == ComposerDefaults.EMPTY) {
                        value = new Object();
                        u.updateRememberedValue(value);
                    }
                    composed.add(key);
                    remembered.put(key, value);
                    ComposeUiTest.node(u, ComposeUiTest.fixed(100, 100), new ComposeUiTest.TextElement((String) key), () -> { });
                    return Unit.INSTANCE;
                };
                ((SwitchModeContext) scope).intervals.add(list.size(), new ChunkedCall(i -> list.get((Integer) i), i -> null,
                        new ComposeLambda(1, true, item), (byte) 10));
                return Unit.INSTANCE;
            }, (UiComposer) c, state, ModifierBase.INSTANCE, null, false);
            return Unit.INSTANCE;
        });
        idle();
        // Items are 100 px tall, so this rounds up to count a partly shown last item; a 350 px
        // view gives (350 + 99) / 100 = 4.
        int visible = (view.getHeight() + 99) / 100;
        // The list must neither fit whole nor be tiny, or composing only the visible items would
        // prove nothing.
        assertTrue(view.getHeight() > 200 && visible < 30);
        assertEquals(initial.subList(0, visible), texts(view));
        // At most one item beyond those on screen may have been composed, and never the last one.
        assertTrue("composed " + composed, composed.size() <= visible + 1 && !composed.contains("k29"));
        Object k1 = remembered.get("k1");

        // Two items inserted before the rest: k1, composed again at index 3, keeps what it remembered.
        List<String> inserted = new ArrayList<>(initial);
        // Adding at index 0 twice leaves new0 first and new1 second, which moves k1 from index 1
        // to index 3.
        inserted.add(0, "new1");
        inserted.add(0, "new0");
        keys.setValue(inserted);
        idle();
        assertSame(k1, remembered.get("k1"));

        state.scrollToItem(25, 0);
        idle();
        assertEquals(25, state.getFirstVisibleItemIndex());
        // The first text is k23 although index 25 is first visible, so texts also reports the two
        // items above it; after the scroll below, k20 comes ahead of index 22 the same way.
        assertEquals("k23", texts(view).get(0));

        // The accessibility scroll goes back 250 px: k20 shows half-way up.
        ((AccessibilityAction) find(view, SemanticsKeys.SCROLL_BY).get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, -250f));
        idle();
        assertEquals(22, state.getFirstVisibleItemIndex());
        assertEquals(50, state.getFirstVisibleItemScrollOffset());
        assertEquals("k20", texts(view).get(0));
    }

    @Test
    public void textFieldTakesTapsTypingAndSetText() {
        ContentView view = ComposeUiTest.host();
        ParcelableMutableState text = StateFactory.mutableStateOf("ab");
        List<String> changes = new ArrayList<>();
        // The field shows only what text holds, so the callback writes each new value back as well
        // as recording it.
        Invokable onValueChange = v -> {
            changes.add((String) v);
            text.setValue(v);
            return Unit.INSTANCE;
        };
        // BasicTextField(value, onValueChange, singleLine = true); a focus change recomposes the field alone, through its
        // restart lambda (ComposableCall).
        int[] roots = {0};
        view.setContent((c, changed) -> {
            roots[0]++;
            FieldComposables.content((String) text.getValue(), onValueChange, null, true, false, null, null, null, true, 1, 1,
                    null, null, null, null, null, (UiComposer) c, 0);
            return Unit.INSTANCE;
        });
        idle();
        SemanticsNode field = find(view, SemanticsKeys.EDITABLE_TEXT);
        assertEquals("ab", field.get(SemanticsKeys.EDITABLE_TEXT));
        assertEquals(Boolean.FALSE, field.get(SemanticsKeys.FOCUSED));

        // A tap right of the text focuses the field with the cursor at the end (CursorUpdater).
        tap(view, field.bounds.right - 1, field.bounds.centerY());
        assertEquals(Boolean.TRUE, find(view, SemanticsKeys.EDITABLE_TEXT).get(SemanticsKeys.FOCUSED));
        assertEquals(1, roots[0]);
        // The tap left the cursor at the end, so committing "x" turns "ab" into "abx". A cursor
        // position of 1 places the cursor after the inserted text.
        view.onCreateInputConnection(new EditorInfo()).commitText("x", 1);
        idle();
        assertEquals(List.of("abx"), changes);
        assertEquals("abx", find(view, SemanticsKeys.EDITABLE_TEXT).get(SemanticsKeys.EDITABLE_TEXT));
        // A tap at the start puts the cursor before the text.
        tap(view, field.bounds.left + 1, field.bounds.centerY());
        view.onCreateInputConnection(new EditorInfo()).commitText("y", 1);
        idle();
        // Each edit adds one entry, and taps add none.
        assertEquals(List.of("abx", "yabx"), changes);
        assertEquals("yabx", find(view, SemanticsKeys.EDITABLE_TEXT).get(SemanticsKeys.EDITABLE_TEXT));

        ((AccessibilityAction) find(view, SemanticsKeys.SET_TEXT).get(SemanticsKeys.SET_TEXT)).action.perform("Kitchen");
        idle();
        assertEquals("Kitchen", changes.get(2));
        assertEquals("Kitchen", find(view, SemanticsKeys.EDITABLE_TEXT).get(SemanticsKeys.EDITABLE_TEXT));
        assertEquals(Boolean.TRUE, find(view, SemanticsKeys.EDITABLE_TEXT).get(SemanticsKeys.FOCUSED));
    }

    /**
     * Hosts a column holding a single 200 by 100 node that carries the given modifier. It idles
     * before returning, so the node is laid out and can be rendered.
     */
    static ContentView box(UiModifier modifier) {
        ContentView view = ComposeUiTest.host();
        view.setContent((c, changed) -> {
            UiComposer composer = (UiComposer) c;
            ComposeUiTest.node(composer, ComposeUiTest.COLUMN, ModifierBase.INSTANCE,
                    () -> ComposeUiTest.node(composer, ComposeUiTest.fixed(200, 100), modifier, () -> { }));
            return Unit.INSTANCE;
        });
        idle();
        return view;
    }

    @Test
    public void toggleableFlipsAndRippleShowsThePress() {
        ContentView view = ComposeUiTest.host();
        ParcelableMutableState on = StateFactory.mutableStateOf(Boolean.FALSE);
        view.setContent((c, changed) -> {
            // The callback receives the new value and stores it; a tap on the Off node passes
            // true.
            UiModifier toggle = Modifiers.filterWith(ModifierBase.INSTANCE, (Boolean) on.getValue(), v -> {
                on.setValue(v);
                return Unit.INSTANCE;
            });
            ComposeUiTest.node((UiComposer) c, ComposeUiTest.fixed(200, 100), toggle, () -> { });
            return Unit.INSTANCE;
        });
        idle();
        SemanticsNode node = find(view, SemanticsKeys.TOGGLEABLE_STATE);
        assertEquals(ToggleState.Off, node.get(SemanticsKeys.TOGGLEABLE_STATE));
        assertEquals(NodeRole.Switch, node.get(SemanticsKeys.ROLE));
        // This is the centre of the 200 by 100 node.
        tap(view, 100, 50);
        assertEquals(Boolean.TRUE, on.getValue());
        assertEquals(ToggleState.On, find(view, SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE));
        tap(view, 100, 50);
        assertEquals(ToggleState.Off, find(view, SemanticsKeys.TOGGLEABLE_STATE).get(SemanticsKeys.TOGGLEABLE_STATE));

        // A clickable with Material's ripple (SelectableSurface): the press layer is drawn while the pointer is down.
        int[] clicks = {0};
        ContentView button = box(ClickableModifiers.clickable(ModifierBase.INSTANCE, null, Buttons.ripple(true), true, null, NodeRole.Button,
                () -> ++clicks[0]));
        // A pixel of 0 is fully transparent, so nothing is drawn at rest.
        assertEquals(0, ComposeUiTest.render(button).getPixel(100, 50));
        long t = SystemClock.uptimeMillis();
        // A down with no up yet; the 200 ms idle lets the press layer animate in.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        Bitmap pressed = ComposeUiTest.render(button);
        assertNotEquals(0, pressed.getPixel(100, 50));
        // A point beyond the node's 200 px width stays clear, so the press layer is confined to
        // the node.
        assertEquals(0, pressed.getPixel(300, 50));
        // Releasing completes the click once. The 1000 ms idle lets the press layer fade back to
        // transparent.
        button.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, 100, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        assertEquals(1, clicks[0]);
        assertEquals(0, ComposeUiTest.render(button).getPixel(100, 50));
    }

    @Test
    public void navigationByRouteWithPopsAndBackPresses() {
        // A started activity wrapped in a ContextWrapper; the assertion checks that the activity
        // navigator unwraps the wrapper to that activity.
        android.app.Activity activity = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        NavController nav = new NavController(new android.content.ContextWrapper(activity));
        assertSame(activity, ((ActivityNavigator) nav.backStackState.navigators.get("activity")).activity);
        nav.addDestination("welcome");
        nav.addDestination("home");
        nav.addDestination("group/{id}/panel/new");
        // Registering this dispatcher lets its onBackPressed pop the controller's back stack.
        BackEventDispatcher back = new BackEventDispatcher(null);
        nav.setBackDispatcher(back, null);

        nav.navigate("welcome");
        nav.navigate("home");
        // The encoded slash fills the single {id} segment and is decoded into the argument, so
        // "g%2F1" yields "g/1".
        nav.navigate("group/g%2F1/panel/new");
        Item panel = nav.getCurrentEntry();
        assertEquals("group/{id}/panel/new", panel.destination.routeNode.route);
        assertEquals("g/1", panel.getArguments().getString("id"));
        // The per-entry saved state (DispatchTask2 kind 25): one handle per entry, holding the arguments.
        panel.savedState().put("draft", 1);
        assertSame(panel.savedState(), panel.savedState());
        assertEquals(1, panel.savedState().get("draft"));
        // The entry's arguments also appear in its saved state.
        assertEquals("g/1", panel.savedState().get("id"));

        // Popping the top entry destroys its lifecycle.
        back.onBackPressed();
        assertEquals("home", nav.getCurrentEntry().destination.routeNode.route);
        assertEquals(LifecycleState.DESTROYED, panel.lifecycle.state);

        nav.navigate("group/5/panel/new");
        nav.navigate("group/6/panel/new");
        // The stack is welcome, home, group/5, group/6. An inclusive pop to group/5 removes both
        // group entries and returns true.
        assertTrue(nav.popBackStack("group/5/panel/new", true));
        assertEquals("home", nav.getCurrentEntry().destination.routeNode.route);
    }
}
