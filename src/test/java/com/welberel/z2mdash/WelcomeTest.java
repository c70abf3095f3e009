package com.welberel.z2mdash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first start, with no config.json: MainActivity from the launcher intent shows the welcome screen over home. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void withoutConfigTheWelcomeShowsAndBackLeavesHome() throws Exception {
        Activity activity = AppStartTest.launch();
        List<String> texts = AppStartTest.texts(activity);
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.welcome_title)));
        assertTrue(texts.contains(activity.getString(R.string.welcome_intro)));
        assertTrue(texts.contains(activity.getString(R.string.welcome_add_broker)));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertFalse(AppStartTest.texts(activity).contains(activity.getString(R.string.welcome_title)));
    }
}
