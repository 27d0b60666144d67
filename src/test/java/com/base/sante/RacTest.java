/*
 * Drives the simulator reached from Outils through its pager steps and checks what the screens
 * show and what the back-end recorded. A new back-end is started before each test and stopped
 * after it. Every test begins with openSimulator, which logs in and waits for step 1's domains.
 * chooseUpToAmount then taps steps 1 to 3, and the amount helpers act on the step 4 page through
 * view. page finds a step by its fragment class among the fragments attached now, so helpers keep
 * working after the pager rebuilds. Each action is followed by Screens.waitFor, which runs the
 * main looper so posted work and back-end answers land before the next assertion.
 */
package com.base.sante;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.DemarchesWithFormFragment;
import com.base.sante.fragments.ResteAChargeEtape1Fragment;
import com.base.sante.fragments.ResteAChargeEtape2Fragment;
import com.base.sante.fragments.ResteAChargeEtape3Fragment;
import com.base.sante.fragments.ResteAChargeEtape4Fragment;
import com.base.sante.fragments.ResteAChargeEtape5Fragment;
import com.base.sante.fragments.ResteAChargeFragment;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RacTest {
    /**
     * Created fresh in startBackEnd for every test. Tests read the JSON bodies it kept under a
     * name with recorded(name).
     */
    private BackEnd backEnd;
    /**
     * Set by openSimulator to the screen that the login opens. Every helper that looks up
     * fragments or views goes through it, so openSimulator must run first.
     */
    private AccueilActivity home;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void outilsOpensTheSimulatorAndASecondOpeningShowsTheCache() throws Exception {
        openSimulator();
        ListView domaines = page(ResteAChargeEtape1Fragment.class).getView().findViewById(R.id.listViewDomainesSoins);
        assertEquals("Dentaire", text(domaines, 0));
        assertEquals("Soins courants", text(domaines, 2));
        Spinner beneficiaires = page(ResteAChargeEtape1Fragment.class).getView().findViewById(R.id.spinnerBeneficiaire);
        // Position 2 of the beneficiary spinner. The adapter item itself is the displayed name
        // string.
        assertEquals("Lucas DUPONT", beneficiaires.getAdapter().getItem(2));
        // The result step can't be tapped before a simulation.
        assertFalse(home.findViewById(R.id.bt5).isEnabled());

        Fragment first = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // With the back-end stopped, the second opening can only fill step 1 from what the first
        // opening kept. Seeing three domains again therefore shows that the cache is used.
        backEnd.stop();
        home.goToRAC(null);
        // Waits until content_frame holds a new fragment, so the domain count below comes from the
        // second opening and not from the first.
        assertTrue(Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) != first));
        assertTrue(Screens.waitFor(() -> domaines() == 3));
    }

    @Test
    public void simpleSimulationShowsTheRefundsComputedFromTheReferentiel() throws Exception {
        openSimulator();
        // Index 0 is the first beneficiary. A null specificity means the prestation is tapped in
        // step 3's list and not picked in its spinner.
        chooseUpToAmount(0, "Soins courants", "Consultations", "Consultation d'un spécialiste", null);
        amount(R.id.editTextMontant, "50");
        click(R.id.buttonCalculRAC);

        // resultShown only becomes true once the step 5 chart has data, which needs the back-end's
        // answer. The slices add up to the amount: 22,05 + 25,20 + 2,75 = 50. The 2,75 is 50 less
        // the 47,25 that 150 % of 31,50 covers.
        assertTrue(Screens.waitFor(this::resultShown));
        // Spécialiste: base 31,50 € at 70 % = 22,05 €; guarantee 150 % of the base less that.
        assertPie("50,00 €", 22.05f, 25.20f, 2.75f);
        // The breadcrumb lists the beneficiary and each chosen level. Each entry is followed by "
        // > ", including a trailing one.
        assertEquals("Marie DUPONT > Soins courants > Consultations > Consultation d'un spécialiste > ",
                ((TextView) home.findViewById(R.id.fil)).getText().toString());
        // The legal texts loaded with the referentiel.
        page(ResteAChargeEtape5Fragment.class).getView().findViewById(R.id.textViewML).performClick();
        // One looper turn, since waitFor returns after its first idle. This lets the dialog open
        // before ShadowDialog reads the latest one.
        Screens.waitFor(() -> true);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()
                .startsWith("Simulation indicative établie selon votre garantie"));
    }

    @Test
    public void advancedOpticalSimulationSendsTheCorrectionsKeptInRealm() throws Exception {
        openSimulator();
        chooseUpToAmount(0, "Optique", "Lunettes", "Verres unifocaux", "Verre complexe");
        // Opens the advanced mode's correction panel, which must be visible before the spinners
        // are set.
        click(R.id.viewButtonsSimulationAvancee);
        assertEquals(View.VISIBLE, view(R.id.viewCorrection).getVisibility());
        select(R.id.spinnerSphereGauche, "-06.50");
        select(R.id.spinnerSphereDroite, "-05.50");
        select(R.id.spinnerCylindreDroite, "+01.00");
        // Validating returns to viewMain and stores the corrections for the beneficiary, which are
        // read back below by its identifier.
        click(R.id.buttonValidateCorrection);
        assertEquals(View.VISIBLE, view(R.id.viewMain).getVisibility());
        assertEquals("-05.50", BaseSante.getAppComponent().resteAChargeRepo()
                .findCorrectionOptiqueByIdBeneficiaire("1234567801-1", true).realmGet$sphereDroite());

        amount(R.id.editTextMontures, "150");
        amount(R.id.editTextVerreGauche, "250");
        amount(R.id.editTextVerreDroit, "250");
        click(R.id.buttonCalculRAC);

        // Slices: 0,09 + 500 + 149,91 = 650, the frame plus the two lenses typed above. The 500 is
        // 100 + 200 + 200, from the ceilings named in the comment below.
        assertTrue(Screens.waitFor(this::resultShown));
        // The first recorded simulation request. Entry 1 of its selection array carries -06.50,
        // the left sphere chosen above, so the saved corrections travel with the amounts.
        JsonObject sent = backEnd.recorded("rac-simulation").get(0).getAsJsonObject();
        assertTrue(sent.get("modeAvance").getAsBoolean());
        assertEquals("-06.50", sent.getAsJsonArray("resteAChargeSelectionCalculerBeen").get(1).getAsJsonObject().get("sphere").getAsString());
        // Frame 100 € (its ceiling); strong corrections take the higher lens ceiling, 200 € each.
        assertPie("650,00 €", 0.09f, 500f, 149.91f);
    }

    @Test
    public void advancedDentalSimulationSendsTheListedActs() throws Exception {
        toDentalActs();
        assertEquals(View.VISIBLE, view(R.id.viewProtheses).getVisibility());
        // Each addActe appends one row to listViewProthese. Validation then hides defaultView, so
        // the computation uses the listed acts.
        addActe("Bridge trois éléments (HBLD040)", "800");
        addActe("Inlay-core (HBLD090)", "300");
        click(R.id.buttonValidateProtheses);
        assertEquals(View.GONE, view(R.id.defaultView).getVisibility());
        click(R.id.buttonCalculRAC);

        // Slices: 221,70 + 803,30 + 75 = 1100, the sum of the two acts' amounts.
        assertTrue(Screens.waitFor(this::resultShown));
        JsonObject sent = backEnd.recorded("rac-simulation").get(0).getAsJsonObject();
        // Entry 1 of the selection array is the second act added, identified by its code.
        assertEquals("HBLD090", sent.getAsJsonArray("resteAChargeSelectionCalculerBeen").get(1).getAsJsonObject().get("codeCcamChoisi").getAsString());
        // Bridge: 60 % of 279,50 € and 300 % of the base within the quote; inlay-core 250 %.
        assertPie("1100,00 €", 221.70f, 803.30f, 75f);
    }

    @Test
    public void anActAmountWithADecimalCommaIsListed() throws Exception {
        toDentalActs();
        // A comma as decimal separator is accepted. The row shows the amount back as typed,
        // followed by the currency.
        addActe("Inlay-core (HBLD090)", "300,50");

        // Row 0 is built straight from the adapter, so the check doesn't depend on the list having
        // been laid out.
        ListView actes = (ListView) view(R.id.listViewProthese);
        View row = actes.getAdapter().getView(0, null, actes);
        assertEquals("300,50 €", ((TextView) row.findViewById(R.id.montant)).getText().toString());
    }

    @Test
    public void sendMyQuoteOpensTheDemarchesFormWithItsRefdoc() throws Exception {
        openSimulator();
        chooseUpToAmount(0, "Dentaire", "Prothèses dentaires", "Couronne dentaire", "Panier libre");
        // Sending the quote leaves the simulator for the demarches form. That form gets the
        // justification as a JSON string argument under the key spelled key_justifificatif.
        click(R.id.sendDevis);

        assertTrue(Screens.waitFor(() -> home.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof DemarchesWithFormFragment));
        Fragment form = home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(form.getArguments().getString("key_justifificatif").contains("\"refdoc\":\"WEBFMRAC\""));
    }

    @Test
    public void anEmptyAmountIsMarkedAndNothingIsSent() throws Exception {
        openSimulator();
        chooseUpToAmount(0, "Soins courants", "Consultations", "Consultation d'un médecin généraliste", null);
        // No amount is typed. The field gets the required error, the fragment stays on the amount
        // page (it reports index 3), and nothing is recorded for the simulation.
        click(R.id.buttonCalculRAC);

        assertEquals(home.getString(R.string.error_needed), ((EditText) view(R.id.editTextMontant)).getError().toString());
        assertEquals(3, ((ResteAChargeFragment) home.getSupportFragmentManager().findFragmentById(R.id.content_frame)).getCurrentStep());
        assertTrue(backEnd.recorded("rac-simulation").isEmpty());
    }

    @Test
    public void anActRejectedByTheBackEndShowsItsReasonAndStaysToPay() throws Exception {
        toDentalActs();
        // The back-end refuses this act. The result is still shown, but with the refusal's reason
        // in textViewWarning and the whole 200 left to pay (0 and 0 refunded).
        addActe("Mainteneur d'espace (HBLD003)", "200");
        click(R.id.buttonValidateProtheses);
        click(R.id.buttonCalculRAC);

        assertTrue(Screens.waitFor(this::resultShown));
        TextView warning = page(ResteAChargeEtape5Fragment.class).getView().findViewById(R.id.textViewWarning);
        assertEquals(View.VISIBLE, warning.getVisibility());
        assertTrue(warning.getText().toString().contains("Mainteneur d'espace : acte non remboursable à l'âge du bénéficiaire."));
        assertPie("200,00 €", 0f, 0f, 200f);
    }

    /** Logs in, opens Outils and taps the simulator's button; waits for step 1 to list the domains. */
    private void openSimulator() throws Exception {
        // Replaces home with a new activity on every call. The login must open AccueilActivity, or
        // the cast fails.
        home = (AccueilActivity) Screens.login("12345678.01", "Sante2024!");
        home.goToOutils(null);
        // The Outils screen fills in later, so the button is only looked up once it exists.
        assertTrue(Screens.waitFor(() -> home.findViewById(R.id.rac_button) != null));
        home.findViewById(R.id.rac_button).performClick();
        // domaines() gives 0 until step 1 is attached with an adapter, so a count of three means
        // the domains have arrived.
        assertTrue(Screens.waitFor(() -> domaines() == 3));
    }

    /** Up to a dental crown on the free basket, then the advanced simulation's list of acts. */
    private void toDentalActs() throws Exception {
        openSimulator();
        chooseUpToAmount(0, "Dentaire", "Prothèses dentaires", "Couronne dentaire", "Panier libre");
        // Leaves the test on step 4 with the advanced panel open, where viewProtheses lists the
        // acts.
        click(R.id.viewButtonsSimulationAvancee);
    }

    /** Step 5 is the shown page once its chart holds the simulation (the pager builds it empty beforehand). */
    private boolean resultShown() {
        ResteAChargeEtape5Fragment step5 = page(ResteAChargeEtape5Fragment.class);
        // step5 can be found while its chart is still empty. Only the data check tells that the
        // answer has arrived.
        return step5 != null && ((PieChart) step5.getView().findViewById(R.id.piechart)).getData() != null;
    }

    private int domaines() {
        ResteAChargeEtape1Fragment step1 = page(ResteAChargeEtape1Fragment.class);
        ListView list = step1 == null ? null : step1.getView().findViewById(R.id.listViewDomainesSoins);
        // Returns 0 instead of failing while step 1 or its adapter is missing, so waitFor can keep
        // polling.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Steps 1 to 3 as a member taps them: beneficiary and domain, family, prestation (and specificity). */
    private void chooseUpToAmount(int beneficiaire, String domaine, String famille, String prestation, String specificite) {
        // The steps must be taken in this order. Each tap makes the pager build the next page,
        // which is polled for before it is used.
        View step1 = page(ResteAChargeEtape1Fragment.class).getView();
        ((Spinner) step1.findViewById(R.id.spinnerBeneficiaire)).setSelection(beneficiaire);
        tap(step1.findViewById(R.id.listViewDomainesSoins), domaine);
        // Families load after the domain tap, so step 2 counts as ready only once its list has
        // rows.
        assertTrue(Screens.waitFor(() -> page(ResteAChargeEtape2Fragment.class) != null
                && ((ListView) page(ResteAChargeEtape2Fragment.class).getView().findViewById(R.id.listViewFamillesSoins)).getCount() > 0));
        tap(page(ResteAChargeEtape2Fragment.class).getView().findViewById(R.id.listViewFamillesSoins), famille);
        assertTrue(Screens.waitFor(() -> page(ResteAChargeEtape3Fragment.class) != null));
        View step3 = page(ResteAChargeEtape3Fragment.class).getView();
        // With a null specificite, the prestation is a row of step 3's list. Otherwise it is an
        // item of the spinner, and the specificity is a row of a second list.
        if (specificite == null) {
            tap(step3.findViewById(R.id.listViewPrestationsSoins), prestation);
        } else {
            Spinner spinner = step3.findViewById(R.id.spinnerPrestationSoins);
            // Every matching item is selected in turn, so the last match wins. With no match, the
            // spinner keeps its current item.
            for (int i = 0; i < spinner.getCount(); i++) {
                if (prestation.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
            }
            ListView specificites = step3.findViewById(R.id.listViewSpecificitesSoins);
            // The specificities fill in once the spinner's selection is handled, so this waits
            // until the wanted label is among the rows.
            assertTrue(Screens.waitFor(() -> specificites.getCount() > 0 && text(specificites, 0) != null
                    && indexOf(specificites, specificite) >= 0));
            tap(specificites, specificite);
        }
        // Step 4 counts as ready only when its main view exists, which the amount helpers need.
        assertTrue(Screens.waitFor(() -> page(ResteAChargeEtape4Fragment.class) != null
                && page(ResteAChargeEtape4Fragment.class).getView().findViewById(R.id.viewMain) != null));
    }

    private void addActe(String acte, String montant) {
        // Acts are chosen by their full spinner label, including the code in brackets. select
        // fails the test if the label is absent.
        select(R.id.spinnerActe, acte);
        amount(R.id.editTextMontantActe, montant);
        view(R.id.buttonAddProthese).performClick();
        // One looper turn so the added row reaches the list's adapter before the next act or
        // assertion.
        Screens.waitFor(() -> true);
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Returns the first match in the manager's order, or null when no page of that class is
        // shown now.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Pages of the pager shown now (a page of an earlier opening stays in the manager, detached).
            if (type.isInstance(f) && f.isAdded() && f.getView() != null && f.getView().isAttachedToWindow()) return type.cast(f);
        }
        return null;
    }

    private View view(int id) {
        // Only valid on step 4. page returns null otherwise, and the getView call then throws a
        // NullPointerException.
        return page(ResteAChargeEtape4Fragment.class).getView().findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        // waitFor with an always-true condition runs the main looper once for 100 ms, letting the
        // click's posted work finish.
        Screens.waitFor(() -> true);
    }

    /**
     * Sets the text directly, without focus or key events.
     */
    private void amount(int id, String value) {
        ((EditText) view(id)).setText(value);
    }

    private void select(int id, String value) {
        Spinner spinner = (Spinner) view(id);
        // Compares the adapter items themselves, so the spinner's items must be these strings.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (value.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        // Fails with the value when no item matched.
        assertEquals(value, spinner.getSelectedItem());
    }

    private static String text(ListView list, int position) {
        // A new row is built on each call with no view to reuse, so rows never laid out on screen
        // can be read too.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.titre)).getText().toString();
    }

    private static int indexOf(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // The first matching row wins, and -1 means the label is absent.
            if (label.equals(text(list, i))) return i;
        }
        return -1;
    }

    /** Taps the row showing this label, as the list's item click does. */
    private static void tap(ListView list, String label) {
        int position = indexOf(list, label);
        // The label becomes the failure message when no row shows it.
        assertTrue(label, position >= 0);
        // The position is also passed as the item id. The view passed is a freshly built row, not
        // the one on screen.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        Screens.waitFor(() -> true);
    }

    private void assertPie(String total, float ro, float mutuelle, float resteACharge) {
        // The slice order is fixed: 0 is ro, 1 is mutuelle, 2 is what remains to pay. Each is
        // compared within 0.01.
        PieChart chart = page(ResteAChargeEtape5Fragment.class).getView().findViewById(R.id.piechart);
        assertNotNull(chart.getData());
        // The center text is the total as the chart formats it, for example 50,00 €.
        assertEquals(total, chart.getCenterText().toString());
        List<PieEntry> entries = chart.getData().getDataSet().getEntries();
        assertEquals(ro, entries.get(0).getValue(), 0.01f);
        assertEquals(mutuelle, entries.get(1).getValue(), 0.01f);
        assertEquals(resteACharge, entries.get(2).getValue(), 0.01f);
    }
}
