/*
 * Checks where the launch screen leads: the login screen without a stored session, home while the
 * back-end still accepts the stored session, and the login screen again once a restarted back-end
 * no longer knows it. A fresh back-end is started before each test and stopped after it.
 */
package com.base.sante;

import android.content.Intent;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.activities.SplashScreenActivity;
import com.pelrofen.common.helpers.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void launcherOpensTheLoginScreenWithoutASession() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = Screens.nextStarted(splash);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launcherOpensHomeWhileTheStoredSessionIsValid() throws Exception {
        // Logging in stores the session that the launcher reads next.
        Screens.login("12345678.01", "Sante2024!");
        // Forgets the activities started by the login so nextStarted sees the one the launcher
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(AccueilActivity.class.getName(), Screens.nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void launcherOpensTheLoginScreenWhenTheBackEndNoLongerKnowsTheSession() throws Exception {
        Screens.login("12345678.01", "Sante2024!");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // A new back-end starts without the sessions of the previous one, so the stored token is
        // no longer recognised.
        backEnd.stop();
        backEnd = new BackEnd().start();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(splash).getComponent().getClassName());
        // The launcher drops the refused token from preferences as well as showing the login
        // screen.
        assertNull(Utils.getPreferenceString(splash, "jwt", null));
    }
}
