package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import com.welberel.z2mdash.MainActivity;
import com.welberel.z2mdash.Z2mDashApplication;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

/** The tests' helpers: the app with a seeded config, MainActivity and its windows, waits, semantics lookups and taps, Mosquitto. */
public final class TestApp {
    /** The config.json that Seed writes (when not null). */
    public static String config;

    /** Writes config into the app's files dir before Z2mDashApplication.onCreate goes on (its super.onCreate()). */
    @Implements(Application.class)
    public static class Seed extends ShadowApplication {
        @RealObject
        Application app;

        @Implementation
        protected void onCreate() throws IOException {
            if (config != null) {
                Files.writeString(new File(app.getFilesDir(), "config.json").toPath(), config);
            }
        }
    }

    public static Z2mDashApplication app() {
        return (Z2mDashApplication) RuntimeEnvironment.getApplication();
    }

    public static GroupsState state() {
        return (GroupsState) ((StateRefHolder) app().getConfigRepository().configState).getValue();
    }

    private static boolean loaded() {
        return (Boolean) ((StateRefHolder) app().getConfigRepository().baseOffset).getValue();
    }

    /** Waits for the config to load, then imports json as a restore does. */
    public static void imported(String json) throws Exception {
        waitFor(TestApp::loaded);
        AppUtils.importSettings(app(), json, false);
        // The connection manager has taken it, so a late apply of the loaded state can't drop messages a test sets.
        waitFor(() -> app().getConnectionManager().config.getValue() == state());
    }

    /** Starts MainActivity from the launcher intent, as a phone does, and lets the config load. */
    public static Activity launch() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class, app().getPackageManager()
                .getLaunchIntentForPackage(app().getPackageName())).setup().get();
        waitFor(TestApp::loaded);
        waitFor(() -> app().getConnectionManager().config.getValue() == state()); // as imported: no late apply of the state before the load drops a message set next
        idle();
        return activity;
    }

    public static ContentView view(Activity activity) {
        return (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The root views of the shown windows, bottom to top (0: the activity's). */
    public static List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(View.class.getClassLoader(), "android.view.WindowManagerGlobal", "getInstance");
        List<View> out = new ArrayList<>((List<View>) ReflectionHelpers.getField(global, "mViews"));
        out.removeIf(view -> !view.isShown());
        return out;
    }

    /** The content of the topmost window (a dialog's or a popup's, else the activity's). */
    public static ContentView topWindow() {
        List<View> roots = windows();
        return (ContentView) ((ViewGroup) roots.get(roots.size() - 1).findViewById(android.R.id.content)).getChildAt(0);
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition, 15000);
    }

    /** Polls condition for up to millis, running the main Looper's due work in between (on the main thread). */
    public static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; !condition.getAsBoolean(); Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (Looper.getMainLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
                idle();
            }
        }
    }

    /** Connecting may take the client's reconnect delays (1 s, 2 s, 4 s, ...) when a first attempt fails on a busy machine. */
    public static void connected(String brokerId) throws InterruptedException {
        waitFor(() -> app().getConnectionManager().statusOf(brokerId) == ConnectionStatus.CONNECTED, 45000);
    }

    /** The last node whose text, editable text or content description holds text ("[X]": a text that is X) and that has key (if given). */
    public static SemanticsNode node(ContentView view, String text, AccessibilityKey key) {
        SemanticsNode found = null;
        for (SemanticsNode n : view.semanticsNodes()) {
            String shown = n.get(SemanticsKeys.TEXT) + " " + n.get(SemanticsKeys.EDITABLE_TEXT) + " " + n.get(SemanticsKeys.CONTENT_DESCRIPTION);
            found = shown.contains(text) && (key == null || n.get(key) != null) ? n : found;
        }
        return found;
    }

    /** The text field whose label (its first text) is label. */
    public static SemanticsNode field(ContentView view, String label) {
        return view.semanticsNodes().stream().filter(n -> n.get(SemanticsKeys.SET_TEXT) != null
                && label.equals(((List) n.get(SemanticsKeys.TEXT)).get(0))).findFirst().get();
    }

    /** The first node that has key and whose text holds shown, on the row of (beside) node(view, text, null). */
    public static SemanticsNode onRow(ContentView view, String text, String shown, AccessibilityKey key) {
        Rect row = node(view, text, null).bounds;
        return view.semanticsNodes().stream().filter(n -> n.bounds.top <= row.bottom && n.bounds.bottom >= row.top && n.get(key) != null
                && String.valueOf(n.get(SemanticsKeys.TEXT)).contains(shown)).findFirst().orElse(null);
    }

    /** The first node that has key. */
    public static SemanticsNode find(ContentView view, AccessibilityKey key) {
        return view.semanticsNodes().stream().filter(n -> n.get(key) != null).findFirst().orElse(null);
    }

    /** The darkest red drawn in the bounds of text's node. */
    public static int darkest(ContentView view, String text) {
        var shown = ComposeUiTest.render(view);
        var r = node(view, text, null).bounds;
        return java.util.stream.IntStream.range(r.left, r.right).flatMap(x -> java.util.stream.IntStream.range(r.top, r.bottom)
                .map(y -> android.graphics.Color.red(shown.getPixel(x, y)))).min().getAsInt();
    }

    /** The texts shown, top to bottom. */
    public static List<String> texts(ContentView view) {
        List<String> out = new ArrayList<>();
        for (SemanticsNode node : view.semanticsNodes()) {
            if (node.get(SemanticsKeys.TEXT) instanceof List<?> texts) {
                texts.forEach(t -> out.add(String.valueOf(t)));
            }
        }
        return out;
    }

    /** Its semantics click. */
    public static void click(SemanticsNode node) {
        ((AccessibilityAction) node.get(SemanticsKeys.ON_CLICK)).action.perform(null);
        idle();
    }

    /** A finger's tap on the node's centre. */
    public static void tap(ContentView view, SemanticsNode node) {
        tap(view, node.bounds.exactCenterX(), node.bounds.exactCenterY());
    }

    public static void tap(ContentView view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A finger down at the centre of r, moved up by 200 px in 10 moves of 16 ms, resting 200 ms before it lifts. */
    public static void dragUp(ContentView view, Rect r) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(i == 0 ? 0 : i == 11 ? 200 : 16));
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, r.exactCenterX(), r.exactCenterY() - 20 * Math.min(i, 10), 0));
        }
        idle();
    }

    /** The text style of the text node that shows text in view (null when none does). */
    public static TextStyleSpec style(ContentView view, String text) {
        java.util.ArrayDeque<LayoutNode> todo = new java.util.ArrayDeque<>(List.of(view.root));
        while (!todo.isEmpty()) {
            LayoutNode layout = todo.poll();
            todo.addAll(layout.children);
            for (ModifierNode n = (ModifierNode) layout.nodeChain.head; n != null; n = n.n) {
                if (n instanceof TextStateNode t && t.text.equals(text)) {
                    return t.style;
                }
                if (n instanceof FieldComposables.TextNode f && f.element.text.equals(text)) {
                    return f.element.style;
                }
            }
        }
        return null;
    }

    public static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** Mosquitto on 127.0.0.1 at port (0: a free one), its config and log in dir. */
    public static final class Broker {
        public final File dir = Files.createTempDirectory("mosquitto").toFile();
        public final int port;
        private Process process;

        public Broker(int port) throws IOException {
            this.port = port == 0 ? freePort() : port;
        }

        /** Starts it with an anonymous listener. */
        public Broker start() throws Exception {
            return start("listener " + port + " 127.0.0.1\nallow_anonymous true\n");
        }

        /** (Re)starts it with conf and waits until its port takes connections. */
        public Broker start(String conf) throws Exception {
            try (Socket taken = new Socket("127.0.0.1", port)) { // another broker there would be waited for and used
                throw new IOException("port " + port + " is already in use");
            } catch (java.net.ConnectException free) {
            }
            File file = new File(dir, "mosquitto.conf");
            Files.writeString(file.toPath(), conf);
            // Run as root, mosquitto drops to its own user: it must be able to read the files in dir.
            dir.setExecutable(true, false);
            for (File f : dir.listFiles()) {
                f.setReadable(true, false);
            }
            process = new ProcessBuilder("/usr/sbin/mosquitto", "-c", file.getPath()).redirectErrorStream(true)
                    .redirectOutput(new File(dir, "mosquitto.log")).start();
            waitFor(() -> {
                try (Socket socket = new Socket("127.0.0.1", port)) {
                    return true;
                } catch (IOException e) {
                    return false;
                }
            });
            return this;
        }

        public void stop() {
            if (process != null) {
                process.destroy();
                process.onExit().join();
            }
        }
    }
}
