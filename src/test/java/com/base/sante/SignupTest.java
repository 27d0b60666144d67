/*
 * Tests the signup, forgotten identifier and forgotten password flows that start from the login
 * screen, against a fresh back-end per test. Each flow is followed screen by screen. A handler of
 * the login activity is called by reflection, and each button tap is followed through
 * Screens.nextStarted and Screens.open. Checks read the next screen's fields, the alert shown or
 * the requests the back-end recorded. The typing, dialog and error helpers come from LoginTest.
 * Setup grants location and marks consent as answered, so the login screen starts nothing of its
 * own before the flow.
 */
package com.base.sante;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.activities.MainActivity;
import com.google.gson.JsonObject;
import com.pelrofen.common.activities.AbonnementActivity;
import com.pelrofen.common.activities.CheckSignupPhoneNumberActivity;
import com.pelrofen.common.activities.ChooseSignupChannelActivity;
import com.pelrofen.common.activities.DefineSignupAccountPasswordActivity;
import com.pelrofen.common.activities.DefineSignupPhoneNumberActivity;
import com.pelrofen.common.activities.DemandeIdentifiantActivity;
import com.pelrofen.common.activities.DemandeMdpActivity;
import com.pelrofen.common.activities.RaccrochementActivity;
import com.pelrofen.common.activities.ValidateSignupSMSValidationCodeActivity;

import com.zentatix.lib.core.TCSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackEnd;

import static com.base.sante.LoginTest.alert;
import static com.base.sante.LoginTest.calls;
import static com.base.sante.LoginTest.error;
import static com.base.sante.LoginTest.message;
import static com.base.sante.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignupTest {
    private BackEnd backEnd;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
        // the member lets the app use the location (else the login screen asks for it first)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // and has already answered the consent screen
        TCSharedPreferences.saveInfoToSharedPreferences("TCShouldDisplayPrivacyCenter", "0", RuntimeEnvironment.getApplication());
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    /** The login screen's link to the screen the handler opens. */
    private static Activity fromLogin(String handler) throws Exception {
        // Builds a fresh login screen on each call. The handler is a public method taking a View
        // and is called with null, as a click in the layout would call it.
        MainActivity login = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivity.class.getMethod(handler, android.view.View.class).invoke(login, (Object) null);
        // The handler must start an activity, or the intent passed to open is null.
        return Screens.open(shadowOf(login).getNextStartedActivity());
    }

    private static Activity tap(Activity screen, int button) throws Exception {
        screen.findViewById(button).performClick();
        Intent next = Screens.nextStarted(screen);
        // Returns null when the tap opens nothing, as when the screen answers with a dialog
        // instead.
        return next == null ? null : Screens.open(next);
    }

    /** The signup form filled in and sent. */
    private static Activity lookup(Activity form, String id, String nom, String prenom, String date, String email, String cemail) throws Exception {
        type(form, R.id.identifiant, id);
        type(form, R.id.nom, nom);
        type(form, R.id.prenom, prenom);
        type(form, R.id.date, date);
        type(form, R.id.email, email);
        type(form, R.id.cemail, cemail);
        ((AppCompatCheckBox) form.findViewById(R.id.newsletter)).setChecked(true);
        form.findViewById(R.id.btnValidate).performClick();
        // Returns the same form, so callers can either follow what it starts or read its errors
        // and alert.
        return form;
    }

    /** From the login screen to the choice of signup channel for that member. */
    private static Activity channels(String id, String nom, String prenom, String date) throws Exception {
        // Uses the same email values every time; only the lookup's identity matters to the channel
        // tests.
        Activity found = Screens.open(Screens.nextStarted(
                lookup(fromLogin("goToAbonnement"), id, nom, prenom, date, "membre@exemple.fr", "membre@exemple.fr")));
        // Continue on the found screen opens the choice of channel.
        return tap(found, R.id.btnContinue);
    }

    @Test
    public void signupLookupShowsTheMemberThenTheChannels() throws Exception {
        Activity form = fromLogin("goToAbonnement");
        assertTrue(form instanceof AbonnementActivity);
        Activity found = Screens.open(Screens.nextStarted(
                lookup(form, "56789012.05", "Roux", "Sophie", "11/11/1979", "sophie.roux@exemple.fr", "sophie.roux@exemple.fr")));

        assertTrue(found instanceof RaccrochementActivity);
        // The identity and address come from the back-end's member record, each formatted on a
        // single line.
        assertEquals("Mme Sophie ROUX", ((TextView) found.findViewById(R.id.raccrochement_identite)).getText().toString());
        assertEquals("27 cours Mirabeau 13100 AIX-EN-PROVENCE", ((TextView) found.findViewById(R.id.raccrochement_adresse)).getText().toString());
        found.findViewById(R.id.btnContinue).performClick();
        // Read straight from the shadow and not opened, to inspect the infos extra carried to the
        // channel choice.
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(ChooseSignupChannelActivity.class.getName(), next.getComponent().getClassName());
        com.pelrofen.common.data.model.abonnement.ParticulierBean infos =
                (com.pelrofen.common.data.model.abonnement.ParticulierBean) next.getSerializableExtra("infos");
        assertEquals("sophie.roux@exemple.fr", infos.getEmail());
        assertTrue(infos.isEmailOptin());
    }

    @Test
    public void signupLookupOfAnUnknownMemberShowsTheBackEndsMessage() throws Exception {
        // Same identity as the member found above but another birth date, so nobody matches and
        // the form starts nothing.
        Activity form = lookup(fromLogin("goToAbonnement"), "56789012.05", "Roux", "Sophie", "12/11/1979", "s@exemple.fr", "s@exemple.fr");
        assertEquals("Aucun adhérent ne correspond aux informations saisies.", message(alert()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void signupLookupWithAnEmptyFieldOrDifferentEmailsShowsTheFieldsErrorAndSendsNothing() throws Exception {
        Activity form = fromLogin("goToAbonnement");
        // The back-end call count before the invalid lookups. An equal count afterwards means
        // neither lookup was sent.
        long calls = calls();
        // First attempt: empty nom and two different emails, where only the nom error is checked.
        // The second attempt fills nom and shows the email error.
        lookup(form, "56789012.05", "", "Sophie", "11/11/1979", "s@exemple.fr", "t@exemple.fr");
        assertEquals(form.getString(R.string.error_needed), error(form, R.id.nom));
        lookup(form, "56789012.05", "Roux", "Sophie", "11/11/1979", "s@exemple.fr", "t@exemple.fr");
        assertEquals(form.getString(R.string.error_email), error(form, R.id.email));
        assertEquals(calls, calls());
    }

    @Test
    public void signupByPostIsRecordedThenTheLoginScreenShows() throws Exception {
        Activity choice = channels("56789012.05", "ROUX", "Sophie", "11/11/1979");
        // Post needs no further screen. The back-end records the subscription with mode courrier,
        // and a success dialog appears.
        choice.findViewById(R.id.btnCourrier).performClick();

        AlertDialog done = alert();
        assertEquals(choice.getString(R.string.abonnement_reussi), message(done));
        // Confirming the dialog returns to the login screen.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(choice).getComponent().getClassName());
        JsonObject request = backEnd.recorded("abonnement").get(0).getAsJsonObject();
        assertEquals("56789012.05", request.get("identifiant").getAsString());
        assertEquals("courrier", request.get("mode").getAsString());
    }

    @Test
    public void signupBySmsCreatesTheAccountThatThenLogsIn() throws Exception {
        // This member has no known mobile, so SMS first asks for one.
        Activity phone = tap(channels("56789012.05", "ROUX", "Sophie", "11/11/1979"), R.id.btnSMS);
        assertTrue(phone instanceof DefineSignupPhoneNumberActivity);
        type(phone, R.id.editTextMobile, "0612345678");
        Activity code = tap(phone, R.id.btnContinue);
        assertTrue(code instanceof ValidateSignupSMSValidationCodeActivity);
        // The back-end records the sms it would send, code included, and the test types that code
        // later.
        JsonObject sms = backEnd.recorded("sms").get(0).getAsJsonObject();
        assertEquals("0612345678", sms.get("telephone").getAsString());

        // Picks a code that differs from the one sent, whatever that code is.
        String wrong = sms.get("code").getAsString().equals("000000") ? "111111" : "000000";
        type(code, R.id.editTextCode, wrong);
        code.findViewById(R.id.btnValidate).performClick();
        AlertDialog refused = alert();
        // One wrong attempt leaves two more.
        assertEquals("Code incorrect. Il vous reste 2 essai(s).", message(refused));
        refused.dismiss();

        type(code, R.id.editTextCode, sms.get("code").getAsString());
        Activity password = tap(code, R.id.btnValidate);
        assertTrue(password instanceof DefineSignupAccountPasswordActivity);
        type(password, R.id.editTextPassword, "MonCompte5");
        type(password, R.id.editTextPasswordConfirm, "MonCompte5");
        password.findViewById(R.id.btnValidate).performClick();
        AlertDialog done = alert();
        assertEquals(password.getString(R.string.abonnement_sms_reussi), message(done));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent login = Screens.nextStarted(password);
        assertEquals(MainActivity.class.getName(), login.getComponent().getClassName());
        // Logs in with the password just defined. Landing on AccueilActivity shows that the
        // account was created.
        assertTrue(Screens.login("56789012.05", "MonCompte5") instanceof AccueilActivity);
    }

    @Test
    public void signupBySmsWithAKnownMobileConfirmsIt() throws Exception {
        // This member already has a mobile, so SMS asks to confirm it and shows its last digits.
        Activity check = tap(channels("45678901.04", "PETIT", "Thomas", "21/06/1968"), R.id.btnSMS);
        assertTrue(check instanceof CheckSignupPhoneNumberActivity);
        assertTrue(((TextView) check.findViewById(R.id.textViewConfirmationSMS)).getText().toString().contains("77"));

        assertTrue(tap(check, R.id.btnContinue) instanceof ValidateSignupSMSValidationCodeActivity);
        // Continuing sends the code to the stored number, without any number being typed.
        assertEquals("0644556677", backEnd.recorded("sms").get(0).getAsJsonObject().get("telephone").getAsString());
    }

    @Test
    public void forgottenIdentifierIsMailedAfterConfirmation() throws Exception {
        Activity form = fromLogin("goToIdentifiantOublie");
        assertTrue(form instanceof DemandeIdentifiantActivity);
        type(form, R.id.nom, "Dupont");
        type(form, R.id.prenom, "Marie");
        type(form, R.id.date, "05/05/1985");
        type(form, R.id.cp, "75011");
        // The lookup by identity and postcode opens a confirmation screen that shows the name and
        // address.
        Activity check = tap(form, R.id.btnValidate);

        assertEquals("Dupont Marie", ((TextView) check.findViewById(R.id.nom)).getText().toString());
        assertTrue(((TextView) check.findViewById(R.id.adresse)).getText().toString().startsWith("12 rue des Lilas"));
        // Confirming mails the identifier. The back-end records the recipient and the identifier.
        check.findViewById(R.id.btnValidate).performClick();
        AlertDialog sent = alert();
        assertEquals("Votre identifiant a été envoyé à votre adresse mail", message(sent));
        sent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(check).getComponent().getClassName());
        JsonObject mail = backEnd.recorded("mail").get(0).getAsJsonObject();
        assertEquals("marie.dupont@exemple.fr", mail.get("destinataire").getAsString());
        assertEquals("12345678.01", mail.get("identifiant").getAsString());
    }

    @Test
    public void forgottenIdentifierWithNoMatchShowsTheBackEndsMessage() throws Exception {
        Activity form = fromLogin("goToIdentifiantOublie");
        type(form, R.id.nom, "Dupont");
        type(form, R.id.prenom, "Marie");
        type(form, R.id.date, "05/05/1985");
        // A postcode other than the matching one, so no member is found and no screen opens.
        type(form, R.id.cp, "69001");
        form.findViewById(R.id.btnValidate).performClick();
        assertEquals("Aucun adhérent ne correspond aux informations saisies.", message(alert()));
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The forgotten password's form filled in and sent. */
    private static Activity forgottenPassword(String id, String date) throws Exception {
        // Shared by the two password tests, which differ only in the birth date.
        Activity form = fromLogin("goToMdp");
        assertTrue(form instanceof DemandeMdpActivity);
        type(form, R.id.identifiant, id);
        type(form, R.id.nom, "DUPONT");
        type(form, R.id.prenom, "Marie");
        type(form, R.id.date, date);
        form.findViewById(R.id.btnValidate).performClick();
        return form;
    }

    @Test
    public void forgottenPasswordShowsTheBackEndsMessageAndSendsATemporaryOne() throws Exception {
        forgottenPassword("12345678.01", "05/05/1985");

        assertEquals("Un mot de passe provisoire vous a été envoyé par courrier.", message(alert()));
        JsonObject letter = backEnd.recorded("courrier").get(0).getAsJsonObject();
        assertEquals("12345678.01", letter.get("identifiant").getAsString());
        // The password in the letter equals the one now stored for the member, so the temporary
        // password replaced the old one.
        assertEquals(letter.get("motDePasse").getAsString(), backEnd.store.member("12345678.01").get("password").getAsString());
    }

    @Test
    public void forgottenPasswordWithAWrongIdentityShowsTheError() throws Exception {
        // A birth date one day off makes the identity wrong, so no letter is recorded.
        forgottenPassword("12345678.01", "06/05/1985");

        assertEquals("Les informations saisies ne correspondent à aucun compte.", message(alert()));
        assertTrue(backEnd.recorded("courrier").isEmpty());
    }
}
