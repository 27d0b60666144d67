/*
 * Exercises the login screen and the screens it can lead to: the dashboard, the first-connection
 * form, the temporary-password form, plus logout, a refused call, the rating request, the intro
 * and the privacy footer. Setup starts a local back-end, grants location and marks the consent
 * screen as answered so the login screen opens directly. The static helpers alert, message, type,
 * error and calls are shared with other tests: calls counts progress dialogs, so comparing it
 * before and after a tap shows whether any request went out. Preferences are read through pref to
 * check what a login stores or a logout clears.
 */
package com.base.sante;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.activities.ConnexionInfosActivity;
import com.pelrofen.common.activities.MdpActivity;
import com.pelrofen.common.helpers.Utils;

import com.zentatix.lib.core.TCSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private BackEnd backEnd;
    private Context context;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
        // the member lets the app use the location (else the login screen asks for it first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // and has already answered the consent screen
        TCSharedPreferences.saveInfoToSharedPreferences("TCShouldDisplayPrivacyCenter", "0", RuntimeEnvironment.getApplication());
        // Application context used to read preferences and resource strings.
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    /** The message dialog on screen, once the back-end has answered (null after the wait). */
    static AlertDialog alert() {
        // One-element array so the lambda can hand its result back, since locals it captures must
        // be effectively final.
        AlertDialog[] shown = new AlertDialog[1];
        Screens.waitFor(() -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            // Scans from the newest dialog down, so the most recent AlertDialog still showing wins
            // over older ones.
            for (int i = dialogs.size() - 1; i >= 0; i--) {
                if (dialogs.get(i) instanceof AlertDialog && dialogs.get(i).isShowing()) {
                    shown[0] = (AlertDialog) dialogs.get(i);
                    return true;
                }
            }
            return false;
        });
        // Stays null when no showing AlertDialog appeared before the wait ended.
        return shown[0];
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    static CharSequence error(Activity screen, int field) {
        return ((EditText) screen.findViewById(field)).getError();
    }

    /** How many waiting dialogs were shown so far: each call the app makes shows one. */
    static long calls() {
        // Counts every ProgressDialog shown since the test began, including dismissed ones, so the
        // number only grows.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).count();
    }

    private String pref(String key) {
        return Utils.getPreferenceString(context, key, null);
    }

    @Test
    public void loginOpensHomeShowingTheMember() throws Exception {
        Activity home = Screens.login("12345678.01", "Sante2024!");

        assertTrue(home instanceof AccueilActivity);
        // home starts a new task in place of the login screen's
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Masking with task ignores any other flags the intent carries.
        assertEquals(task, home.getIntent().getFlags() & task);
        assertTrue(Screens.waitFor(() -> ((TextView) home.findViewById(R.id.name)).getText().toString().equals("Mme Marie Dupont")));
        // A successful login stores the member identifier under several preference keys, plus the
        // subscription id and the session token.
        assertEquals("12345678.01", pref("muna"));
        assertEquals("12345678.01", pref("username"));
        assertEquals("AB000101", pref("idAbo"));
        assertEquals("12345678.01", pref("Token"));
        assertNotNull(pref("jwt"));
        // The member is also cached in the application with the surname the back-end sent.
        assertEquals("DUPONT", BaseApp.getInstance().findUser("12345678.01", true).getUserData().getNom());
    }

    @Test
    public void wrongPasswordShowsTheBackEndsMessageAndStays() throws Exception {
        Activity screen = Screens.login("12345678.01", "Mauvais1");

        // The login screen stays on top when the back-end refuses the password.
        assertTrue(screen instanceof MainActivity);
        assertEquals("Identifiant ou mot de passe incorrect.", message(alert()));
        // No session token is stored after a refused login.
        assertNull(pref("jwt"));
    }

    @Test
    public void emptyPasswordOrMalformedIdentifierShowsTheFieldsErrorAndSendsNothing() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // typed through the field's mask: 9 digits give "12345678.9"
        type(screen, R.id.identifiant, "123456789");
        // Count taken before the tap, to prove the tap sent nothing.
        long calls = calls();
        screen.findViewById(R.id.btn_connexion).performClick();

        // The mask reformats the nine typed digits, and this value is rejected as an identifier.
        assertEquals("12345678.9", ((EditText) screen.findViewById(R.id.identifiant)).getText().toString());
        assertEquals(context.getString(R.string.error_id), error(screen, R.id.identifiant));
        assertEquals(context.getString(R.string.error_needed), error(screen, R.id.motDePasse));
        // Validation runs before any request, so no new progress dialog appears.
        assertEquals(calls, calls());
    }

    @Test
    public void rememberMeRestoresTheIdentifierAtTheNextStart() throws Exception {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((AppCompatCheckBox) screen.findViewById(R.id.rememberme)).setChecked(true);
        Screens.login(screen, "12345678.01", "Sante2024!");

        // A new login screen reads back the remembered identifier and the checked box.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("12345678.01", ((EditText) next.findViewById(R.id.identifiant)).getText().toString());
        assertTrue(((AppCompatCheckBox) next.findViewById(R.id.rememberme)).isChecked());

        ((AppCompatCheckBox) next.findViewById(R.id.rememberme)).setChecked(false);
        Screens.login(next, "12345678.01", "Sante2024!");
        MainActivity third = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("", ((EditText) third.findViewById(R.id.identifiant)).getText().toString());
    }

    @Test
    public void firstConnectionSetsEmailAndPasswordThenOpensHome() throws Exception {
        // This account's first login leads to the form collecting contact details and a new
        // password instead of home.
        Activity form = Screens.login("23456789.02", "Bienvenue1");
        assertTrue(form instanceof ConnexionInfosActivity);
        // Waits for the form to be filled with the email and mobile the back-end holds.
        assertTrue(Screens.waitFor(() -> "paul.martin@exemple.fr".equals(((EditText) form.findViewById(R.id.email)).getText().toString())));
        assertEquals("0622334455", ((EditText) form.findViewById(R.id.portable)).getText().toString());

        type(form, R.id.email, "paul.martin@nouveau.fr");
        type(form, R.id.cemail, "paul.martin@nouveau.fr");
        type(form, R.id.mdp, "Nouveau2025");
        type(form, R.id.cmdp, "Nouveau2025");
        ((AppCompatCheckBox) form.findViewById(R.id.optin)).setChecked(true);
        form.findViewById(R.id.btnValidate).performClick();

        Intent home = Screens.nextStarted(form);
        assertEquals(AccueilActivity.class.getName(), home.getComponent().getClassName());
        // The changed email is written into the member's adherents record in the back-end.
        assertEquals("paul.martin@nouveau.fr", backEnd.store.of("adherents", backEnd.store.member("23456789.02"))
                .getAsJsonObject().get("email").getAsString());
        // The password chosen on the form now logs straight into home.
        assertTrue(Screens.login("23456789.02", "Nouveau2025") instanceof AccueilActivity);
    }

    @Test
    public void firstConnectionWithAnEmptyFieldOrDifferentEmailsShowsTheErrorAndSendsNothing() throws Exception {
        Activity form = Screens.login("23456789.02", "Bienvenue1");
        // Waits for the prefilled email so the check below compares it with the other
        // confirmation.
        assertTrue(Screens.waitFor(() -> ((EditText) form.findViewById(R.id.email)).length() > 0));

        // The email is left as prefilled while its confirmation differs, and the password
        // confirmation is still empty.
        type(form, R.id.cemail, "autre@exemple.fr");
        type(form, R.id.mdp, "Nouveau2025");
        long calls = calls();
        form.findViewById(R.id.btnValidate).performClick();
        // Empty fields are checked first: only the confirmation error shows on this tap.
        assertEquals(context.getString(R.string.error_needed), error(form, R.id.cmdp));

        // Once the confirmation is filled, the next check finds the two emails different.
        type(form, R.id.cmdp, "Nouveau2025");
        form.findViewById(R.id.btnValidate).performClick();
        assertEquals(context.getString(R.string.error_email), error(form, R.id.email));

        assertEquals(calls, calls());
        // The back-end still holds the first password, so neither tap reached it.
        assertEquals("Bienvenue1", backEnd.store.member("23456789.02").get("password").getAsString());
    }

    @Test
    public void temporaryPasswordIsReplacedThenHomeOpens() throws Exception {
        // This account's password is temporary, so login leads to the form that replaces it.
        Activity form = Screens.login("34567890.03", "Provisoire9");
        assertTrue(form instanceof MdpActivity);

        type(form, R.id.mdp, "Definitif7");
        type(form, R.id.cmdp, "Definitif7");
        form.findViewById(R.id.btnValidate).performClick();

        Intent home = Screens.nextStarted(form);
        assertEquals(AccueilActivity.class.getName(), home.getComponent().getClassName());
        // After the change the temporary password is refused and the new one opens home.
        assertTrue(Screens.login("34567890.03", "Provisoire9") instanceof MainActivity);
        assertTrue(Screens.login("34567890.03", "Definitif7") instanceof AccueilActivity);
    }

    @Test
    public void logoutAsksForConfirmationThenShowsTheLoginScreen() throws Exception {
        Activity home = Screens.login("12345678.01", "Sante2024!");
        shadowOf(home).clickMenuItem(R.id.ACTION_MENU_LOGOUT);
        // The logout action asks for confirmation before doing anything.
        AlertDialog confirm = alert();
        assertEquals(context.getString(R.string.logout_confirm), message(confirm));
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent login = Screens.nextStarted(home);
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        int task = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The login screen replaces the whole task, like home did at login.
        assertEquals(task, login.getFlags() & task);
        assertNull(pref("jwt"));
        // Logout clears both the session token and the stored Token entry.
        assertNull(pref("Token"));
    }

    @Test
    public void aCallAnswered401LogsOut() throws Exception {
        Activity home = Screens.login("12345678.01", "Sante2024!");
        // the session is no longer known to the back-end
        Utils.putPreference(context, "jwt", "expire");
        shadowOf(home).clickMenuItem(R.id.ACTION_MENU_REFRESH);

        AlertDialog error = alert();
        // A refused call shows the unauthorized message rather than the back-end's text.
        assertEquals(context.getString(R.string.unauthorized), message(error));
        error.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent login = Screens.nextStarted(home);
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        assertNull(pref("jwt"));
        // Acknowledging the refusal logs out: same screen and cleared tokens as a chosen logout.
        assertNull(pref("Token"));
    }

    @Test
    public void everyTenthOpeningAsksForARatingAndYesOpensTheStorePage() {
        // Ten openings counted in preferences before the one checked below.
        for (int i = 0; i < 10; i++) Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The only showing alert on the eleventh opening is the rating request.
        AlertDialog rating = alert();
        assertEquals(context.getString(R.string.msg_avis), message(rating));
        rating.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = Screens.nextStarted(screen);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + context.getPackageName(), store.getDataString());
        // Accepting stores the choice as 1 under avisChoix.
        assertEquals(1, Utils.getPreferences(context).getInt("avisChoix", 0));
    }

    @Test
    public void theIntroShowsAtTheFirstOpeningOnlyAndATapHidesIt() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        View intro = first.findViewById(R.id.intro);
        // The intro covers the first opening; one tap hides it and shows the content.
        assertEquals(View.VISIBLE, intro.getVisibility());
        intro.performClick();
        assertEquals(View.GONE, intro.getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.content).getVisibility());

        MainActivity second = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The intro is remembered as seen, so a later opening starts hidden.
        assertEquals(View.GONE, second.findViewById(R.id.intro).getVisibility());
    }

    @Test
    public void theLoginScreenShowsTheRgpdFooterFromTheBackEnd() {
        MainActivity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView footer = screen.findViewById(R.id.footer_rgpd_tv);

        // Waits because the footer text is fetched from the back-end after the screen opens.
        assertTrue(Screens.waitFor(() -> footer.getText().toString().startsWith("Vos données de santé")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.footer_rgpd).getVisibility());
    }
}
