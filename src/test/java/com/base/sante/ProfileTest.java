/*
 * Checks the member's profile screens under Robolectric against a local back-end. Each test logs
 * in, opens one entry of the profile menu and edits fields there. It then reads the member's
 * record in the back-end store to see what was saved or left alone. Accepted changes are awaited
 * through a condition, such as the success dialog or a changed store value. Refusals give nothing
 * to wait for, so those tests let time pass with settle, then check the field errors and the
 * untouched store.
 */
package com.base.sante;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.base.sante.fragments.BeneficiairesListFragment;
import com.base.sante.fragments.DematFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.pelrofen.common.fragments.AdresseFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Login identifier, and also the key of the member's record in the back-end store.
     */
    private static final String MEMBER = "12345678.01";
    private BackEnd backEnd;
    private AccueilActivity home;

    @Before
    public void startBackEnd() throws Exception {
        // Each test starts its own back-end, which stopBackEnd stops afterwards.
        backEnd = new BackEnd().start();
        // the member let the app locate them: the login screen asks for nothing
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Login goes through a real login screen; the cast holds because login ends on home for
        // this member.
        home = (AccueilActivity) Screens.login(loginScreen(), MEMBER, "Sante2024!");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    /** The login screen, with what it opened on top of itself (the consent screen) left aside. */
    static Activity loginScreen() {
        // setup runs the login activity through its lifecycle. Clearing the started activities
        // drops what it opened on start, so a later getNextStartedActivity sees only what the
        // login click starts.
        Activity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(login).clearNextStartedActivities();
        return login;
    }

    /** Lets the main looper and the back-end run for a moment (what a call would have answered). */
    static void settle() {
        // Waits 1500 ms of wall-clock time through waitFor and ignores its result. Tests that
        // check nothing was sent use it before asserting.
        long end = System.currentTimeMillis() + 1500;
        Screens.waitFor(() -> System.currentTimeMillis() > end);
    }

    private JsonObject userData() {
        // The stored profile fields sit under user, then userData, of the member's record.
        return backEnd.store.member(MEMBER).getAsJsonObject("user").getAsJsonObject("userData");
    }

    /** Opens the profile from home and taps one of its entries; returns the screen it shows. */
    private Fragment openProfileEntry(int entry) {
        // The result of each wait is ignored, because callers check the returned fragment's type
        // or content. The second wait ends once any screen other than the profile menu is in
        // content_frame.
        home.goToProfil(null);
        Screens.waitFor(() -> shown() instanceof com.base.sante.fragments.ProfileAndParamsFragment);
        NavigationView menu = shown().getView().findViewById(R.id.nav_view);
        // The menu entry is fired by its id, as a tap on the navigation item would.
        menu.getMenu().performIdentifierAction(entry, 0);
        Screens.waitFor(() -> !(shown() instanceof com.base.sante.fragments.ProfileAndParamsFragment));
        return shown();
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog, when it is closed, or when it has no standard
        // message view. Tests either compare the text or assert null.
        if (dialog == null || !dialog.isShowing()) return null;
        TextView message = dialog.findViewById(android.R.id.message);
        return message == null ? null : message.getText().toString();
    }

    private static String text(Fragment screen, int id) {
        return ((TextView) screen.getView().findViewById(id)).getText().toString();
    }

    private static void type(Fragment screen, int id, String value) {
        ((EditText) screen.getView().findViewById(id)).setText(value);
    }

    @Test
    public void addressIsShownAndTheNewOneIsKept() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_ADRESSE);
        assertTrue(screen instanceof AdresseFragment);
        // The address loads asynchronously, so the street is awaited before the other fields are
        // read.
        assertTrue(Screens.waitFor(() -> text(screen, R.id.rue).equals("12 rue des Lilas")));
        assertEquals("Bâtiment A", text(screen, R.id.batiment));
        assertEquals("75011", text(screen, R.id.cp));

        type(screen, R.id.rue, "3 avenue Jean Jaurès");
        // The building is cleared and lieudit filled. In the store, lieudit comes back as
        // complementAdresse1, and the spinner's first country is stored as France.
        type(screen, R.id.batiment, "");
        type(screen, R.id.lieudit, "Les Hauts");
        type(screen, R.id.cp, "69002");
        type(screen, R.id.ville, "LYON");
        ((Spinner) screen.getView().findViewById(R.id.pays)).setSelection(0);
        screen.getView().findViewById(R.id.submitAdresse).performClick();

        String saved = home.getString(R.string.maj_success);
        // Success shows the update dialog, and the store already holds the new values when that
        // dialog is showing.
        assertTrue(Screens.waitFor(() -> saved.equals(dialogText())));
        assertEquals("3 avenue Jean Jaurès", userData().get("adresseLigne1").getAsString());
        assertEquals("Les Hauts", userData().get("complementAdresse1").getAsString());
        assertEquals("69002", userData().get("codePostal").getAsString());
        assertEquals("LYON", userData().get("ville").getAsString());
        assertEquals("France", userData().get("pays").getAsString());
    }

    @Test
    public void addressWithoutPostalCodeOrCityIsNotSent() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_ADRESSE);
        assertTrue(Screens.waitFor(() -> !text(screen, R.id.cp).isEmpty()));
        type(screen, R.id.cp, "");
        type(screen, R.id.ville, "");
        // With postal code and city empty, the submit only marks both fields. After settle no
        // dialog is open and the stored postal code is unchanged.
        screen.getView().findViewById(R.id.submitAdresse).performClick();
        settle();

        String needed = home.getString(R.string.error_needed);
        assertEquals(needed, ((EditText) screen.getView().findViewById(R.id.cp)).getError().toString());
        assertEquals(needed, ((EditText) screen.getView().findViewById(R.id.ville)).getError().toString());
        assertNull(dialogText());
        assertEquals("75011", userData().get("codePostal").getAsString());
    }

    @Test
    public void contactDetailsAreShownAndSaved() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_COORDONNEES);
        // The loaded mobile number is awaited before the confirmation email is read.
        assertTrue(Screens.waitFor(() -> text(screen, R.id.portable).equals("0612345678")));
        assertEquals("marie.dupont@exemple.fr", text(screen, R.id.cemail));

        type(screen, R.id.portable, "0700000001");
        type(screen, R.id.email, "marie.d@exemple.fr");
        type(screen, R.id.cemail, "marie.d@exemple.fr");
        // The test waits on the stored email, then checks the mobile. The landline field was not
        // touched and keeps its stored value.
        screen.getView().findViewById(R.id.submitContact).performClick();

        assertTrue(Screens.waitFor(() -> "marie.d@exemple.fr".equals(userData().get("email").getAsString())));
        assertEquals("0700000001", userData().get("telMobile").getAsString());
        assertEquals("0143000001", userData().get("telFixe").getAsString());
    }

    @Test
    public void differentEmailsAreNotSent() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_COORDONNEES);
        assertTrue(Screens.waitFor(() -> !text(screen, R.id.email).isEmpty()));
        type(screen, R.id.email, "marie.d@exemple.fr");
        // The email and its confirmation differ, so the confirmation field gets the email error
        // and the stored email stays as it was.
        type(screen, R.id.cemail, "marie.x@exemple.fr");
        screen.getView().findViewById(R.id.submitContact).performClick();
        settle();

        assertEquals(home.getString(R.string.error_email), ((EditText) screen.getView().findViewById(R.id.cemail)).getError().toString());
        assertEquals("marie.dupont@exemple.fr", userData().get("email").getAsString());
    }

    @Test
    public void ribShowsIbanAndBic() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_RIB);
        assertTrue(Screens.waitFor(() -> !text(screen, R.id.ibanField).isEmpty()));
        // The IBAN and BIC from the stored rib are shown as they are.
        assertEquals("FR76300040000312345678901" + "89", text(screen, R.id.ibanField));
        assertEquals("BNPAFRPPXXX", text(screen, R.id.bicField));
    }

    @Test
    public void memberWithoutRibGetsTheInformation() {
        // Removing rib from the member's profile data before the screen opens makes the app show
        // the RIB error dialog.
        backEnd.store.of("profile", backEnd.store.member(MEMBER)).getAsJsonObject().remove("rib");
        openProfileEntry(R.id.MENU_PREFS_RIB);
        String info = home.getString(R.string.error_rib);
        assertTrue(Screens.waitFor(() -> info.equals(dialogText())));
    }

    @Test
    public void memberWithARibLackingAPartGetsTheInformation() {
        // A rib that lacks only codeBranche gets the same dialog as having no rib at all.
        backEnd.store.of("profile", backEnd.store.member(MEMBER)).getAsJsonObject().getAsJsonObject("rib").remove("codeBranche");
        openProfileEntry(R.id.MENU_PREFS_RIB);
        String info = home.getString(R.string.error_rib);
        assertTrue(Screens.waitFor(() -> info.equals(dialogText())));
    }

    @Test
    public void newPasswordIsTheOneTheNextLoginNeeds() throws Exception {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_MDP);
        type(screen, R.id.mdp, "Nouveau2025!");
        type(screen, R.id.cmdp, "Nouveau2025!");
        screen.getView().findViewById(R.id.submitMdp).performClick();
        String saved = home.getString(R.string.maj_success);
        // The change counts as saved once the success dialog shows.
        assertTrue(Screens.waitFor(() -> saved.equals(dialogText())));

        // A new login screen tried with the old password must show some dialog other than the
        // earlier success one. It must also start no activity, so the login did not go through.
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.identifiant)).setText(MEMBER);
        ((EditText) login.findViewById(R.id.motDePasse)).setText("Sante2024!");
        login.findViewById(R.id.btn_connexion).performClick();
        assertTrue(Screens.waitFor(() -> dialogText() != null && !dialogText().equals(saved)));
        assertNull(shadowOf(login).getNextStartedActivity());

        // The error dialog is closed before logging in again, this time with the new password,
        // which must reach home.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Screens.login(login, MEMBER, "Nouveau2025!") instanceof AccueilActivity);
    }

    @Test
    public void differentPasswordsAreNotSent() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_MDP);
        type(screen, R.id.mdp, "Nouveau2025!");
        // The confirmation differs, so it gets the password error and the stored password is
        // unchanged.
        type(screen, R.id.cmdp, "Nouveau2026!");
        screen.getView().findViewById(R.id.submitMdp).performClick();
        settle();

        assertEquals(home.getString(R.string.error_mdp), ((EditText) screen.getView().findViewById(R.id.cmdp)).getError().toString());
        assertEquals("Sante2024!", backEnd.store.member(MEMBER).get("password").getAsString());
    }

    @Test
    public void paperlessChoiceIsShownAndKept() {
        Fragment screen = openProfileEntry(R.id.MENU_PREFS_MODE_DEMAT);
        assertTrue(screen instanceof DematFragment);
        Switch email = screen.getView().findViewById(R.id.switchEmail);
        Switch immediat = screen.getView().findViewById(R.id.switchEmailImmediat);
        // The email switch is on for this member; immediat is off but enabled while email is on.
        assertTrue(Screens.waitFor(email::isChecked));
        assertFalse(immediat.isChecked());
        assertTrue(immediat.isEnabled());

        // Each toggle is saved at once. Turning immediat on stores P in INFOPAIEMENT; turning
        // email off stores N and disables immediat.
        immediat.performClick();
        JsonObject profile = backEnd.store.of("profile", backEnd.store.member(MEMBER)).getAsJsonObject();
        assertTrue(Screens.waitFor(() -> "P".equals(profile.get("INFOPAIEMENT").getAsString())));
        email.performClick();
        assertTrue(Screens.waitFor(() -> "N".equals(profile.get("INFOPAIEMENT").getAsString())));
        assertFalse(immediat.isEnabled());
    }

    @Test
    public void beneficiariesEntryOpensTheirScreen() {
        // The beneficiaries entry only has to open its list screen.
        assertTrue(openProfileEntry(R.id.MENU_PREFS_BENEFS) instanceof BeneficiairesListFragment);
    }
}
