package com.welberel.z2mdash;

import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.config;
import static unnamed.TestApp.windows;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowActivity;
import unnamed.AccessibilityAction;
import unnamed.ContentView;
import unnamed.ScreenDensity;
import unnamed.SemanticsKeys;
import unnamed.SemanticsNode;
import unnamed.TestApp;
import unnamed.TestApp.Broker;

/** The start command (README "Start"), not a test: boots the app as a phone does, then does the steps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestApp.Seed.class, qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartCommand {
    private Activity activity;
    private ContentView field;

    @BeforeClass
    public static void startBroker() throws Exception {
        String path = System.getProperty("start.config", ""), data = System.getProperty("start.z2m", "");
        config = path.isEmpty() ? null : Files.readString(Path.of(path));
        if (data.isEmpty()) {
            return;
        }
        Files.readAllBytes(Path.of(data)); // a missing data file fails here, as a missing config does (the bridge says so only in its log)
        JSONObject settings = new JSONObject(config).getJSONArray("brokers").getJSONObject(0);
        Broker broker = new Broker(settings.optInt("port", 1883)).start();
        Process bridge = new ProcessBuilder("bash", "stubs/z2m/z2m-bridge.sh", "-h", "127.0.0.1", "-p", "" + broker.port, "-b",
                settings.optString("baseTopic", "zigbee2mqtt"), "-f", data).redirectErrorStream(true).redirectOutput(new File(broker.dir, "z2m.log")).start();
        // the JVM's exit stops both
        Runtime.getRuntime().addShutdownHook(new Thread(() -> {
            bridge.destroy();
            broker.stop();
        }));
        System.out.println("mosquitto, z2m-bridge.sh: logs in " + broker.dir);
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        var info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setComponent(new ComponentName(info.packageName, info.name)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
        print("start " + app.getClass().getName() + ", " + info.name);
        for (String step : System.getProperty("start.steps", "").trim().split("\\s*;\\s*")) {
            String verb = step.split(" ", 2)[0], arg = step.substring(verb.length()).trim();
            switch (verb) {
                case "": continue;
                case "tap": tap(arg); break;
                case "type": type(arg); break;
                case "delete": delete(Integer.parseInt(arg)); break;
                case "back": back(); break;
                case "wait": waitFor(Long.parseLong(arg)); break;
                case "drag": drag(arg.split("\\s*>\\s*", 2)[0], arg.split("\\s*>\\s*", 2)[1]); break;
                case "pick": pick(new File(arg)); break;
                case "scroll": scroll(Float.parseFloat(arg)); break;
                default: throw new AssertionError("unknown step: " + step);
            }
            shadowOf(Looper.getMainLooper()).idle();
            print(step);
        }
    }

    /** Taps the topmost node whose text equals, else contains, text (or, for a label beside a switch, the switch on its row), or the point "X,Y". */
    private void tap(String text) throws Exception {
        if (text.matches("\\d+,\\d+")) { // a point on the screen, in px as printed: an icon with no text
            View root = windows().get(windows().size() - 1);
            String[] point = text.split(",");
            press(root, Integer.parseInt(point[0]) - frame(root).left, Integer.parseInt(point[1]) - frame(root).top);
            return;
        }
        Item hit = find(text);
        float y = hit.bounds.exactCenterY(), cx = hit.bounds.exactCenterX();
        List<Item> row = items().stream().filter(i -> i.root == hit.root && i.bounds.top <= y && i.bounds.bottom >= y).toList();
        // a label that is not clickable (a toggle tile's): the nearest switch on its row
        float x = row.stream().anyMatch(i -> i.node.get(SemanticsKeys.ON_CLICK) != null && i.bounds.contains((int) cx, (int) y)) ? cx
                : row.stream().filter(i -> i.node.get(SemanticsKeys.TOGGLEABLE_STATE) != null)
                        .min(Comparator.comparingDouble(i -> Math.abs(i.bounds.exactCenterX() - cx))).map(i -> i.bounds.exactCenterX()).orElse(cx);
        press(hit.root, x, y);
        field = hit.node.get(SemanticsKeys.EDITABLE_TEXT) != null || hit.node.get(SemanticsKeys.SET_TEXT) != null ? hit.view : field;
    }

    private static void press(View root, float x, float y) {
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Long-presses the node of from (found as tap finds it), drags it onto the node of to and releases it there. */
    private void drag(String from, String to) throws Exception {
        Item a = find(from), b = find(to);
        float x = a.bounds.exactCenterX(), y = a.bounds.exactCenterY(), dx = b.bounds.exactCenterX() - x, dy = b.bounds.exactCenterY() - y;
        long t = SystemClock.uptimeMillis();
        a.root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // moves of 10 px or less every 16 ms, as a finger's: a first jump past the touch slop would go to the list's scroll
        int n = Math.max(4, (int) Math.ceil(Math.hypot(dx, dy) / 10));
        for (int i = 1; i <= n; i++) {
            a.root.dispatchTouchEvent(MotionEvent.obtain(t, t + 800 + 16 * i, MotionEvent.ACTION_MOVE, x + dx * i / n, y + dy * i / n, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        a.root.dispatchTouchEvent(MotionEvent.obtain(t, t + 800 + 16 * n + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    private Item find(String text) throws Exception {
        Item hit = null;
        int top = windows().size() - 1;
        for (Item item : items()) {
            if (item.window != top || item.bounds.centerY() < 0 || item.bounds.centerY() >= item.root.getHeight()) {
                continue; // under a dialog or menu (a tap there dismisses it), or off the screen: a user scrolls to it first
            }
            hit = item.label.contains(text) && (hit == null || !hit.label.equals(text) || item.label.equals(text)) ? item : hit;
        }
        if (hit == null) {
            throw new AssertionError("no such text or content description: " + text);
        }
        return hit;
    }

    /** Scrolls the topmost window's last scrollable node by px (positive: on to later content), as a swipe does. */
    private void scroll(float px) throws Exception {
        SemanticsNode target = null;
        int top = windows().size() - 1;
        for (Item item : items()) {
            target = item.window == top && item.node.get(SemanticsKeys.SCROLL_BY) != null ? item.node : target;
        }
        if (target == null) {
            throw new AssertionError("nothing to scroll");
        }
        ((AccessibilityAction) target.get(SemanticsKeys.SCROLL_BY)).action.perform(ScreenDensity.packFloats(0f, px));
    }

    /** Types into the FOCUSED field, else the last tapped editable one, a key at a time. */
    private void type(String text) throws Exception {
        InputConnection input = input("type " + text);
        for (int i = 0; i < text.length(); i += Character.charCount(text.codePointAt(i))) { // key by key, as a keyboard commits
            input.commitText(new String(Character.toChars(text.codePointAt(i))), 1);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Presses the keyboard's delete key n times in that field: the character before the cursor, or the selection. */
    private void delete(int n) throws Exception {
        InputConnection input = input("delete " + n);
        for (int i = 0; i < n; i++) {
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                input.sendKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_DEL));
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private InputConnection input(String step) throws Exception {
        ContentView target = field;
        for (Item item : items()) {
            target = Boolean.TRUE.equals(item.node.get(SemanticsKeys.FOCUSED)) ? item.view : target;
        }
        InputConnection input = target != null ? target.onCreateInputConnection(new EditorInfo()) : null;
        if (input == null) {
            throw new AssertionError(step + ": no focused text field");
        }
        return input;
    }

    /** The activity's onBackPressed, or a BACK key to a window on top (a dialog). */
    private void back() throws Exception {
        View top = windows().get(windows().size() - 1);
        if (top == activity.getWindow().getDecorView()) {
            activity.onBackPressed();
        } else {
            for (int action : new int[]{KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP}) {
                top.dispatchKeyEvent(new KeyEvent(action, KeyEvent.KEYCODE_BACK));
            }
        }
    }

    /** Lets ms pass on the main Looper's clock and in real time (MQTT). */
    private static void waitFor(long ms) throws Exception {
        for (long slice; ms > 0; ms -= slice) {
            Thread.sleep(slice = Math.min(50, ms));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(slice));
        }
    }

    /** Answers the document picker (OPEN_/CREATE_DOCUMENT) started for a result. */
    private void pick(File file) {
        ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        if (next == null || !next.intent.getAction().endsWith("_DOCUMENT")) {
            throw new AssertionError("pick " + file + ": no document picker is open");
        }
        shadowOf(activity).receiveResult(next.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file.getAbsoluteFile()))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
    }

    private record Item(int window, View root, ContentView view, SemanticsNode node, Rect bounds, String label) {
    }

    /** The semantics nodes of the windows, bottom to top, with their texts and bounds in the window. */
    private static List<Item> items() throws Exception {
        List<Item> out = new ArrayList<>();
        List<View> roots = windows();
        for (int w = 0; w < roots.size(); w++) {
            View content = roots.get(w).findViewById(android.R.id.content);
            if (content instanceof ViewGroup group && group.getChildAt(0) instanceof ContentView view) {
                for (SemanticsNode node : view.semanticsNodes()) {
                    String label = Stream.of(SemanticsKeys.TEXT, SemanticsKeys.EDITABLE_TEXT, SemanticsKeys.CONTENT_DESCRIPTION).map(node::get)
                            .filter(Objects::nonNull).flatMap(v -> v instanceof List ? ((List<?>) v).stream() : Stream.of(v))
                            .map(String::valueOf).collect(Collectors.joining(" | "));
                    int[] at = new int[2];
                    view.getLocationInWindow(at);
                    Rect bounds = new Rect(node.bounds);
                    bounds.offset(at[0], at[1]);
                    out.add(new Item(w, roots.get(w), view, node, bounds, label));
                }
            }
        }
        return out;
    }

    /** Prints the texts with their window (0: the activity's) and bounds on the screen, as in the PNG. */
    private void print(String step) throws Exception {
        System.out.println("== " + step);
        for (Item item : items()) {
            Rect b = new Rect(item.bounds), frame = frame(item.root);
            b.offset(frame.left, frame.top);
            if (!item.label.isEmpty()) {
                String focused = Boolean.TRUE.equals(item.node.get(SemanticsKeys.FOCUSED)) ? " (focused)" : "";
                System.out.println("  " + item.window + " " + b.toShortString() + " " + item.label + focused);
            }
        }
        for (var posted : activity.getSystemService(NotificationManager.class).getActiveNotifications()) { // the shade, as a user pulls it down
            Bundle extras = posted.getNotification().extras;
            System.out.println("  shade " + extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + extras.getCharSequence(Notification.EXTRA_TEXT));
        }
    }

    /** Where the window manager puts a window (Robolectric leaves all at 0,0). */
    private Rect frame(View root) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        Rect frame = new Rect(), screen = new Rect();
        activity.getWindow().getDecorView().getDrawingRect(screen);
        Gravity.apply(params.gravity, root.getWidth(), root.getHeight(), screen, params.x, params.y, frame);
        return frame;
    }

    /** The screenshot after the last (or a failed) step, dimmed behind a dialog. */
    @After
    public void writePng() throws Exception {
        String png = System.getProperty("start.png", "");
        if (png.isEmpty() || activity == null) {
            return;
        }
        List<View> roots = windows();
        Bitmap bitmap = Bitmap.createBitmap(roots.get(0).getWidth(), roots.get(0).getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
            }
            canvas.setMatrix(null);
            canvas.translate(frame(root).left, frame(root).top);
            root.draw(canvas);
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
