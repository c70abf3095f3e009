package com.welberel.z2mdash;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.TestApp.*;

import android.app.Activity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A first start, with no config.json: MainActivity from the launcher intent shows the welcome screen over home; the state starts converted. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    @Test
    public void withoutConfigTheWelcomeShowsAndBackLeavesHome() throws Exception {
        Activity activity = launch();
        List<String> texts = texts(view(activity));
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.welcome_title)));
        assertTrue(texts.contains(activity.getString(R.string.welcome_intro)));
        assertTrue(texts.contains(activity.getString(R.string.welcome_add_broker)));
        int above = node(view(activity), activity.getString(R.string.welcome_title), null).bounds.top; // the welcome's column centred: as much room above as below
        assertTrue(above == view(activity).getHeight() - node(view(activity), activity.getString(R.string.welcome_restore), null).bounds.bottom);
        activity.onBackPressed();
        idle();
        assertFalse(activity.isFinishing());
        assertFalse(texts(view(activity)).contains(activity.getString(R.string.welcome_title)));
        assertTrue(texts(view(activity)).contains("All groups")); // home: its filter
        assertFalse(texts(view(activity)).contains(activity.getString(R.string.permit_join_no_brokers))); // no broker: home shows no permit join bar
        assertTrue(state().converted); // nothing to migrate: a sensor added now keeps its decimals at the next start
    }
}
