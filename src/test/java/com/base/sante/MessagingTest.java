/*
 * Drives the in-app messaging of a logged-in member against a local back-end: the boxes and their
 * unread count, reading a message and opening its attachment, trashing, restoring and deleting,
 * writing under a subject, refusing an empty or oversized send, and drafts. Setup clears
 * FileProvider's cached folders, logs in and opens the messaging home from the dashboard tile, in
 * that order, so each test begins on the messaging home. Checks read the back-end store through
 * message() and userData(), and new messages are looked up by the next id the store gives,
 * GED1005. Lists are inspected through rows built by the adapter rather than the views on screen.
 */
package com.base.sante;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.base.sante.activities.AccueilActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelrofen.common.fragments.MessageDetailsFragment;
import com.pelrofen.common.fragments.MessageWriteFragment;
import com.pelrofen.common.fragments.MessagesListFragment;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import backend.BackEnd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagingTest {
    private static final String MEMBER = "12345678.01";
    private BackEnd backEnd;
    private FragmentActivity home;

    @Before
    public void startBackEnd() throws Exception {
        backEnd = new BackEnd().start();
        // Runs before the login so the app's first FileProvider use sees this test's folders.
        freshFileProvider();
        home = home(MEMBER, "Sante2024!");
        toMessaging();
    }

    /**
     * Each test's application has its own data folder, while FileProvider keeps the folders of
     * the first one it served in a static cache: forget them.
     */
    static void freshFileProvider() throws Exception {
        // sCache is private and static, so it is reached by reflection and read with a null
        // instance.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    static AccueilActivity home(String member, String password) throws ClassNotFoundException {
        return (AccueilActivity) Screens.login(member, password);
    }

    /** Taps the dashboard's messaging tile, which shows the unread count. */
    private void toMessaging() {
        assertTrue(Screens.waitFor(() -> home.findViewById(R.id.bt_messagerie) != null
                && ((TextView) home.findViewById(R.id.bt_messagerie)).getText().length() > 0));
        // The tile must show the same unread count the back-end holds for the member.
        assertEquals(userData().get("nbMessagesNonLus").getAsString(),
                ((TextView) home.findViewById(R.id.bt_messagerie)).getText().toString());
        ((View) home.findViewById(R.id.bt_messagerie).getParent()).performClick();
        // The received-box button only exists once the messaging home is shown.
        assertTrue(Screens.waitFor(() -> home.findViewById(R.id.messages_received_tv) != null));
    }

    @After
    public void stopBackEnd() {
        backEnd.stop();
    }

    @Test
    public void eachBoxListsItsMessagesAndTheUnreadCountMatchesTheInbox() {
        // One of the two inbox messages is unread.
        assertEquals("1 message(s) non lu(s)", ((TextView) home.findViewById(R.id.nb_messages)).getText().toString());
        ListView inbox = openBox(R.id.messages_received_tv, 2);
        assertEquals("Votre relevé de prestations", text(inbox, 0, R.id.desc));
        int unreadColor = home.getResources().getColor(com.pelrofen.common.R.color.default_title_color);
        // The unread row's title uses default_title_color, and the read row below it does not.
        assertEquals(unreadColor, ((TextView) row(inbox, 0).findViewById(R.id.titre)).getCurrentTextColor());
        assertTrue(unreadColor != ((TextView) row(inbox, 1).findViewById(R.id.titre)).getCurrentTextColor());

        // Back returns from a box to the messaging home, where the next box button is tapped.
        home.onBackPressed();
        assertEquals("Question sur mon contrat", text(openBox(R.id.messages_sent_tv, 1), 0, R.id.desc));
        home.onBackPressed();
        assertEquals("Rappel : mise à jour de votre RIB", text(openBox(R.id.messages_deleted_tv, 1), 0, R.id.desc));
    }

    @Test
    public void readingAMessageMarksItReadAndItsAttachmentOpensThroughTheFileProvider() throws Exception {
        ListView inbox = openBox(R.id.messages_received_tv, 2);
        // Opens the first, unread message, GED1001.
        inbox.performItemClick(row(inbox, 0), 0, 0);
        assertTrue(Screens.waitFor(() -> shown() instanceof MessageDetailsFragment
                && ((ListView) home.findViewById(R.id.listView)).getAdapter().getCount() > 1));
        assertEquals("De : Service adhérents", ((TextView) home.findViewById(R.id.destinataire)).getText().toString());
        // Opening the message marks it read in the back-end and brings the member's unread count
        // to zero.
        assertEquals("true", message("GED1001").get("lu").getAsString());
        assertEquals("0", userData().get("nbMessagesNonLus").getAsString());

        ListView pieces = home.findViewById(R.id.listView);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        pieces.performItemClick(row(pieces, 0), 0, 0);
        Intent view = Screens.nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The attachment is written to the cache folder and shared through a content URI from the
        // provider.
        assertEquals("content://com.neys.sante.provider/cache/GED1001_releve-decembre.pdf", view.getData().toString());
        assertEquals("application/pdf", view.getType());
        // The back-end keeps the attachment base64-encoded; decoded, it must match the cached file
        // byte for byte.
        byte[] sent = Base64.getDecoder().decode(message("GED1001").getAsJsonArray("piecesJointesList")
                .get(0).getAsJsonObject().get("content").getAsString());
        assertArrayEquals(sent, Files.readAllBytes(new File(home.getCacheDir(), "GED1001_releve-decembre.pdf").toPath()));
    }

    @Test
    public void aTrashedMessageIsRestoredThenDeletedFromTheTrash() {
        ListView inbox = openBox(R.id.messages_received_tv, 2);
        // The second inbox message, GED1002, is trashed; the trash already held one message, so it
        // then lists two.
        inbox.performItemClick(row(inbox, 1), 1, 1);
        confirm(R.id.delete);
        assertEquals("true", message("GED1002").get("supprime").getAsString());
        // The inbox drops to one message.
        assertTrue(Screens.waitFor(() -> shown() instanceof MessagesListFragment && list().getAdapter().getCount() == 1));

        home.onBackPressed();
        ListView trash = openBox(R.id.messages_deleted_tv, 2);
        trash.performItemClick(row(trash, 0), 0, 0);
        // Restoring GED1002 puts the trash back at one message.
        confirm(R.id.restore);
        assertEquals("false", message("GED1002").get("supprime").getAsString());
        assertTrue(Screens.waitFor(() -> shown() instanceof MessagesListFragment && list().getAdapter().getCount() == 1));

        list().performItemClick(row(list(), 0), 0, 0);
        confirm(R.id.delete);
        // Deleting from the trash removes the message from the store entirely, not just flags it.
        assertNull(message("GED1004"));
        // An empty box shows one placeholder row with id R.id.empty.
        assertTrue(Screens.waitFor(() -> shown() instanceof MessagesListFragment && row(list(), 0).getId() == R.id.empty));
    }

    @Test
    public void aMessageWrittenUnderASubjectIsSentAndShowsInTheSentBox() {
        writeUnder("Mon contrat", "Question sur mon contrat");
        // The thread line shows the subject path chosen, joined with " > ".
        assertEquals("Mon contrat > Question sur mon contrat", ((TextView) home.findViewById(R.id.fil)).getText().toString());
        ((EditText) home.findViewById(R.id.message)).setText("Ma fille entre en apprentissage, reste-t-elle couverte ?");
        home.findViewById(R.id.bt_send).performClick();
        // Sending shows an alert with the back-end's answer, acknowledged below.
        assertTrue(Screens.waitFor(() -> alert() != null && alert().isShowing()));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        toMessaging();
        // The sent box now holds the earlier message plus the new one at position 1.
        ListView sent = openBox(R.id.messages_sent_tv, 2);
        assertEquals("Question sur mon contrat", text(sent, 1, R.id.desc));
        JsonObject stored = message("GED1005");
        // The store keeps a subject code rather than the subject's label.
        assertEquals("CT", stored.get("sujet").getAsString());
        assertTrue(stored.get("corps").getAsString().contains("apprentissage"));
    }

    @Test
    public void anEmptyMessageIsRefusedAndNothingIsSent() {
        writeUnder("Mon contrat", "Question sur mon contrat");
        home.findViewById(R.id.bt_send).performClick();
        // The condition never holds, so the whole wait passes, giving any request time to reach
        // the back-end before checking that none did.
        Screens.waitFor(() -> false);
        assertEquals(home.getString(R.string.error_needed), ((EditText) home.findViewById(R.id.message)).getError().toString());
        assertNull(message("GED1005"));
    }

    @Test
    public void aFileRefusedForItsSizeIsNotSent() throws Exception {
        // A single subject, with null marking the end of the path.
        writeUnder("Autres", null);
        File scan = new File(home.getCacheDir(), "scan.pdf");
        // 6 * 1024 * 1024 gives a 6,291,456-byte file of zeros.
        Files.write(scan.toPath(), new byte[6 * 1024 * 1024]);
        home.findViewById(R.id.bt_add_pj).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // Calls the popup's listener directly with the file item, as a tap on it would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.pjFichier));
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // Hands the screen the picked file as if the file picker had answered.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scan)));
        assertTrue(Screens.waitFor(() -> alert() != null
                && ((TextView) alert().findViewById(android.R.id.message)).getText().toString().contains("scan")));
        alert().dismiss();

        ((EditText) home.findViewById(R.id.message)).setText("Voici le scan demandé");
        home.findViewById(R.id.bt_send).performClick();
        assertTrue(Screens.waitFor(() -> message("GED1005") != null));
        // The message is still sent, with no attachment.
        assertEquals(0, message("GED1005").getAsJsonArray("piecesJointesList").size());
    }

    @Test
    public void aDraftIsKeptListedReopenedAndRemovedOnceSent() {
        writeUnder("Autres", null);
        ((EditText) home.findViewById(R.id.message)).setText("Brouillon : demande d'attestation");
        // Two back presses leave the write screen and the subject list, keeping the text as a
        // draft.
        home.onBackPressed();
        home.onBackPressed();
        Screens.waitFor(() -> home.findViewById(R.id.messages_draft_tv) != null);
        home.findViewById(R.id.messages_draft_tv).performClick();
        assertTrue(Screens.waitFor(() -> shown() instanceof MessagesListFragment
                && draft((ListView) home.findViewById(R.id.listView), "Brouillon : demande d'attestation") >= 0));
        ListView drafts = home.findViewById(R.id.listView);
        int at = draft(drafts, "Brouillon : demande d'attestation");
        drafts.performItemClick(row(drafts, at), at, at);
        assertTrue(Screens.waitFor(() -> shown() instanceof MessageWriteFragment));
        assertEquals("Brouillon : demande d'attestation", ((EditText) home.findViewById(R.id.message)).getText().toString());
        // Reopening restores both the body and the subject path.
        assertEquals("Autres", ((TextView) home.findViewById(R.id.fil)).getText().toString());

        home.findViewById(R.id.bt_send).performClick();
        assertTrue(Screens.waitFor(() -> alert() != null && alert().isShowing()));
        // The draft was sent under its stored subject code.
        assertEquals("FM", message("GED1005").get("sujet").getAsString());
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        toMessaging();
        home.findViewById(R.id.messages_draft_tv).performClick();
        assertTrue(Screens.waitFor(() -> shown() instanceof MessagesListFragment));
        // Once sent, the draft no longer appears in the drafts box.
        assertEquals(-1, draft(home.findViewById(R.id.listView), "Brouillon : demande d'attestation"));
    }

    /** From the messaging home: write a message, going down the subjects as a member would. */
    private MessageWriteFragment writeUnder(String... path) {
        // The write button opens the subject list; each name in path is then tapped in turn.
        home.findViewById(R.id.write_message).performClick();
        for (String name : path) {
            // Null ends the path early, so a subject with no sub-subject can be written under.
            if (name == null) break;
            assertTrue(Screens.waitFor(() -> home.findViewById(R.id.listViewDemande) != null
                    && position(home.findViewById(R.id.listViewDemande), name) >= 0));
            ListView subjects = home.findViewById(R.id.listViewDemande);
            int at = position(subjects, name);
            subjects.performItemClick(row(subjects, at), at, at);
        }
        assertTrue(Screens.waitFor(() -> shown() instanceof MessageWriteFragment));
        return (MessageWriteFragment) shown();
    }

    private ListView openBox(int button, int count) {
        home.findViewById(button).performClick();
        Screens.waitFor(() -> shown() instanceof MessagesListFragment
                && ((ListView) home.findViewById(R.id.listView)).getAdapter().getCount() == count);
        ListView list = home.findViewById(R.id.listView);
        assertEquals(count, list.getAdapter().getCount());
        return list;
    }

    /** Taps the button, confirms, and acknowledges the back-end's answer. */
    private void confirm(int button) {
        // The button and the details adapter exist only once the message screen has loaded.
        assertTrue(Screens.waitFor(() -> shown() instanceof MessageDetailsFragment && home.findViewById(button) != null
                && ((ListView) home.findViewById(R.id.listView)).getAdapter() != null));
        // A filled sender line shows the message content has arrived before the button is tapped.
        Screens.waitFor(() -> ((TextView) home.findViewById(R.id.destinataire)).getText().length() > 0);
        home.findViewById(button).performClick();
        AlertDialog confirm = alert();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The back-end's answer is a second alert, told apart from the confirmation by identity.
        assertTrue(Screens.waitFor(() -> alert() != null && alert() != confirm && alert().isShowing()));
        alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After acknowledging, the screen returns to the box it came from.
        Screens.waitFor(() -> shown() instanceof MessagesListFragment);
    }

    private ListView list() {
        return home.findViewById(R.id.listView);
    }

    private Fragment shown() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static AlertDialog alert() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The last showing AlertDialog in show order replaces the latest dialog; with none
        // showing, the latest is returned only if it is an AlertDialog, even when dismissed.
        for (Dialog shown : ShadowDialog.getShownDialogs()) if (shown instanceof AlertDialog && shown.isShowing()) d = shown;
        return d instanceof AlertDialog ? (AlertDialog) d : null;
    }

    private static View row(ListView list, int position) {
        // Builds a fresh row with a null recycled view, separate from the row on screen, so it
        // works for positions not laid out.
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(ListView list, int position, int id) {
        TextView tv = row(list, position).findViewById(id);
        // Null when the row has no view with that id, as with the empty placeholder.
        return tv == null ? null : tv.getText().toString();
    }

    private static int position(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = row(list, i);
            // Only rows with a label are compared; the first exact match wins, and -1 means the
            // name is absent.
            if (row.findViewById(R.id.label) != null && text.equals(((TextView) row.findViewById(R.id.label)).getText().toString())) return i;
        }
        return -1;
    }

    private static int draft(ListView list, String corps) {
        // Stops at the empty placeholder row, whose item is not a message bean.
        for (int i = 0; i < list.getAdapter().getCount() && row(list, i).getId() != R.id.empty; i++) {
            // Drafts are matched on their body text through the adapter's bean, not the row view.
            if (corps.equals(((BALMessageBean) list.getAdapter().getItem(i)).getCorps())) return i;
        }
        return -1;
    }

    private JsonObject message(String idGED) {
        // Scans the member's message array in the back-end store; null means no message with that
        // idGED exists, which the deletion checks rely on.
        for (JsonElement e : backEnd.store.data("messages").getAsJsonObject().getAsJsonArray(MEMBER)) {
            if (e.getAsJsonObject().get("idGED").getAsString().equals(idGED)) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject userData() {
        // The live userData record in the back-end, read to compare the unread count.
        return backEnd.store.member(MEMBER).getAsJsonObject("user").getAsJsonObject("userData");
    }
}
