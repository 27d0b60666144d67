package com.base.sante;

import android.content.Intent;

import com.base.sante.activities.MainActivity;
import com.base.sante.activities.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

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
}
