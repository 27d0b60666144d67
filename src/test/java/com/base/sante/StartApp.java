/*
 * Runs the app from its launcher activity and walks the screens it opens, printing each one and
 * saving its picture. Log output goes to the console. The back-end runs for the whole walk and is
 * stopped even if a step throws. Screens are followed one start at a time with Screens.nextStarted
 * and Screens.open. show numbers each screen, so the pictures sort in the order they appeared.
 */
package com.base.sante;

import android.app.Activity;
import android.content.Intent;

import com.base.sante.activities.SplashScreenActivity;
import com.pelrofen.common.ConsentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import backend.BackEnd;

import static org.robolectric.Shadows.shadowOf;
import timber.log.Timber;

/**
 * The start: runs the replacement back-end, launches the launcher activity and follows the screens
 * it opens, printing each and saving a picture of it under target/screens/. Given the system
 * properties "member" and "password", it logs in on the login screen and shows home.
 * <pre>mvn -B test -Dtest=StartApp -Dmember=12345678.01 -Dpassword=Sante2024!</pre>
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The count of screens shown so far, used as the two-digit prefix of each picture name.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        // Sends Robolectric's log to standard output. The DebugTree makes Timber's calls go to
        // that log.
        ShadowLog.stream = System.out;
        Timber.plant(new Timber.DebugTree());
        BackEnd backEnd = new BackEnd().start();
        try {
            Activity screen = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
            show(screen);
            Intent next = Screens.nextStarted(screen);
            // Stops early when the splash screen starts nothing within the wait.
            if (next == null) return;
            screen = Screens.open(next);
            show(screen);
            // the consent banner that the login screen opens over itself when consent is due
            for (Intent opened; (opened = shadowOf(screen).getNextStartedActivity()) != null; ) {
                if (opened.getComponent() != null
                        && opened.getComponent().getClassName().equals(ConsentActivity.class.getName())) {
                    show(Screens.open(opened));
                }
            }
            String member = System.getProperty("member");
            // Without the member property, the walk ends on the login screen.
            if (member == null) return;
            screen = Screens.login(screen, member, System.getProperty("password", ""));
            // Screens.login returns the login screen itself when nothing opened after the tap,
            // which is how a refusal shows.
            if (screen.getClass().getSimpleName().equals("MainActivity")) {
                System.out.println("Connexion refusée : l'écran de connexion reste affiché.");
            }
            show(screen);
        } finally {
            backEnd.stop();
        }
    }

    private void show(Activity screen) throws Exception {
        // A two-digit counter, then the class name, for example 01-SplashScreenActivity, so
        // pictures list in the order shown.
        String name = String.format("%02d-%s", ++shown, screen.getClass().getSimpleName());
        System.out.println("Écran affiché : " + screen.getClass().getName() + " (" + screen.getTitle()
                + ") -> " + Screens.picture(screen, name));
    }
}
