/*
 * Walks the contract screens of the home activity under Robolectric, against a fresh BackEnd for
 * each test and logged in as one subscriber. Each test opens a screen through the home activity's
 * goTo methods, then goes deeper with simulated taps through clickGroup, clickChild and clickItem.
 * It waits through shown(type) for each new fragment before reading its views. Contents are
 * compared with the BackEnd's data and the app's string resources; one test edits that data in the
 * BackEnd's store before the contract screen loads it.
 */
package com.base.sante;

import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.BeneficiairesListFragment;
import com.base.sante.fragments.ContratBeneficiairesFragment;
import com.base.sante.fragments.ContratDetailsBeneficiaireFragment;
import com.base.sante.fragments.ContratDetailsPlafondFragment;
import com.base.sante.fragments.ContratFragment;
import com.base.sante.fragments.ContratGarantieDetailsFragment;
import com.base.sante.fragments.ContratGarantieListFragment;
import com.base.sante.fragments.ContratGarantieThemeListFragment;
import com.base.sante.fragments.ContratGarantiesFragment;
import com.base.sante.fragments.SurComplementaireFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    private BackEnd backEnd;
    private AccueilActivity accueil;

    @Before
    public void logIn() throws Exception {
        backEnd = new BackEnd().start();
        accueil = (AccueilActivity) Screens.login("12345678.01", "Sante2024!");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void contractShowsItsEntries() {
        ExpandableListView liste = openContrat();
        ExpandableListAdapter adapter = liste.getExpandableListAdapter();
        // Two groups. The first, already expanded, has four rows: a details row with the reference
        // and the children flag, then the entries named by list_contrat_garanties,
        // list_contrat_soldes and list_beneficiaire.
        assertEquals(2, adapter.getGroupCount());
        assertEquals("Frais médicaux", text(adapter.getGroupView(0, true, null, liste)));
        assertTrue(text(child(liste, 0, 0)).contains("Référence : SANTE-ESSENTIELLE-2026"));
        assertTrue(text(child(liste, 0, 0)).contains("Enfants jusqu'à 25 ans : Oui"));
        assertEquals(accueil.getString(R.string.list_contrat_garanties), text(child(liste, 0, 1)));
        assertEquals(accueil.getString(R.string.list_contrat_soldes), text(child(liste, 0, 2)));
        assertEquals(accueil.getString(R.string.list_beneficiaire), text(child(liste, 0, 3)));
        assertEquals("Renfort Hospitalisation", text(adapter.getGroupView(1, false, null, liste)));
    }

    @Test
    public void guaranteeDetailFromThemeShowsLegend() {
        // Row 1 of the first group opens the guarantees by theme. The path then goes theme,
        // sub-theme, guarantee list and detail, and each level is a new fragment that shown waits
        // for.
        clickChild(openContrat(), 0, 1);
        ExpandableListView garanties = shown(ContratGarantiesFragment.class).getView().findViewById(R.id.liste);
        clickGroup(garanties, 0);
        assertEquals("Hospitalisation", text(child(garanties, 0, 0)));
        clickChild(garanties, 0, 0);

        ListView sousThemes = shown(ContratGarantieThemeListFragment.class).getView().findViewById(R.id.liste);
        assertEquals("Frais de séjour", sousThemes.getAdapter().getItem(0));
        clickItem(sousThemes, 0);

        Fragment list = shown(ContratGarantieListFragment.class);
        // The list's title joins the section, the theme and the sub-theme on three lines.
        assertEquals("Garanties\nHospitalisation\nFrais de séjour", text(list.getView().findViewById(R.id.titre)));
        clickItem(list.getView().findViewById(R.id.liste), 0);

        View detail = shown(ContratGarantieDetailsFragment.class).getView();
        assertEquals("Frais de séjour", text(detail.findViewById(R.id.titre)));
        assertEquals("80 % BR", text(detail.findViewById(R.id.value_pec)));
        assertEquals("100 % BR", text(detail.findViewById(R.id.value_remb)));
        detail.findViewById(R.id.ib_garanties_info).performClick();
        String legende = text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        // The legend is passed as the assertion message, so a failure prints the whole dialog
        // text.
        assertTrue(legende, legende.contains("(1) : Dans la limite de 90 jours par année civile"));
        assertTrue(legende, legende.contains("BR : base de remboursement de la Sécurité sociale"));

        // a line with two references shows the legend of each
        ShadowDialog.getLatestDialog().dismiss();
        // Back returns from the detail to the guarantee list, whose third row carries two
        // references and so shows both legends.
        accueil.onBackPressed();
        clickItem(shown(ContratGarantieListFragment.class).getView().findViewById(R.id.liste), 2);
        detail = shown(ContratGarantieDetailsFragment.class).getView();
        assertEquals("Chambre particulière", text(detail.findViewById(R.id.titre)));
        detail.findViewById(R.id.ib_garanties_info).performClick();
        legende = text(ShadowDialog.getLatestDialog().findViewById(android.R.id.message));
        assertTrue(legende, legende.contains("(1) : Dans la limite de 90 jours par année civile"));
        assertTrue(legende, legende.contains("(2) : Hors séjours en psychiatrie"));
    }

    @Test
    public void contractWithCeilingsOnlyListsAndOpensTheCeilings() {
        // Removes the themes from the first contract of the logged-in member in the BackEnd's
        // store after login. The contract screen, opened next, loads the edited data, which leaves
        // only the ceilings group.
        backEnd.store.data("contracts").getAsJsonObject().getAsJsonArray("12345678.01").get(0).getAsJsonObject()
                .getAsJsonObject("detailDesGaranties").remove("listeGarantiesParThemesSousThemes");
        clickChild(openContrat(), 0, 1);
        ExpandableListView garanties = shown(ContratGarantiesFragment.class).getView().findViewById(R.id.liste);
        ExpandableListAdapter adapter = garanties.getExpandableListAdapter();
        assertEquals(1, adapter.getGroupCount());
        assertEquals(accueil.getString(R.string.contrat_plafonds), text(adapter.getGroupView(0, false, null, garanties)));
        clickGroup(garanties, 0);
        // Two ceilings; the second row opens the one titled Dentaire : prothèses, the same ceiling
        // reached at group 1 when themes are present.
        assertEquals(2, adapter.getChildrenCount(0));
        clickChild(garanties, 0, 1);
        assertEquals("Dentaire : prothèses", text(shown(ContratDetailsPlafondFragment.class).getView().findViewById(R.id.titre)));
    }

    @Test
    public void ceilingShowsFormulaAndLimit() {
        clickChild(openContrat(), 0, 1);
        ExpandableListView garanties = shown(ContratGarantiesFragment.class).getView().findViewById(R.id.liste);
        // With themes present, group 0 holds the themes and group 1 the ceilings.
        clickGroup(garanties, 1);
        assertEquals("Dentaire : prothèses", text(child(garanties, 1, 1)));
        clickChild(garanties, 1, 1);

        View plafond = shown(ContratDetailsPlafondFragment.class).getView();
        assertEquals("Dentaire : prothèses", text(plafond.findViewById(R.id.titre)));
        assertEquals("Formule : Par année civile", text(plafond.findViewById(R.id.formule)));
        // The limit is formatted with a space as the thousands separator, a comma for decimals and
        // a space before the euro sign.
        assertEquals("Limite : 1 000,00 €", text(plafond.findViewById(R.id.limite)));
    }

    @Test
    public void beneficiaryShowsConsumptionOfEachCeiling() {
        clickChild(openContrat(), 0, 2);
        ListView benefs = shown(ContratBeneficiairesFragment.class).getView().findViewById(R.id.liste);
        // the beneficiaries who have a ceiling, in the ceilings' order: Emma has none
        assertEquals(3, benefs.getAdapter().getCount());
        View jean = benefs.getAdapter().getView(2, null, benefs);
        assertEquals("DUPONT Jean", text(jean.findViewById(R.id.titre)));
        assertTrue(text(jean.findViewById(R.id.desc)).contains("Depuis le 01/01/2020"));
        clickItem(benefs, 2);

        View detail = shown(ContratDetailsBeneficiaireFragment.class).getView();
        // The list row reads the name and then the first name; the detail title reads the first
        // name and then the name.
        assertEquals("Jean DUPONT", text(detail.findViewById(R.id.titre)));
        ExpandableListView plafonds = detail.findViewById(R.id.liste);
        assertEquals(1, plafonds.getExpandableListAdapter().getGroupCount());
        assertEquals("Dentaire : prothèses", text(plafonds.getExpandableListAdapter().getGroupView(0, true, null, plafonds)));
        View conso = child(plafonds, 0, 0);
        // These amounts have no space before the euro sign, unlike the ceiling limit. A
        // consumption equal to the limit leaves a balance of zero.
        assertEquals("1 000,00€", text(conso.findViewById(R.id.consomme)));
        assertEquals("0,00€", text(conso.findViewById(R.id.solde)));
    }

    @Test
    public void overComplementaryContractOpensItsScreen() {
        ExpandableListView liste = openContrat();
        clickGroup(liste, 1);
        assertEquals(accueil.getString(R.string.list_surcomplementaire), text(child(liste, 1, 2)));
        clickChild(liste, 1, 2);
        shown(SurComplementaireFragment.class);
    }

    @Test
    public void profileBeneficiariesListsFirstContractsBeneficiaries() {
        accueil.goToBeneficiaires(null);
        ListView benefs = shown(BeneficiairesListFragment.class).getView().findViewById(R.id.liste);
        // From the profile, all four beneficiaries of the first contract are listed, including the
        // one without a ceiling that the balances list leaves out.
        assertTrue(Screens.waitFor(() -> benefs.getAdapter().getCount() == 4));
        View emma = benefs.getAdapter().getView(3, null, benefs);
        assertEquals("DUPONT Emma", text(emma.findViewById(R.id.titre)));
        assertEquals("Enfant\nDu 01/01/2020 au 31/08/2026\nNé(e) le 20/07/2000", text(emma.findViewById(R.id.desc)));
    }

    private ExpandableListView openContrat() {
        accueil.goToContrat(null);
        ExpandableListView liste = shown(ContratFragment.class).getView().findViewById(R.id.liste);
        // Waits until the adapter has groups and group 0 is expanded, so that every test starts
        // from the loaded list with its first group open.
        assertTrue(Screens.waitFor(() -> liste.getExpandableListAdapter().getGroupCount() > 0 && liste.isGroupExpanded(0)));
        return liste;
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(Class<T> type) {
        // A one-slot array carries the fragment out of the lambda, which may only capture
        // effectively final locals.
        Fragment[] shown = new Fragment[1];
        // The condition also requires the view, since a fragment can be attached before its view
        // is created.
        Screens.waitFor(() -> type.isInstance(shown[0] = ((FragmentActivity) accueil).getSupportFragmentManager()
                .findFragmentById(R.id.content_frame)) && shown[0].getView() != null);
        // Asserted again with the found fragment in the message, so a timed-out wait fails naming
        // the screen actually shown.
        assertTrue("shown: " + shown[0], type.isInstance(shown[0]));
        return (T) shown[0];
    }

    private static View child(ExpandableListView list, int group, int child) {
        // getChildView with a null convertView builds the row fresh, so its text can be read
        // without the list laying it out.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    /** A tap on a group's header, which opens it. */
    private static void clickGroup(ExpandableListView list, int group) {
        // ExpandableListView clicks take a flat position, which counts every visible group and
        // child row, so the group's packed position is converted to it first.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group));
        list.performItemClick(list.getExpandableListAdapter().getGroupView(group, false, null, list), flat, group);
        // A group click toggles the group, so this assumes it was collapsed; an open group would
        // close and fail this check.
        assertTrue(list.isGroupExpanded(group));
    }

    /** A tap on a row of an expandable list, as the list reports it. */
    private static void clickChild(ExpandableListView list, int group, int child) {
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        // Passes the child index as the row id; the list works out the group and child from the
        // flat position.
        list.performItemClick(child(list, group, child), flat, child);
    }

    private static void clickItem(ListView list, int position) {
        // For a plain ListView, the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
