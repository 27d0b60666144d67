/*
 * Exercises the card screens under Robolectric, and each test gets a freshly started BackEnd and a
 * logged-in home activity. A test opens the cards through openCards, which waits for the pager to
 * be filled, then acts as a user would: paging, tapping action bar items through tapMenu, and
 * typing into and confirming dialogs. Results are read from the views, from the latest dialog
 * through ShadowDialog, and from the requests the BackEnd recorded under names such as mails and
 * reeditions.
 */
package com.base.sante;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.CarteTPFragment;
import com.base.sante.fragments.CarteTPReemissionFragment;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackEnd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CardTest {
    private BackEnd backEnd;
    private AccueilActivity home;

    /**
     * Starts the BackEnd before logging in, since the login screen is driven against it; both are
     * new for each test.
     */
    @Before
    public void logIn() throws Exception {
        backEnd = new BackEnd().start();
        home = (AccueilActivity) Screens.login("12345678.01", "Sante2024!");
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    /**
     * Returns the fragment in R.id.content_frame, where the home activity shows its screens. It
     * can be of another type while a screen change is pending, so callers wait on it rather than
     * reading it once.
     */
    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private ViewPager pager() {
        return shown().getView().findViewById(R.id.pager);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the cards from home and waits for the pages of the loaded cards. */
    private void openCards() {
        home.goToCarteTp(null);
        // Waits for the card fragment and for three pages in its pager. The boolean that waitFor
        // returns is asserted, so a wait that fails stops the test here instead of in a later
        // check.
        assertTrue(Screens.waitFor(() -> shown() instanceof CarteTPFragment && pager().getAdapter().getCount() == 3));
        // A wait whose condition holds at once, run before the pages' views are read.
        Screens.waitFor(() -> true);
    }

    /** Taps the action bar's menu item, as the user would. */
    private void tapMenu(int id) {
        // Rebuilds the options menu so that the card fragment's items are present before the
        // lookup below.
        home.invalidateOptionsMenu();
        Screens.waitFor(() -> true);
        android.view.Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        assertNotNull(menu.findItem(id));
        // Triggers the item's action with flags 0, without needing the item to be drawn on screen.
        menu.performIdentifierAction(id, 0);
        Screens.waitFor(() -> true);
    }

    /**
     * android.R.id.message is the platform id of an AlertDialog's message text, so this reads any
     * dialog that was built with a message.
     */
    private String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void cardsShowOnePagePerBeneficiaryWithTheirRights() {
        openCards();
        View page = pager().getChildAt(0);
        assertEquals("Carte n° 1/2", text(page, R.id.carte_tp_num_carte));
        assertTrue(text(page, R.id.carte_tp_infos_assure).startsWith("Marie DUPONT - Adhérente"));
        ListView droits = page.findViewById(R.id.list);
        assertEquals(6, droits.getAdapter().getCount());
        // getView with a null convertView builds row 0 fresh, whatever the list itself has laid
        // out.
        View first = droits.getAdapter().getView(0, null, droits);
        assertEquals("PHAR", text(first, R.id.libelle));
        assertEquals("100 %", text(first, R.id.value));
        assertTrue(shown().getView().findViewById(R.id.indicators).isShown());

        pager().setCurrentItem(2, false);
        Screens.waitFor(() -> true);
        // Reads the third page's fragment from the adapter rather than from the pager's children,
        // whose order need not match page positions; that page shows card 2 of 2.
        Fragment last = (Fragment) pager().getAdapter().instantiateItem(pager(), 2);
        assertEquals("Carte n° 2/2", text(last.getView(), R.id.carte_tp_num_carte));
        assertTrue(text(last.getView(), R.id.carte_tp_infos_assure).startsWith("Léa DUPONT - Enfant"));
    }

    @Test
    public void qrCodeOfTheCardIsDrawnFromItsPayload() throws Exception {
        openCards();
        tapMenu(CarteTPFragment.MENU_QR_CODE);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ImageView image = findImage((ViewGroup) dialog.getWindow().getDecorView());
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels copies the bitmap row after row with a stride equal to its width, which is the
        // int ARGB layout RGBLuminanceSource takes.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // decode throws when no QR code is found, which fails the test through its throws clause;
        // otherwise the decoded text must equal the expected payload exactly.
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("TP|12345678|75480001|IDB|20260101|20261231|DUPONT", read);
    }

    /**
     * Searches a view tree depth-first for the first ImageView holding a BitmapDrawable, the type
     * the QR bitmap is read from, and returns null when there is none.
     */
    private ImageView findImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ImageView && ((ImageView) child).getDrawable() instanceof BitmapDrawable) return (ImageView) child;
            if (child instanceof ViewGroup && findImage((ViewGroup) child) != null) return findImage((ViewGroup) child);
        }
        return null;
    }

    /**
     * Opens the share dialog, types the address into its first EditText and presses the positive
     * button. The dialog is returned so callers can check whether it stayed open.
     */
    private AlertDialog askAddress(String address) {
        tapMenu(CarteTPFragment.MENU_SHARE);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = findEdit((ViewGroup) ask.getWindow().getDecorView());
        input.setText(address);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.waitFor(() -> true);
        return ask;
    }

    private EditText findEdit(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof EditText) return (EditText) child;
            if (child instanceof ViewGroup && findEdit((ViewGroup) child) != null) return findEdit((ViewGroup) child);
        }
        return null;
    }

    @Test
    public void cardSentByMailToTheAddressGiven() {
        openCards();
        askAddress("pierre.dupont@exemple.fr");
        // The recorded mail is waited for, since it may arrive after the click returns.
        assertTrue(Screens.waitFor(() -> backEnd.recorded("mails").size() == 1));
        JsonObject mail = backEnd.recorded("mails").get(0).getAsJsonObject();
        assertEquals("pierre.dupont@exemple.fr", mail.get("to").getAsString());
        assertTrue(mail.get("texte").getAsString().contains("Léa DUPONT"));
        assertTrue(Screens.waitFor(() -> message(ShadowDialog.getLatestDialog()).contains("envoyée à pierre.dupont@exemple.fr")));
    }

    @Test
    public void emptyOrMalformedAddressShowsTheErrorAndSendsNothing() {
        openCards();
        for (String address : new String[]{"", "pierre.dupont@"}) {
            AlertDialog ask = askAddress(address);
            assertTrue(ask.isShowing());
            assertEquals("Format d’adresse e-mail invalide", findEdit((ViewGroup) ask.getWindow().getDecorView()).getError().toString());
            // Dismissed so that the next tapMenu opens a new dialog, which getLatestDialog then
            // returns.
            ask.dismiss();
        }
        Screens.waitFor(() -> true);
        assertEquals(0, backEnd.recorded("mails").size());
    }

    @Test
    public void reissueShowsThePostalAddressAndRecordsTheRequest() {
        openCards();
        tapMenu(CarteTPFragment.MENU_REEMISSION);
        // The address text is awaited too, because the screen can appear before that text is
        // filled in.
        assertTrue(Screens.waitFor(() -> shown() instanceof CarteTPReemissionFragment
                && text(shown().getView(), R.id.coords).contains("PARIS")));
        assertEquals("Mme Marie DUPONT\n\n12 rue des Lilas\nBâtiment A\n75011 PARIS", text(shown().getView(), R.id.coords));

        shown().getView().findViewById(R.id.bt_ok).performClick();
        assertTrue(Screens.waitFor(() -> backEnd.recorded("reeditions").size() == 1));
        JsonObject request = backEnd.recorded("reeditions").get(0).getAsJsonObject();
        // Two cards are requested, matching the two numbered cards shown in the pager.
        assertEquals(2, request.get("nbCartes").getAsInt());
        assertEquals("75011", request.getAsJsonObject("adresse").get("codePostal").getAsString());
        assertTrue(Screens.waitFor(() -> "Votre demande a bien été prise en compte.".equals(message(ShadowDialog.getLatestDialog()))));
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(Screens.waitFor(() -> shown() instanceof CarteTPFragment));
    }
}
