/*
 * Checks push handling under Robolectric against a local back-end. Pushes and new tokens are fed
 * into the app's messaging service as intents. The test then reads the notifications shown, opens
 * the screen a notification's intent leads to, and reads what the back-end recorded. Clicks and
 * region events are checked through the back-end's pushLog and applogger records. The beacon test
 * creates the application lazily, after the back-end is up, and reaches the monitored regions by
 * reflection to drive entry and exit.
 */
package com.base.sante;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.test.platform.app.InstrumentationRegistry;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.ui.util.FragmentSelector;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.activities.WebViewActivity;
import com.pelrofen.common.helpers.MyFirebaseMessagingService;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.models.BeaconBean;

import java.lang.reflect.Field;
import java.util.List;

import org.altbeacon.beacon.Region;
import org.altbeacon.beacon.startup.RegionBootstrap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String MEMBER = "12345678.01";
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    private static NotificationManager notifications() {
        return RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
    }

    /** The push service delivering a message to the app's messaging service. */
    private static void deliver(String title, String body, String action, String actionParam) {
        // A messaging-event intent carries title and body as notification extras and action and
        // actionParam as data. The service is created and handed this intent through its start
        // command.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT");
        message.putExtra("from", "1234567890");
        message.putExtra("gcm.notification.title", title);
        message.putExtra("gcm.notification.body", body);
        message.putExtra("action", action);
        message.putExtra("actionParam", actionParam);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
    }

    private static void newToken(String token) {
        // A new-token event with the token as its extra, handed to the same service.
        Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /** Taps the last notification shown: the screen its intent opens. */
    private static Activity tap() throws Exception {
        return Screens.open(lastIntent());
    }

    /** The intent of the screen that the last notification shown opens. */
    private static Intent lastIntent() {
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        // A notification's pending intent may hold a stack of intents; the last one is on top, the
        // screen a tap shows.
        Intent[] intents = shadowOf(all.get(all.size() - 1).contentIntent).getSavedIntents();
        return intents[intents.length - 1];
    }

    /** Whether home shows the screen of its reimbursements entry. */
    private static boolean showsReimbursements(AccueilActivity home) {
        // The expected class comes from FragmentSelector for the reimbursements menu entry, so the
        // check follows whatever screen that entry maps to.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass()
                .equals(new FragmentSelector(home).getFragment(R.id.MENU_REMBOURSEMENTS, null).getClass());
    }

    private JsonObject lastPushLog() {
        // Waits for at least one click record, ignoring the wait's result, and returns the newest.
        Screens.waitFor(() -> !backEnd.recorded("pushLog").isEmpty());
        List<JsonElement> logs = backEnd.recorded("pushLog");
        return logs.get(logs.size() - 1).getAsJsonObject();
    }

    @Test
    public void aPushShowsANotificationOnTheAppChannel() {
        // Title and body arrive form-encoded, and the notification must show them decoded, on
        // channel my_channel_01.
        deliver("Nouveau+remboursement", "Votre+remboursement+de+42%2C50+%E2%82%AC+est+disponible", "goToRemboursements", "");

        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("my_channel_01", all.get(0).getChannelId());
        assertEquals("Nouveau remboursement", shadowOf(all.get(0)).getContentTitle().toString());
        assertEquals("Votre remboursement de 42,50 € est disponible", shadowOf(all.get(0)).getContentText().toString());
    }

    @Test
    public void aDataOnlyPushStillShowsANotification() {
        // With neither title nor body, the data part alone still raises one notification.
        deliver(null, null, "goToRemboursements", "");
        assertEquals(1, shadowOf(notifications()).getAllNotifications().size());
    }

    @Test
    public void aPushIsDroppedWhenNotificationsAreOff() {
        // With notifications turned off for the app, a push shows nothing.
        shadowOf(notifications()).setNotificationsEnabled(false);
        deliver("Nouveau+remboursement", "Disponible", "goToRemboursements", "");
        assertTrue(shadowOf(notifications()).getAllNotifications().isEmpty());
    }

    @Test
    public void tappingAPushWhenLoggedInRunsItsActionAndLogsTheClick() throws Exception {
        // The member logs in first, so the tap opens home, which runs the reimbursements action
        // and logs Clicked for this member.
        Screens.login(MEMBER, "Sante2024!");
        deliver("Remboursement", "Disponible", "goToRemboursements", "");

        Activity opened = tap();
        assertTrue(opened instanceof AccueilActivity);
        AccueilActivity home = (AccueilActivity) opened;
        assertTrue(Screens.waitFor(() -> showsReimbursements(home)));
        JsonObject log = lastPushLog();
        assertEquals("goToRemboursements", log.get("KEY_NOTIF_ACTION").getAsString());
        assertEquals("Clicked", log.get("KEY_NOTIF_ACTION_EVENT").getAsString());
        assertEquals(MEMBER, log.get("user").getAsString());
    }

    @Test
    public void aPushTappedWhileHomeIsShownRunsItsAction() throws Exception {
        AccueilActivity home = (AccueilActivity) Screens.login(MEMBER, "Sante2024!");
        deliver("Remboursement", "Disponible", "goToRemboursements", "");

        // With home already on screen, the notification intent arrives through onNewIntent instead
        // of starting a new activity.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, lastIntent());
        assertTrue(Screens.waitFor(() -> showsReimbursements(home)));
    }

    @Test
    public void tappingAPushWhenLoggedOutOpensTheLoginScreen() throws Exception {
        // With no login, the tap lands on the login screen, yet the push action is still logged.
        deliver("Remboursement", "Disponible", "goToRemboursements", "");

        assertTrue(tap() instanceof MainActivity);
        assertEquals("goToRemboursements", lastPushLog().get("KEY_NOTIF_ACTION").getAsString());
    }

    @Test
    public void aWebViewPushOpensItsPage() throws Exception {
        // The web-view action opens WebViewActivity with actionParam as its url extra; the logged
        // parameter is that url without its scheme.
        deliver("Actualit%C3%A9", "Nouvelle+page", "goToWebView", "https://www.exemple.fr/actualite");

        Activity opened = tap();
        assertTrue(opened instanceof WebViewActivity);
        assertEquals("https://www.exemple.fr/actualite", opened.getIntent().getStringExtra("url"));
        assertEquals("www.exemple.fr/actualite", lastPushLog().get("KEY_NOTIF_ACTION_PARAM").getAsString());
    }

    @Test
    public void aNewTokenIsSentForTheLoggedInMember() throws Exception {
        Screens.login(MEMBER, "Sante2024!");
        // After a login, the renewed token is stored on the member under notificationToken.
        newToken("jeton-renouvele");
        assertTrue(Screens.waitFor(() -> backEnd.store.member(MEMBER).has("notificationToken")
                && "jeton-renouvele".equals(backEnd.store.member(MEMBER).getAsJsonObject("notificationToken").get("token").getAsString())));
    }

    @Test
    public void aNewTokenBeforeAnyLoginIsNotSent() {
        // Before any login the token reaches no member, so waitFor has to give up and return
        // false.
        newToken("jeton-anonyme");
        assertFalse(Screens.waitFor(() -> backEnd.store.member(MEMBER).has("notificationToken")));
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void theAppFetchesTheBeaconsAndLogsEnteringAndLeavingTheirRegions() throws Exception {
        // the app starts once the back-end runs: its onCreate fetches the beacon list
        BaseApp app = (BaseApp) RuntimeEnvironment.getApplication();
        // LazyApplication defers creating the app to the getApplication call above, after setup
        // started the back-end, so its onCreate fetch reaches it. Two beacons get stored and the
        // fetch time is saved in preferences.
        assertTrue(Screens.waitFor(() -> BeaconBean.count(BeaconBean.class) == 2));
        assertTrue(Utils.getPreferences(app).getLong("updateBeaconsTime", -1) > 0);

        // the regions handed to the beacon library, which reports entries and exits to the app
        Field bootstrap = BaseApp.class.getDeclaredField("regionBootstrap");
        // regionBootstrap in BaseApp and regions in RegionBootstrap are private, so reflection
        // reads the regions handed to the beacon library, two here.
        bootstrap.setAccessible(true);
        Field regions = RegionBootstrap.class.getDeclaredField("regions");
        regions.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<Region> monitored = (List<Region>) regions.get(bootstrap.get(app));
        assertEquals(2, monitored.size());
        Region paris = monitored.get(0);
        assertEquals("Agence de Paris - accueil", paris.getUniqueId());

        // The library's enter and exit callbacks are called directly. Each one sends one applogger
        // record: at INFO level, the enter message names the region and its beacon's identifiers.
        app.didEnterRegion(paris);
        assertTrue(Screens.waitFor(() -> backEnd.recorded("applogger").size() == 1));
        app.didExitRegion(paris);
        assertTrue(Screens.waitFor(() -> backEnd.recorded("applogger").size() == 2));
        String enter = backEnd.recorded("applogger").get(0).getAsJsonObject().get("message").getAsString();
        assertTrue(enter, enter.startsWith("Enter Agence de Paris - accueil region for beacon (f7826da6-4fa2-4e98-8024-bc5b71e0893e, 1, 1)"));
        assertEquals("INFO", backEnd.recorded("applogger").get(0).getAsJsonObject().get("level").getAsString());
        assertTrue(backEnd.recorded("applogger").get(1).getAsJsonObject().get("message").getAsString().startsWith("Exit Agence de Paris"));
    }
}
