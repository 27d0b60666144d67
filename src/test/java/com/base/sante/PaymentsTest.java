/*
 * Robolectric tests for the reimbursement list and its detail pager, the payment list with its
 * label filter and detail screen, and the payment certificate that is written to the cache as a
 * PDF and opened in a viewer. Each test logs in as one member against a local BackEnd and moves
 * through the screens with the home activity's navigation methods. Loads are asynchronous, so
 * every check polls the fragment in content_frame with Screens.waitFor. To seed data, a test edits
 * that member's JSON in the backend store ("decomptes" or "paiements"); the app only sees the
 * change on its next fetch, through a screen load or the toolbar refresh.
 */
package com.base.sante;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.RemboursementDetailsFragment;
import com.base.sante.fragments.RemboursementsFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelrofen.common.fragments.AttestationPaiementFragment;
import com.pelrofen.common.fragments.PaiementsDetailFragment;
import com.pelrofen.common.fragments.PaiementsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets a freshly started backend and a fresh login from logIn, and the backend is
 * stopped in stopBackEnd.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentsTest {
    /**
     * Its store is edited in place by the tests, so the change is only visible to the fetches that
     * follow it.
     */
    private BackEnd backEnd;
    /**
     * Cast because the tests call its goToRemboursements and goToPaiements navigation methods and
     * read its fragment manager.
     */
    private AccueilActivity home;

    @Before
    public void logIn() throws Exception {
        // start() returns the backend itself, and it runs before the login so the login request
        // has a server to reach.
        backEnd = new BackEnd().start();
        // FileProvider keeps the roots it read (a data directory per test here) for the whole run
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The store edits below use the same member number through store.member, so they change
        // the logged-in member's data.
        home = (AccueilActivity) Screens.login("12345678.01", "Sante2024!");
    }

    @After
    public void stopBackEnd() {
        // As an @After method it runs even when the test fails, so the next test can start its own
        // backend.
        backEnd.stop();
    }

    /**
     * Null until a fragment is committed, so it is only read inside waitFor conditions or after
     * one of them has passed.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Only valid while a fragment whose layout has R.id.liste is shown; conditions test the
     * fragment type first so && short-circuits before reaching it.
     */
    private ListView list() {
        return shown().getView().findViewById(R.id.liste);
    }

    /**
     * Casts, so the id must name a TextView or a subclass of it.
     */
    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void reimbursementsListNewestFirstAndRefreshReloads() {
        home.goToRemboursements(null);
        // Both parts are needed: the fragment appears before its fetch returns, and only then does
        // the adapter hold the member's three statements.
        assertTrue(Screens.waitFor(() -> shown() instanceof RemboursementsFragment && list().getAdapter().getCount() == 3));
        // With a null convertView the adapter builds a new row, so a row can be read even if the
        // ListView never laid it out.
        View first = list().getAdapter().getView(0, null, list());
        assertEquals("Soins dentaires", text(first, R.id.titre));
        assertEquals("02/12/2026", text(first, R.id.desc));
        // Row amounts use the French form, with a decimal comma and a trailing euro sign.
        assertEquals("27,57 €", text(first, R.id.prix));
        // Checking the last row as well as the first fixes the newest-first order at both ends.
        assertEquals("Optique", text(list().getAdapter().getView(2, null, list()), R.id.titre));

        // a new statement on the server shows after the action bar's refresh
        backEnd.store.of("payments", backEnd.store.member("12345678.01")).getAsJsonObject().getAsJsonArray("decomptes")
                .add(JsonParser.parseString("{idDecompte:'DEC2026-0501',justificatif:'Radiologie',beneficiaires:[{nomBeneficiaire:'DUPONT',"
                        + "prenomBeneficiaire:'Marie',dateNaissanceBeneficiaire:'19850512',lignes:[{faitGenerateur:'20261210',"
                        + "libelleActe:'Radiographie',fraisReels:40,baseSS:40,tauxRemboursementSS:70,participationForfaitaire:0,remboursement:12}]}]}"));
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ACTION_MENU_REFRESH, 0);
        // The added statement's line date is later than the first row's, so after the refresh it
        // sorts to position 0 and the count goes from 3 to 4.
        assertTrue(Screens.waitFor(() -> list().getAdapter().getCount() == 4));
        assertEquals("Radiologie", text(list().getAdapter().getView(0, null, list()), R.id.titre));
    }

    @Test
    public void reimbursementDetailShowsOnePagePerLineOfEachBeneficiary() {
        home.goToRemboursements(null);
        assertTrue(Screens.waitFor(() -> shown() instanceof RemboursementsFragment && list().getAdapter().getCount() == 3));
        // Opens the second statement; the clicked view is null, and the position and the id are
        // both 1.
        list().performItemClick(null, 1, 1);
        // The second statement's beneficiaries have three lines between them, and every line of
        // every beneficiary gets its own page.
        assertTrue(Screens.waitFor(() -> shown() instanceof RemboursementDetailsFragment
                && ((ViewPager) shown().getView().findViewById(R.id.pager)).getAdapter().getCount() == 3));
        ViewPager pager = shown().getView().findViewById(R.id.pager);
        // The indicator row is expected to be visible when the pager holds more than one page.
        assertTrue(shown().getView().findViewById(R.id.indicators).isShown());
        // Right after opening, the pager's first child is page 0.
        View page = pager.getChildAt(0);
        assertEquals("Marie DUPONT", text(page, R.id.value_benef));
        assertEquals("Consultation médecin généraliste", text(page, R.id.value_type));
        assertEquals("19,00 €", text(page, R.id.value_remb_ss));
        assertEquals("9,00 €", text(page, R.id.value_remb_pelrofen));
        assertEquals("2,00 €", text(page, R.id.value_rac));

        // Jumps without animation; the waitFor(() -> true) below only runs pending main-looper
        // work so the pager can attach page 2.
        pager.setCurrentItem(2, false);
        Screens.waitFor(() -> true);
        // The page is taken from the adapter, because the pager's children are ordered by when
        // they were added, not by position.
        Fragment last = (Fragment) pager.getAdapter().instantiateItem(pager, 2);
        // The last page belongs to another beneficiary than the first, so the pages run across
        // beneficiaries and not only within one.
        assertEquals("Léa DUPONT", text(last.getView(), R.id.value_benef));
        assertEquals("12,78 €", text(last.getView(), R.id.value_rac));

        // back from another screen, the detail shows its pages again
        home.goToPaiements(null);
        assertTrue(Screens.waitFor(() -> shown() instanceof PaiementsFragment));
        home.onBackPressed();
        // The getView() check is needed because the fragment can be current again before its view
        // has been recreated.
        assertTrue(Screens.waitFor(() -> shown() instanceof RemboursementDetailsFragment && shown().getView() != null
                && ((ViewPager) shown().getView().findViewById(R.id.pager)).getAdapter().getCount() == 3));
    }

    @Test
    public void paymentsFilteredByLabelAndDetailOnTap() {
        home.goToPaiements(null);
        // The member's store holds eight payments, and with no filter every one of them is listed.
        assertTrue(Screens.waitFor(() -> shown() instanceof PaiementsFragment && list().getAdapter().getCount() == 8));
        Spinner filtre = shown().getView().findViewById(R.id.filtre);
        assertEquals(4, filtre.getAdapter().getCount());
        assertEquals("Indemnités journalières", filtre.getAdapter().getItem(2));
        // Entry 2 is the label read just above; choosing it leaves the two payments that carry
        // that label.
        filtre.setSelection(2);
        assertTrue(Screens.waitFor(() -> list().getAdapter().getCount() == 2));
        assertEquals("612,40 €", text(list().getAdapter().getView(0, null, list()), R.id.prix));

        // Row 0 of the filtered list must open that payment, not the payment at position 0 of the
        // full list.
        list().performItemClick(null, 0, 0);
        assertTrue(Screens.waitFor(() -> shown() instanceof PaiementsDetailFragment));
        View detail = shown().getView();
        assertEquals("Indemnités journalières", text(detail, R.id.paiement_prestation));
        // The detail writes amounts with a decimal point, while the list writes them with a comma.
        assertEquals("612.40 €", text(detail, R.id.paiement_montant));
        assertEquals("05/11/2026", text(detail, R.id.paiement_date));
        assertEquals("FR76 3000 4000 0312 3456 7890 143", text(detail, R.id.paiement_iban));
    }

    @Test
    public void afterARefreshATappedPaymentIsTheOneItsRowShows() {
        home.goToPaiements(null);
        assertTrue(Screens.waitFor(() -> shown() instanceof PaiementsFragment && list().getAdapter().getCount() == 8));
        // Dated today, so after the refresh this payment is newest and sorts to row 0.
        addPayment("P9", LocalDate.now(), "FM", "Frais médicaux", 99.0);
        ((androidx.appcompat.widget.Toolbar) home.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.ACTION_MENU_REFRESH, 0);
        assertTrue(Screens.waitFor(() -> list().getAdapter().getCount() == 9));
        assertEquals("99,00 €", text(list().getAdapter().getView(0, null, list()), R.id.prix));

        list().performItemClick(null, 0, 0);
        assertTrue(Screens.waitFor(() -> shown() instanceof PaiementsDetailFragment));
        // The detail shows the added payment, so the tap resolves against the refreshed data and
        // not the list held before the refresh.
        assertEquals("99.00 €", text(shown().getView(), R.id.paiement_montant));
    }

    /**
     * BASIC_ISO_DATE writes a LocalDate as eight digits, yyyyMMdd, with no separators, which is
     * the date form the store's JSON uses.
     */
    private static final DateTimeFormatter YMD = DateTimeFormatter.BASIC_ISO_DATE;

    /**
     * Appends one credit payment to the logged-in member's "paiements" array, with the given date
     * as the payment day and as both ends of its period. The JSON is lenient with single quotes,
     * so id, code and libelle must not contain a quote. The amount is concatenated as Java prints
     * the double, so 11.11 becomes montant:11.11.
     */
    private void addPayment(String id, LocalDate date, String code, String libelle, double montant) {
        backEnd.store.of("payments", backEnd.store.member("12345678.01")).getAsJsonObject().getAsJsonArray("paiements")
                .add(JsonParser.parseString("{id:'" + id + "',date:'" + YMD.format(date) + "',datePeriodeDu:'" + YMD.format(date)
                        + "',datePeriodeAu:'" + YMD.format(date) + "',domaine:'SANTE',codePrestation:'" + code + "',libelle:'" + libelle
                        + "',modalitePaiement:'Virement',montant:" + montant + ",institution:'MUTUELLE',sens:'C',chargesSociales:0,beneficiaire:'Marie DUPONT'}"));
    }

    /**
     * The screen counts as ready only once the prestations spinner has an adapter, which means the
     * types have loaded; it is returned as the shown fragment.
     */
    private AttestationPaiementFragment openCertificate() {
        home.goToPaiements(null);
        assertTrue(Screens.waitFor(() -> shown() instanceof PaiementsFragment));
        shown().getView().findViewById(R.id.attestation_btn).performClick();
        assertTrue(Screens.waitFor(() -> shown() instanceof AttestationPaiementFragment
                && ((Spinner) shown().getView().findViewById(R.id.prestations)).getAdapter() != null));
        return (AttestationPaiementFragment) shown();
    }

    private String downloadedPdf() throws Exception {
        while (shadowOf(home).getNextStartedActivity() != null) ; // the tutorial the home opens once
        // The download writes attestation_paiement.pdf into the cache directory and starts a
        // viewer for it.
        shown().getView().findViewById(R.id.bt_download).performClick();
        Intent view = Screens.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The URI's last segments, the cache root and the file name, point at the same file the
        // next line reads.
        assertEquals("content://com.neys.sante.provider/cache/attestation_paiement.pdf", view.getData().toString());
        byte[] pdf = Files.readAllBytes(new File(home.getCacheDir(), "attestation_paiement.pdf").toPath());
        // The test's later checks on accented words and on "€" only match if the PDF stores its
        // text as this single-byte encoding.
        String text = new String(pdf, Charset.forName("windows-1252"));
        // Checking the header and the trailer shows that a whole file was written, not just part
        // of one.
        assertTrue(text.startsWith("%PDF-1.4") && text.endsWith("%%EOF\n"));
        return text;
    }

    @Test
    public void certificateOfTheChosenTypeIsBuiltFromThePaymentsOfThePeriod() throws Exception {
        LocalDate today = LocalDate.now();
        // T1 is the only payment that has the chosen type and falls inside the certificate's
        // period; T2 differs only in type, and T3 only in its date three years back.
        addPayment("T1", today.minusDays(3), "FM", "Frais médicaux", 11.11);
        addPayment("T2", today.minusDays(4), "IJ", "Indemnités journalières", 22.22);
        addPayment("T3", today.minusYears(3), "FM", "Frais médicaux", 33.33);
        openCertificate();
        Spinner types = shown().getView().findViewById(R.id.prestations);
        assertEquals("Toutes prestations", types.getAdapter().getItem(0));
        int fm = 1;
        while (!"Frais médicaux".equals(types.getAdapter().getItem(fm))) fm++;
        types.setSelection(fm);
        // Lets the spinner's selection listener run before the download.
        Screens.waitFor(() -> true);

        String pdf = downloadedPdf();
        assertTrue(pdf.contains("11,11 €"));
        // 22,22 is left out by the type, and 33,33 below is left out by the period.
        assertFalse(pdf.contains("22,22 €"));
        assertFalse(pdf.contains("33,33 €"));
        assertTrue(pdf.contains("Marie DUPONT"));
    }

    @Test
    public void startPickedAfterTheEndMovesTheEndSoThePeriodNeverEndsBeforeItStarts() throws Exception {
        openCertificate();
        EditText du = shown().getView().findViewById(R.id.attestation_du);
        EditText au = shown().getView().findViewById(R.id.attestation_au);
        LocalDate end = LocalDate.now().minusDays(20);
        LocalDate start = LocalDate.now().minusDays(10);
        pick(au, end);
        // The start is picked ten days after the end already chosen, so the fragment must move the
        // end to the start's day.
        pick(du, start);
        assertEquals(du.getText().toString(), au.getText().toString());

        // the end picker opens with the start as its minimum: an earlier end can't be picked
        au.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // getMinDate is in epoch milliseconds, and dividing by 86,400,000 ms per day gives the
        // epoch day; the delta of 1 allows for the time zone, for example a local midnight stored
        // a few hours off UTC.
        assertEquals(start.toEpochDay(), picker.getDatePicker().getMinDate() / 86400000L, 1);
        picker.dismiss();

        String pdf = downloadedPdf();
        String day = start.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // With both ends on the start day, the period in the PDF repeats the same date.
        assertTrue(pdf.contains("du " + day + " au " + day));
    }

    /**
     * Opens the field's date dialog, sets the date and confirms it. The month is zero-based, so
     * March is passed as 2. The method then waits for the dialog to close, so the next
     * getLatestDialog returns a new dialog.
     */
    private void pick(EditText field, LocalDate date) {
        field.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> !picker.isShowing());
    }
}
