/*
 * Robolectric tests for the five-step hospital cover request, reached from the tools screen. Step
 * 1 sets the admission date. Step 2 lists the stay types open that day, step 3 the beneficiaries
 * covered and their social security numbers, step 4 the establishments found by postal code or by
 * FINESS, and step 5 shows a summary and sends the request. toTypes, toBeneficiaries and
 * toEstablishment replay the earlier steps and each returns the next step's view, so a test begins
 * at the step it checks. The steps are fragments in a pager, which page() finds by class once
 * their data is loaded.
 */
package com.base.sante;

import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.OutilsFragment;
import com.base.sante.fragments.PecHospiEtape1Fragment;
import com.base.sante.fragments.PecHospiEtape2Fragment;
import com.base.sante.fragments.PecHospiEtape3Fragment;
import com.base.sante.fragments.PecHospiEtape4Fragment;
import com.base.sante.fragments.PecHospiEtape5Fragment;
import com.base.sante.fragments.PecHospiFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Each test starts its own backend and logs in again, so an edit to the store never reaches
 * another test.
 */
@RunWith(RobolectricTestRunner.class)
public class PecTest {
    /** A programmed stay a week ahead: an emergency can't be asked for then. */
    private static final LocalDate ADMISSION = LocalDate.now().plusDays(7);
    private BackEnd backEnd;
    private AccueilActivity accueil;

    @Before
    public void logIn() throws Exception {
        backEnd = new BackEnd().start();
        // The cast is needed for goToOutils and getString, which the tests call on the activity.
        accueil = (AccueilActivity) Screens.login("12345678.01", "Sante2024!");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void step1DateGivesTheTypesOpenThatDay() {
        // Compared as a List, so the order of the types matters as well as which types there are.
        assertEquals(List.of("Hospitalisation programmée (chirurgie)", "Hospitalisation médicale", "Maternité"),
                items(toTypes().findViewById(R.id.liste)));
    }

    @Test
    public void step2TypeGivesTheBeneficiariesCoveredThatDay() {
        // Emma's cover ended before the admission
        assertEquals(List.of("DUPONT Marie", "DUPONT Jean", "DUPONT Lucas"), items(toBeneficiaries().findViewById(R.id.liste)));
    }

    @Test
    public void step3BeneficiaryGivesTheNumbersHeIsInsuredUnder() {
        // Index 2 is the third beneficiary in step 3's list; the click fetches that beneficiary's
        // numbers into the spinner.
        View step3 = toBeneficiaries();
        click(step3.findViewById(R.id.liste), 2);
        Spinner numss = step3.findViewById(R.id.numss);
        assertTrue(Screens.waitFor(() -> numss.getAdapter().getCount() == 2));
        // Entry 1 of the two is a number; choosing it and submitting must move the pager on to
        // step 4.
        assertEquals("1830969123457", numss.getAdapter().getItem(1));
        numss.setSelection(1);
        step3.findViewById(R.id.submit).performClick();
        page(PecHospiEtape4Fragment.class);
    }

    @Test
    public void step3WithNoNumberForTheBeneficiaryAsksForAChoiceAgain() {
        View step3 = toBeneficiaries();
        // The store is emptied after step 3 is shown but before the click, so the fetch the click
        // starts returns no number.
        backEnd.store.data("pec").getAsJsonObject().getAsJsonObject("adherents").getAsJsonObject("12345678.01").getAsJsonArray("beneficiaires")
                .get(2).getAsJsonObject().add("numerosSS", new JsonArray());
        click(step3.findViewById(R.id.liste), 2);
        // Waits for the latest dialog to close before submitting, so the submit sees the result of
        // the fetch.
        assertTrue(Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()));
        step3.findViewById(R.id.submit).performClick();
        assertEquals(accueil.getString(R.string.error_pec_benef),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void step4EstablishmentByPostalCodeThenFinessGivesTheSummary() {
        View step4 = toEstablishment();
        ((EditText) step4.findViewById(R.id.cp)).setText("75012");
        step4.findViewById(R.id.cp_next).performClick();
        ListView liste = step4.findViewById(R.id.liste);
        // Both checks are needed: the list only becomes visible after the search, and 75012
        // matches two establishments.
        assertTrue(Screens.waitFor(() -> liste.getVisibility() == View.VISIBLE && liste.getAdapter().getCount() == 2));
        View row = liste.getAdapter().getView(1, null, liste);
        assertEquals("Hôpital des Quinze-Vingts", text(row.findViewById(R.id.titre)));
        assertEquals("FINESS : 750110025", text(row.findViewById(R.id.finess)));
        // Choosing an establishment goes straight to step 5, with no submit button.
        click(liste, 0);

        View step5 = page(PecHospiEtape5Fragment.class);
        ListView recap = step5.findViewById(R.id.liste);
        // More than one line means the coverage lines have loaded.
        assertTrue(Screens.waitFor(() -> recap.getAdapter() != null && recap.getAdapter().getCount() > 1));
        assertEquals("Hôpital Saint-Antoine", text(step5.findViewById(R.id.value_nom)));
        assertEquals("Lucas DUPONT", text(step5.findViewById(R.id.value_benef)));
        assertEquals("Marie DUPONT", text(step5.findViewById(R.id.value_ad)));
        assertTrue(items(recap).contains("Honoraires chirurgicaux : 200 % BR"));
    }

    @Test
    public void step5ContactByMailRecordsTheRequest() {
        View step4 = toEstablishment();
        ((EditText) step4.findViewById(R.id.finess)).setText("690781810");
        step4.findViewById(R.id.finess_next).performClick();
        ListView liste = step4.findViewById(R.id.liste);
        assertTrue(Screens.waitFor(() -> liste.getVisibility() == View.VISIBLE));
        assertEquals(1, liste.getAdapter().getCount());
        click(liste, 0);
        View step5 = page(PecHospiEtape5Fragment.class);
        ((EditText) step5.findViewById(R.id.contact)).setText("admissions@clinique.example.fr");
        step5.findViewById(R.id.submit).performClick();

        // Polls the requests the backend has recorded under "pec" until the submit's request
        // arrives.
        assertTrue(Screens.waitFor(() -> backEnd.recorded("pec").size() == 1));
        JsonObject demande = backEnd.recorded("pec").get(0).getAsJsonObject();
        // With an address in the contact field, the request is sent as MAIL and carries that
        // address.
        assertEquals("MAIL", demande.get("modeEnvoi").getAsString());
        assertEquals("admissions@clinique.example.fr", demande.get("email").getAsString());
        // These fields echo the earlier choices: the third beneficiary's id, entry 1 of its
        // numbers, the FINESS searched for, and CHIR for the surgery type taken at step 2.
        assertEquals("B3", demande.get("idBeneficiaire").getAsString());
        assertEquals("1830969123457", demande.get("numeroSS").getAsString());
        assertEquals("690781810", demande.get("finess").getAsString());
        assertEquals("CHIR", demande.get("typeHospitalisation").getAsString());
        assertEquals(ADMISSION.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")), demande.get("date").getAsString());
        // The request only counts as done once a dialog showing pec_demande_ok is on screen.
        assertTrue(Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && accueil.getString(R.string.pec_demande_ok).equals(text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message)))));
    }

    @Test
    public void step4RefusesEmptyOrMalformedSearchesAndShowsNoneFound() {
        View step4 = toEstablishment();
        EditText cp = step4.findViewById(R.id.cp);
        step4.findViewById(R.id.cp_next).performClick();
        // An empty postal code gets the "needed" error, while a two-character one below gets the
        // format error instead.
        assertEquals(accueil.getString(R.string.error_needed), cp.getError().toString());
        cp.setText("75");
        step4.findViewById(R.id.cp_next).performClick();
        assertEquals(accueil.getString(R.string.error_cp), cp.getError().toString());
        step4.findViewById(R.id.finess_next).performClick();
        assertEquals(accueil.getString(R.string.error_needed), ((EditText) step4.findViewById(R.id.finess)).getError().toString());

        cp.setText("97400");
        step4.findViewById(R.id.cp_next).performClick();
        ListView liste = step4.findViewById(R.id.liste);
        assertTrue(Screens.waitFor(() -> liste.getVisibility() == View.VISIBLE));
        // With no match, the list still holds one row, a placeholder that is disabled so it cannot
        // be tapped.
        assertEquals("Aucun élément à afficher", text(liste.getAdapter().getView(0, null, liste)));
        assertEquals(false, liste.getAdapter().isEnabled(0));
    }

    /** Home → Outils → the cover request; step 1's date, sent. Returns step 2. */
    private View toTypes() {
        accueil.goToOutils(null);
        Fragment outils = shown(OutilsFragment.class);
        withText(outils.getView(), "Demander une prise en charge hospitalière").performClick();
        shown(PecHospiFragment.class);
        View step1 = page(PecHospiEtape1Fragment.class);
        ((DatePicker) step1.findViewById(R.id.date)).updateDate(ADMISSION.getYear(), ADMISSION.getMonthValue() - 1, ADMISSION.getDayOfMonth());
        step1.findViewById(R.id.submit).performClick();
        // The date is submitted, and step 2 is returned once its list of types has loaded.
        return page(PecHospiEtape2Fragment.class);
    }

    /** Steps 1 and 2 (programmed surgery). Returns step 3. */
    private View toBeneficiaries() {
        // Position 0 is the surgery type, which the request later sends as CHIR.
        click(toTypes().findViewById(R.id.liste), 0);
        return page(PecHospiEtape3Fragment.class);
    }

    /** Steps 1 to 3 (Lucas, under his father's number). Returns step 4. */
    private View toEstablishment() {
        View step3 = toBeneficiaries();
        // The third beneficiary, with entry 1 of its numbers.
        click(step3.findViewById(R.id.liste), 2);
        Spinner numss = step3.findViewById(R.id.numss);
        assertTrue(Screens.waitFor(() -> numss.getAdapter().getCount() == 2));
        numss.setSelection(1);
        step3.findViewById(R.id.submit).performClick();
        return page(PecHospiEtape4Fragment.class);
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        // A one-element array, because the lambda can only capture effectively final locals; it
        // keeps the last fragment seen for the failure message.
        Fragment[] shown = new Fragment[1];
        Screens.waitFor(() -> type.isInstance(shown[0] = ((FragmentActivity) accueil).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)) && shown[0].getView() != null);
        // The result of waitFor is ignored; this assert fails instead and names the fragment that
        // was actually shown.
        assertTrue("shown: " + shown[0], type.isInstance(shown[0]));
        return (T) shown[0];
    }

    /** The pager's page of that step, once it holds its data (a step's list filled). */
    private View page(Class<? extends Fragment> type) {
        View[] page = new View[1];
        Screens.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) accueil).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                    View liste = f.getView().findViewById(R.id.liste);
                    // Step 4's list stays empty until a search, so for that class a view without
                    // an adapter is accepted.
                    if (liste == null || type == PecHospiEtape4Fragment.class || ((ListView) liste).getAdapter() != null) {
                        page[0] = f.getView();
                        return true;
                    }
                }
            }
            return false;
        });
        assertTrue("no page " + type.getSimpleName(), page[0] != null);
        return page[0];
    }

    /**
     * Each item's String.valueOf value, in adapter order, which is the text the tests compare.
     */
    private static List<String> items(ListView list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(String.valueOf(list.getAdapter().getItem(i)));
        return items;
    }

    private static void click(ListView list, int position) {
        // Passes a freshly built row as the clicked view, with the position used as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** The tappable view around the text. */
    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (View) root.getParent();
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
