/*
 * Restores from the welcome screen twice with files that are not backups, answering the activity's
 * result-based document picker through Robolectric, and checks the failure message's snackbar on
 * the main Looper's clock. The first file is not JSON at all, and the second is empty JSON; both
 * must bring the same message back.
 */
package com.welberel.z2mdash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.TestApp.*;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ContentView;

/** Restoring a file that is no backup from the welcome screen: the import's message shows in a snackbar, then goes. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeSnackbarTest {
    @Test
    public void aFailedRestoreShowsItsMessageInASnackbarForFourSeconds() throws Exception {
        Activity activity = launch();
        ContentView view = view(activity);
        // The tap opens the picker, so it must come before the next started-for-result request is
        // read.
        tap(view, node(view, activity.getString(R.string.welcome_restore), null));
        File file = File.createTempFile("bad", ".json");
        Files.writeString(file.toPath(), "not a backup");
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // The read grant matches what a real picker returns.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        String message = activity.getString(R.string.import_failed_invalid);
        waitFor(() -> texts(view).contains(message));
        // The clock counts from the moment the message first shows: still there after 3000 ms,
        // gone by 4500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(texts(view).contains(message));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse(texts(view).contains(message));
        // A failed restore leaves the user on the welcome screen.
        assertTrue(texts(view).contains(activity.getString(R.string.welcome_title)));
        // again, with JSON that holds no backup: the same message shows again
        tap(view, node(view, activity.getString(R.string.welcome_restore), null));
        Files.writeString(file.toPath(), "{}");
        picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        // The second pass checks only that the message returns, not its timing.
        waitFor(() -> texts(view).contains(message) && texts(view).contains(activity.getString(R.string.welcome_title)));
    }
}
