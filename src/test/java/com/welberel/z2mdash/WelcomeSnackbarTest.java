package com.welberel.z2mdash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ContentView;
import unnamed.SemanticsKeys;
import unnamed.SemanticsNode;

/** Restoring a file that is no backup from the welcome screen: the import's message shows in a snackbar, then goes. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSnackbarTest {
    @Test
    public void aFailedRestoreShowsItsMessageInASnackbarForFourSeconds() throws Exception {
        Activity activity = AppStartTest.launch();
        ContentView view = (ContentView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        Rect bounds = null;
        for (SemanticsNode node : view.semanticsNodes()) {
            Object text = node.get(SemanticsKeys.TEXT);
            bounds = text instanceof List && ((List) text).contains(activity.getString(R.string.welcome_restore)) ? node.bounds : bounds;
        }
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, bounds.exactCenterX(), bounds.exactCenterY(), 0));
        shadowOf(Looper.getMainLooper()).idle();
        File file = File.createTempFile("bad", ".json");
        Files.writeString(file.toPath(), "not a backup");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        String message = activity.getString(R.string.import_failed_invalid);
        AppStartTest.waitFor(() -> AppStartTest.texts(activity).contains(message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(AppStartTest.texts(activity).contains(message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(AppStartTest.texts(activity).contains(message));
        assertTrue(AppStartTest.texts(activity).contains(activity.getString(R.string.welcome_title)));
    }
}
