/*
 * Drives the requests screens end to end under Robolectric against a local back-end. Each test
 * logs a member in, opens the subjects list and walks it by the label text of its rows. It then
 * fills forms or attaches files and reads what reached the member's mailbox in the back-end store.
 * For the attachment menu, the helpers fire an entry and return the intent the app starts. The
 * test answers that intent with receiveResult, as a picker, camera app or the in-app camera would.
 * The mailbox holds four messages before a test sends, so a sent message is the fifth.
 */
package com.base.sante;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.DemarchesFragment;
import com.base.sante.fragments.DemarchesPjFragment;
import com.base.sante.fragments.DemarchesReclamationFormFragment;
import com.base.sante.fragments.DemarchesReclamationIntroFragment;
import com.base.sante.fragments.DemarchesWithFormFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.otaliastudios.cameraview.CameraDevice;
import com.pelrofen.common.activities.CameraActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowSensor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Base64;

import backend.BackEnd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DemarchesTest {
    /**
     * Login identifier, and also the key of this member's mailbox array in the back-end's messages
     * store.
     */
    private static final String MEMBER = "12345678.01";
    private BackEnd backEnd;
    private AccueilActivity home;

    @Before
    public void startBackEnd() throws Exception {
        // Each test starts its own back-end and stops it in stopBackEnd, so store edits such as
        // the emptied subjects tree belong to one test only.
        backEnd = new BackEnd().start();
        // Camera permission is granted on the application before any screen opens, as the photo
        // tests need it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MessagingTest.freshFileProvider();
        home = MessagingTest.home(MEMBER, "Sante2024!");
        home.goToDemarches(new View(home));
        // Setup ends only once the root list has loaded, which the presence of the row labelled
        // Autres shows. Every test starts from that list.
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesFragment && position("Autres") >= 0));
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void theSubjectsTreeGoesDownAndBackUp() {
        // The root level has six subjects and one level down under Mon contrat there are two.
        // filAriane records the single step taken, by name.
        assertEquals(6, subjects().getAdapter().getCount());
        tap("Mon contrat");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesFragment && subjects().getAdapter().getCount() == 2));
        assertEquals(1, ((DemarchesFragment) shown()).filAriane.size());
        assertEquals("Mon contrat", ((DemarchesFragment) shown()).filAriane.get(0).getNom());
        assertTrue(position("Question sur mon contrat") >= 0);

        // Back goes up one level instead of leaving the screen: the six root subjects return and
        // filAriane empties.
        home.onBackPressed();
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesFragment && subjects().getAdapter().getCount() == 6));
        assertTrue(((DemarchesFragment) shown()).filAriane.isEmpty());
    }

    @Test
    public void theSubjectsArrivingAfterTheScreenTurnedAreDroppedQuietly() {
        // A second home activity is built from the same intent and opens the requests screen.
        // Executing pending transactions attaches the fragment at once, so its load starts and its
        // waiting dialog is the latest one.
        ActivityController<AccueilActivity> turned = Robolectric.buildActivity(AccueilActivity.class, home.getIntent()).setup();
        turned.get().goToDemarches(new View(turned.get()));
        turned.get().getSupportFragmentManager().executePendingTransactions();
        Dialog waiting = ShadowDialog.getLatestDialog();
        // The activity is recreated, as a rotation does, while the subjects are still loading. The
        // test passes when the waiting dialog ends up closed and nothing throws when the answer
        // arrives for the discarded screen.
        turned.recreate();

        assertTrue(Screens.waitFor(() -> !waiting.isShowing()));
    }

    @Test
    public void documentsAreSentWithTheirSubjectAndAttachments() throws Exception {
        tap("Mes remboursements");
        tap("Envoyer une facture");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesPjFragment));
        // Sending with no attachment is refused by the mandatory-attachment alert, and nothing
        // reaches the mailbox.
        home.findViewById(R.id.bt_send).performClick();
        assertEquals(home.getString(R.string.message_pj_obligatoire), message(alert()));
        alert().dismiss();

        File facture = new File(home.getCacheDir(), "facture.pdf");
        Files.write(facture.toPath(), "%PDF-1.4 facture acquittée".getBytes("UTF-8"));
        // The file entry starts a chooser. Its result is answered with the file's Uri as the
        // picked document.
        Intent picker = menu(R.id.pjFichier);
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(facture)));
        assertTrue(Screens.waitFor(() -> ((ListView) home.findViewById(R.id.filelist)).getAdapter().getCount() == 1));
        ((EditText) home.findViewById(R.id.collecte_justif_commentaire)).setText("Consultation du 2 décembre");
        home.findViewById(R.id.bt_send).performClick();

        // The new message is the fifth in the mailbox. sujet carries a code while objet carries
        // the label of the tapped entry, and the comment typed above ends up inside corps.
        JsonObject sent = waitForSent();
        assertEquals("FM", sent.get("sujet").getAsString());
        assertEquals("Envoyer une facture", sent.get("objet").getAsString());
        assertTrue(sent.get("corps").getAsString().contains("Consultation du 2 décembre"));
        JsonObject pj = sent.getAsJsonArray("piecesJointesList").get(0).getAsJsonObject();
        assertTrue(pj.get("libelle").getAsString().startsWith("facture"));
        // The attachment travels as base64 of the file's exact bytes.
        assertArrayEquals(Files.readAllBytes(facture.toPath()), Base64.getDecoder().decode(pj.get("content").getAsString()));
    }

    @Test
    public void aFileThatWouldPassTheTotalSizeIsRefused() throws Exception {
        tap("Mes remboursements");
        tap("Envoyer une facture");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesPjFragment));
        // Three picks of 4 MiB each: the first two fit, and the third would bring the total to 12
        // MiB, beyond the 10 that the refusal message is formatted with.
        for (int i = 1; i <= 3; i++) {
            File facture = new File(home.getCacheDir(), "facture" + i + ".pdf");
            Files.write(facture.toPath(), new byte[4 * 1024 * 1024]);
            shadowOf(home).receiveResult(menu(R.id.pjFichier), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(facture)));
            // Each pick may show a dialog; the loop waits for it to close before the next pick and
            // ignores whether it did.
            Screens.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        }
        // Only two files were kept, and the alert still showing is the total-size refusal.
        assertEquals(2, ((ListView) home.findViewById(R.id.filelist)).getAdapter().getCount());
        assertEquals(home.getString(R.string.message_pj_taille_totale_depasse, 10), message(alert()));
    }

    @Test
    public void aRefusalOfTheBackEndIsShown() throws Exception {
        tap("Mes remboursements");
        tap("Envoyer une facture");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesPjFragment));
        File facture = new File(home.getCacheDir(), "facture.pdf");
        Files.write(facture.toPath(), "%PDF-1.4".getBytes("UTF-8"));
        shadowOf(home).receiveResult(menu(R.id.pjFichier), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(facture)));
        assertTrue(Screens.waitFor(() -> ((ListView) home.findViewById(R.id.filelist)).getAdapter().getCount() == 1));
        // the insurer withdraws its subjects meanwhile
        JsonArray tree = backEnd.store.data("sujetsObjets").getAsJsonArray();
        while (tree.size() > 0) tree.remove(0);
        // The tree was emptied in place, in the same JsonArray the store holds, so this send finds
        // its subject withdrawn. The alert carries the back-end's refusal text.
        home.findViewById(R.id.bt_send).performClick();
        assertTrue(Screens.waitFor(() -> alert() != null && message(alert()).contains("n'est plus proposé")));
        // The refused send added nothing, so the mailbox still holds its four earlier messages.
        assertEquals(4, backEnd.store.data("messages").getAsJsonObject().getAsJsonArray(MEMBER).size());
    }

    @Test
    public void aWebFormChecksItsFieldsThenSendsWithoutAttachment() {
        tap("Mes remboursements");
        tap("Télétransmission avec ma caisse");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesWithFormFragment && field("numeroSS") != null));
        // Next with an empty numeroSS sets the needed-field error. Then 123 fails the form's own
        // rule, whose text the field shows as its error.
        home.findViewById(R.id.bt_next).performClick();
        assertEquals(home.getString(R.string.error_needed), field("numeroSS").getError().toString());
        field("numeroSS").setText("123");
        home.findViewById(R.id.bt_next).performClick();
        assertEquals("13 chiffres, commençant par 1 ou 2", field("numeroSS").getError().toString());

        // A valid 13-digit number and the second radio button of autreMutuelle complete the form.
        // The button then reads as validate, and the click sends at once with no attachments step.
        field("numeroSS").setText("2850575123456");
        RadioGroup autre = home.findViewById(R.id.ll_forms).findViewWithTag("autreMutuelle");
        ((RadioButton) autre.getChildAt(1)).setChecked(true);
        assertEquals(home.getString(R.string.bt_valider), ((TextView) home.findViewById(R.id.bt_next)).getText().toString());
        home.findViewById(R.id.bt_next).performClick();

        JsonObject sent = waitForSent();
        assertEquals("FM", sent.get("sujet").getAsString());
        assertEquals("Télétransmission avec ma caisse", sent.get("objet").getAsString());
        // corps lists each field as key : value, and the radio choice appears by its label.
        assertTrue(sent.get("corps").getAsString().contains("numeroSS : 2850575123456"));
        assertTrue(sent.get("corps").getAsString().contains("autreMutuelle : Non"));
    }

    @Test
    public void theQuoteFormGoesOnToTheAttachmentsUnderTheChosenReference() throws Exception {
        // This entry sits at the root and opens a form straight away, without a second level.
        tap("Devis : connaître mon reste à charge");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesWithFormFragment && field("montant") != null));
        ListView types = home.findViewById(R.id.ll_forms).findViewWithTag("typeDevis");
        // The choice list is answered by clicking its first row. The amount keeps its comma, as
        // corps shows later.
        types.performItemClick(types.getAdapter().getView(0, null, types), 0, 0);
        field("montant").setText("350,00");
        home.findViewById(R.id.bt_next).performClick();
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesPjFragment));

        File devis = new File(home.getCacheDir(), "devis.pdf");
        Files.write(devis.toPath(), "%PDF-1.4 devis".getBytes("UTF-8"));
        shadowOf(home).receiveResult(menu(R.id.pjFichier), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(devis)));
        assertTrue(Screens.waitFor(() -> ((ListView) home.findViewById(R.id.filelist)).getAdapter().getCount() == 1));
        home.findViewById(R.id.bt_send).performClick();

        JsonObject sent = waitForSent();
        assertEquals("FM", sent.get("sujet").getAsString());
        // Unlike the other entries, objet here is the code DEN and not the label of the tapped
        // row.
        assertEquals("DEN", sent.get("objet").getAsString());
        assertTrue(sent.get("corps").getAsString().contains("montant : 350,00"));
    }

    @Test
    public void aClaimIsSentFromItsForm() {
        tap("Faire une réclamation");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesReclamationIntroFragment));
        // The intro screen leads on to the form only through its claim button.
        home.findViewById(R.id.reclamation_recl_btn).performClick();
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesReclamationFormFragment));
        EditText commentaire = home.findViewById(R.id.collecte_justif_commentaire);
        // Sending with an empty comment sets the needed-field error on it.
        home.findViewById(R.id.bt_send).performClick();
        assertEquals(home.getString(R.string.error_needed), commentaire.getError().toString());

        commentaire.setText("Mon remboursement d'octobre n'est jamais arrivé.");
        home.findViewById(R.id.bt_send).performClick();
        JsonObject sent = waitForSent();
        assertEquals("Faire une réclamation", sent.get("objet").getAsString());
        assertTrue(sent.get("corps").getAsString().contains("jamais arrivé"));
    }

    @Test
    public void aPhotoTakenWithTheSystemCameraIsAttached() throws Exception {
        // Registers a camera app that answers image capture, so the photo entry goes to the system
        // camera.
        cameraApp();
        tap("Mes remboursements");
        tap("Envoyer une facture");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesPjFragment));
        Intent capture = menu(R.id.pjPhoto);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The capture intent names where the photo must go. The test writes a 64×48 JPEG into the
        // cache directory under that Uri's last path segment, so the file provider's Uri has to
        // point there. The OK result then carries an empty intent.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        try (OutputStream out = new FileOutputStream(new File(home.getCacheDir(), output.getLastPathSegment()))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(home).receiveResult(capture, Activity.RESULT_OK, new Intent());
        assertTrue(Screens.waitFor(() -> ((ListView) home.findViewById(R.id.filelist)).getAdapter().getCount() == 1));
        home.findViewById(R.id.bt_send).performClick();

        JsonObject pj = waitForSent().getAsJsonArray("piecesJointesList").get(0).getAsJsonObject();
        assertTrue(pj.get("libelle").getAsString().endsWith(".jpg"));
        byte[] content = Base64.getDecoder().decode(pj.get("content").getAsString());
        // FF D8 is the JPEG start-of-image marker, so the attachment is the JPEG written above.
        assertEquals((byte) 0xFF, content[0]);
        assertEquals((byte) 0xD8, content[1]);
    }

    @Test
    public void theInAppCameraReturnsThePictureThatIsAttached() throws Exception {
        cameraApp();
        // a phone with a rotation sensor: the app's own camera and its spirit level
        SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
        // With a rotation sensor present, the photo entry opens the in-app CameraActivity even
        // though a camera app is registered. The target path comes in the IMAGEPATH extra.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        tap("Mes remboursements");
        tap("Envoyer une facture");
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesPjFragment));
        Intent open = menu(R.id.pjPhoto);
        assertEquals(CameraActivity.class.getName(), open.getComponent().getClassName());
        File file = new File(open.getStringExtra("IMAGEPATH"));

        // Screens.open starts the intent as an activity. The shot is handed to CameraDevice.shoot
        // as JPEG bytes with the bitmap's size, and the test waits until the file is written and
        // the preview panel is visible.
        CameraActivity camera = Screens.open(open);
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF3366CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        CameraDevice.shoot(camera.findViewById(R.id.camera), jpeg.toByteArray(), 64, 48);
        assertTrue(Screens.waitFor(() -> file.length() > 0
                && camera.findViewById(R.id.camera_preview_ll).getVisibility() == View.VISIBLE));
        // Validating finishes the activity with the written File as its result extra. The test
        // relays that result code and intent to home as the answer to the photo entry.
        camera.findViewById(R.id.validate_photo).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(file, shadowOf(camera).getResultIntent().getSerializableExtra("result"));

        shadowOf(home).receiveResult(open, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());
        assertTrue(Screens.waitFor(() -> ((ListView) home.findViewById(R.id.filelist)).getAdapter().getCount() == 1));
        home.findViewById(R.id.bt_send).performClick();
        JsonObject pj = waitForSent().getAsJsonArray("piecesJointesList").get(0).getAsJsonObject();
        // The attachment keeps the file's own name and its exact bytes.
        assertEquals(file.getName(), pj.get("libelle").getAsString());
        assertArrayEquals(Files.readAllBytes(file.toPath()), Base64.getDecoder().decode(pj.get("content").getAsString()));
    }

    /** The device's camera application, which answers the capture request. */
    private void cameraApp() {
        // Without a ResolveInfo for image capture the package manager reports no activity for
        // ACTION_IMAGE_CAPTURE; this one makes that intent resolve.
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.android.camera";
        camera.activityInfo.name = "com.android.camera.Camera";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** Picks an entry of the attachment menu; returns what the app starts for it. */
    private Intent menu(int item) {
        // The popup's listener is called directly with the menu item, as a tap on it would. The
        // intent returned is the next activity the app started for result.
        home.findViewById(R.id.bt_add_pj).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        return started.intent;
    }

    private JsonObject waitForSent() {
        // The mailbox array is read once, and the wait relies on the store appending to this same
        // object. A size of 5 means one new message after the four already there, returned from
        // index 4.
        JsonArray box = backEnd.store.data("messages").getAsJsonObject().getAsJsonArray(MEMBER);
        assertTrue(Screens.waitFor(() -> box.size() == 5));
        return box.get(4).getAsJsonObject();
    }

    private EditText field(String key) {
        ViewGroup form = home.findViewById(R.id.ll_forms);
        // Returns null while the form container is not in the layout, so waitFor conditions can
        // probe before a form exists. Fields are found by their tag, such as numeroSS or montant.
        return form == null ? null : form.findViewWithTag(key);
    }

    private void tap(String name) {
        // Waits until the list shows the label, because each tap reloads the list. The row index
        // is passed as both position and id.
        assertTrue(Screens.waitFor(() -> shown() instanceof DemarchesFragment && position(name) >= 0));
        int at = position(name);
        subjects().performItemClick(subjects().getAdapter().getView(at, null, subjects()), at, at);
    }

    private ListView subjects() {
        return home.findViewById(R.id.listViewDemande);
    }

    private int position(String name) {
        // Each row is rebuilt through the adapter and matched on the text of its label view. The
        // method returns -1 when there is no list, no adapter yet, or no such label; for example,
        // position("Autres") >= 0 is how setup knows the root list arrived.
        ListView list = subjects();
        if (list == null || list.getAdapter() == null) return -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView label = list.getAdapter().getView(i, null, list).findViewById(R.id.label);
            if (name.equals(label.getText().toString())) return i;
        }
        return -1;
    }

    private Fragment shown() {
        // Every screen checked in these tests is the fragment in content_frame.
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static AlertDialog alert() {
        Dialog d = null;
        // Returns the last AlertDialog in Robolectric's shown order that is still showing, or null
        // when none is.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof AlertDialog && shown.isShowing()) d = shown;
        return (AlertDialog) d;
    }

    private static String message(AlertDialog dialog) {
        TextView tv = dialog.findViewById(android.R.id.message);
        // Returns empty text when the dialog has no standard message view.
        return tv == null ? "" : tv.getText().toString();
    }
}
