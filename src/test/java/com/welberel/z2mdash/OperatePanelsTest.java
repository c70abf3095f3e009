package com.welberel.z2mdash;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import unnamed.*;

/** Job 6: home's toggle, button and editable sensor publish. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = OperatePanelsTest.Seed.class)
public class OperatePanelsTest {
    static int port;
    static android.app.Activity activity;

    @Implements(Application.class)
    public static class Seed extends ShadowApplication {
        @RealObject
        Application app;

        @Implementation
        protected void onCreate() throws Exception {
            String e = ",{'brokerId':'b1','type':'com.welberel.z2mdash.data.Panel.";
            Files.writeString(new File(app.getFilesDir(), "config.json").toPath(), ("{'brokers':[{'id':'b1','hostname':"
                    + "'127.0.0.1','port':" + port + "}],'sections':[{'id':'s1','name':'G','entries':[{}"
                    + e + "Toggle','id':'t','label':'Valve','commandTopic':'z2m/valve/set'}"
                    + e + "Button','id':'b','label':'Pump','commandTopic':'z2m/pump/set','payload':'go'}"
                    + e + "Sensor','id':'s','label':'Target','topic':'z2m/thermo','jsonPath':'target','editable':true}]}]}")
                    .replace('\'', '"').replace("[{},", "["));
        }
    }

    @BeforeClass
    public static void freePort() throws Exception {
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
    }

    @Test
    public void panelsPublish() throws Exception {
        File log = File.createTempFile("sub", "");
        String p = "" + port;
        Process broker = new ProcessBuilder("/usr/sbin/mosquitto", "-p", p).start();
        Thread.sleep(500);
        Process sub = new ProcessBuilder("mosquitto_sub", "-p", p, "-t", "z2m/#", "-v").redirectOutput(log).start();
        try {
            new ProcessBuilder("mosquitto_pub", "-p", p, "-r", "-t", "z2m/thermo", "-m", "{\"target\":20}").start().waitFor();
            activity = AppStartTest.launch();
            AppStartTest.waitFor(() -> node("Target") != null && String.valueOf(node("Target").get(SemanticsKeys.TEXT)).contains("20"));
            click("Pump");
            click(null);
            click("Target");
            ((AccessibilityAction) node("New value (now 20)").get(SemanticsKeys.SET_TEXT)).action.perform("23");
            click("Save");
            AppStartTest.waitFor(() -> read(log).contains("go\nz2m/valve/set ON\nz2m/thermo {\"target\":23}"));
        } finally {
            sub.destroy();
            broker.destroy();
            log.delete();
        }
    }

    static String read(File f) {
        try {
            return Files.readString(f.toPath());
        } catch (Exception e) {
            return "";
        }
    }

    static void click(String text) {
        ((AccessibilityAction) node(text).get(SemanticsKeys.ON_CLICK)).action.perform(null);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    // The first node (activity, then dialog) with text; null: a toggleable one.
    static SemanticsNode node(String text) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        for (View root : new View[]{activity.getWindow().getDecorView(), d != null && d.isShowing() ? d.getWindow().getDecorView() : null}) {
            if (root != null && root.findViewById(android.R.id.content) instanceof ViewGroup g && g.getChildAt(0) instanceof ContentView v) {
                for (SemanticsNode n : v.semanticsNodes()) {
                    if (text == null ? n.get(SemanticsKeys.TOGGLEABLE_STATE) != null : String.valueOf(n.get(SemanticsKeys.TEXT)).contains(text)) {
                        return n;
                    }
                }
            }
        }
        return null;
    }
}
