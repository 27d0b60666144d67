/*
 * Shows one mailbox message (its send date and time, sender or recipient, and HTML body) with a
 * list of its attachments, and lets the user open an attachment and delete or restore the message.
 * onCreateView builds the attachment adapter and click handlers, then either calls loadMessage or
 * redraws a message the fragment already holds. loadMessage and the three confirmed actions each
 * show a waiting dialog, call MessagerieServices with the app's assertion, and dismiss the dialog
 * in their callback. Attachments are downloaded once into the cache directory, named by message
 * idGED and cleaned file name, and opened through a FileProvider URI.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.model.user.UserData;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.abonnes.MessagerieServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.HttpUtils;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;
import com.pelrofen.common.services.models.abonnes.messagerie.BALPieceJointeBean;
import com.pelrofen.common.services.models.abonnes.messagerie.BALPieceJointeCorpsQuestion;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import timber.log.Timber;

public class MessageDetailsFragment extends BaseFragment {

    /**
     * Argument key for the Serializable BALMessageBean. For drafts that bean is the displayed
     * message; otherwise only its idGED is sent and its lu flag updated.
     */
    public static final String KEY_MESSAGE = "message";
    View rootView;

    /**
     * Holds the attachments shown in the list. It is filled by loadMessage, or directly from
     * message when the view is recreated.
     */
    ArrayAdapter<BALPieceJointeBean> adapter;
    /**
     * Set just before each request in loadMessage and the three actions, and dismissed in that
     * request's callback.
     */
    ProgressDialog dialog;
    /**
     * Null until loadMessage sets it, from the arguments for drafts or from the server response
     * otherwise.
     */
    BALMessageBean message;

    /**
     * Read from the "type" argument and compared with MessagesListFragment TYPE_DRAFT,
     * TYPE_RECEIVED and TYPE_DELETED to choose how to load, whether to count a read, and which
     * buttons act.
     */
    private int messageType;
    @Override
    public View onCreateView ( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Set before super.onCreateView so the value is already in place when the base class runs.
        type = R.id.MENU_MESSAGE_DETAILS;

        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_message_details, container, false);

        // The fragment must be created with arguments. Bundle.getInt returns 0 when "type" is
        // missing.
        messageType = getArguments().getInt("type");

        adapter = new ArrayAdapter<BALPieceJointeBean>(activity, R.layout.list_piece_jointe_item) {
            @Override
            public View getView (int position, View convertView, ViewGroup parent){
                // A recycled row is reused unless it is null or carries the id empty; in those
                // cases a fresh item layout is inflated.
                if (convertView == null || convertView.getId() == R.id.empty)
                    convertView = LayoutInflater.from(getContext()).inflate(R.layout.list_piece_jointe_item, parent, false);

                BALPieceJointeBean piece = adapter.getItem(position);

                TextView tv = (TextView) convertView.findViewById(R.id.pj_libelle_tv);

                // A libelle "facture.pdf" with taille "120" shows as "facture.pdf (120 Ko)".
                tv.setText(String.format("%s (%s Ko)", piece.getLibelle(), piece.getTailleKo()));

                // Only PDF attachments get ic_pdf here. Every other type keeps whatever icon the
                // row view already shows.
                if ("application/pdf".equals(piece.getType()))
                {
                    ImageView iv = (ImageView) convertView.findViewById(R.id.pj_type_iv);
                    iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_pdf));
                }
                convertView.setBackgroundColor(0xFFFFFFFF);
                return convertView;
            }
        };

        ListView listView = (ListView) rootView.findViewById(R.id.listView);

        listView.setAdapter(adapter);

        // A plain grey view is added as the list footer, below the last attachment.
        View v = new View(activity);
        v.setBackgroundColor(0xFFCCCCCC);
        listView.addFooterView(v);


        listView.setOnItemClickListener((adapterView, view, i, l) ->
        {
            // The HTTP timeout is raised to 90000 ms for the download, and both download callbacks
            // restore the default.
            HttpUtils.setTimeout(90000);

            // Position i indexes the message's own attachment list, which is the list the adapter
            // was filled from, in the same order.
            BALPieceJointeBean piece = message.getPiecesJointesList().get(i);
            BALPieceJointeCorpsQuestion param = new BALPieceJointeCorpsQuestion(message.getIdGED(), piece.getNomGED());

            // Each character outside letters, digits, dot and hyphen becomes an underscore, so
            // "Relevé mars.pdf" becomes "Relev__mars.pdf". The cleaned name is used both for the
            // cache file and for the extension.
            String filename = piece.getLibelle().replaceAll("[^a-zA-Z0-9.-]", "_");
            String ext = FilenameUtils.getExtension(filename);

            // Android's extension table maps "pdf" to "application/pdf". For an unknown extension
            // the result can be null, and the intent then carries no type.
            final String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);

            // The attachment is cached on disk once downloaded
            File cachefile = new File(activity.getCacheDir(), message.getIdGED() + "_" + filename );

            // A cache hit opens the existing file without any network call.
            if (cachefile.exists())
            {
                Intent newIntent = new Intent(Intent.ACTION_VIEW);
                // FileProvider.getUriForFile needs a provider declared under the authority package
                // name plus ".provider", with paths covering the cache directory.
                newIntent.setDataAndType(
                        FileProvider.getUriForFile(activity, activity.getApplicationContext()
                                .getPackageName() + ".provider", cachefile), mimeType);
                        // The read grant lets the viewer app open the content URI.
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                Utils.launchIntent(activity, newIntent);
            }
            else
            {
                // This local dialog shadows the field, so the download does not replace the dialog
                // used by the other requests.
                final ProgressDialog dialog = Utils.showWaiting(activity);
                // The request identifies the attachment by the message's idGED and the piece's
                // nomGED.
                getMessagerieService().balDonnerMessagePieceJointe(param, BaseApp.getInstance().getAssertion(activity), new HttpCallback<BALPieceJointeBean>() {

                    @Override
                    public void onSuccess(BALPieceJointeBean balPieceJointeBean) {
                        dialog.dismiss();
                        HttpUtils.restoreDefaultTimeout();

                        // Built from the same parts as cachefile, so the next click on this
                        // attachment takes the cached branch.
                        File mediaFile = new File(activity.getCacheDir(), message.getIdGED() + "_" + filename);

                        try {
                            // Writes the returned bytes, replacing any existing file and creating
                            // missing parent directories.
                            FileUtils.writeByteArrayToFile(mediaFile, balPieceJointeBean.getContent());

                            Intent newIntent = new Intent(Intent.ACTION_VIEW);
                            newIntent.setDataAndType(
                                    FileProvider.getUriForFile(activity, getContext().getApplicationContext()
                                            .getPackageName() + ".provider", mediaFile), mimeType);
                            newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            Utils.launchIntent(activity, newIntent, true);

                        } catch (IOException e) {
                            Timber.e(e);
                            // A failed write is reported with code 500 and the error_file message.
                            Utils.showError(activity, 500, getString(R.string.error_file));
                        }
                    }

                    @Override
                    public void onFailure(String errCode, String errMessage) {
                        dialog.dismiss();
                        Utils.showError(activity, errCode, errMessage);
                        HttpUtils.restoreDefaultTimeout();
                    }
                });
            }
        });

        // The restore button is shown and wired only for messages of type TYPE_DELETED.
        if(messageType == MessagesListFragment.TYPE_DELETED){
            rootView.findViewById(R.id.restore).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.restore).setOnClickListener(clicked -> restoreMessage());
        }

        // For TYPE_DELETED messages this goes to deleteMessage and balSupprimerMessage; every
        // other type goes to poubeliserMessage and balPoubelliserMessage.
        rootView.findViewById(R.id.delete).setOnClickListener(clicked -> {
            if(messageType == MessagesListFragment.TYPE_DELETED)
                deleteMessage();
            else
                poubeliserMessage();
        });

        // message is only non-null when the view is recreated while the fragment instance is kept.
        // In that case the loaded message is redrawn and the attachment list is refilled.
        if (message == null)
            loadMessage();
        else
        {
            showMessage();
            if (message.getPiecesJointesList() != null)
                adapter.addAll(message.getPiecesJointesList());
        }

        return rootView;
    }

    /**
     * Maps an attachment's MIME type to an icon: PDF gives ic_pdf, and image/jpeg or any other
     * value gives the grey paperclip. A switch on a null String throws NullPointerException.
     */
    private Drawable getDrawableFromPJ(BALPieceJointeBean piece){
        Drawable image;
        switch(piece.getType()){
            case "application/pdf":
                image = getResources().getDrawable(R.drawable.ic_pdf);
                break;
            case "image/jpeg":
            default:
                image = getResources().getDrawable(R.drawable.ic_messages_trombone_gris);
        }
        return image;

    }

    /**
     * Asks for confirmation, then sends balSupprimerMessage for the loaded message's idGED, so
     * message must be non-null. On success an info dialog is shown, and its button refreshes the
     * list and goes back.
     */
    private void deleteMessage() {
        Utils.showConfirm(getContext(), getString(R.string.titre_confirmation), getString(R.string.msg_delete_message), (dialogInterface, i) -> {
            dialog = Utils.showWaiting(activity);
            getMessagerieService().balSupprimerMessage(message.getIdGED(), BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dialog.dismiss();

                    Utils.showInfos(activity, R.string.message_deleted, (dialogInterface, i) -> {
                        // On rafraichit la liste!
                        ((AccueilActivity) activity).refreshMessageList();
                        // The list is refreshed before going back so that it no longer shows the
                        // message. The cast requires the host to be an AccueilActivity.
                        activity.onBackPressed();
                    });
                }

                @Override
                public void onFailure(String errCode, String errMessage)
                {
                    dialog.dismiss();
                    Utils.showError(activity, errCode, errMessage);
                }
            });
        }, null);
    }

    /**
     * Same flow as deleteMessage, with the same confirmation and info strings, but the request is
     * balPoubelliserMessage.
     */
    private void poubeliserMessage() {
        Utils.showConfirm(getContext(), getString(R.string.titre_confirmation), getString(R.string.msg_delete_message), (dialogInterface, i) -> {
            dialog = Utils.showWaiting(activity);
            getMessagerieService().balPoubelliserMessage(message.getIdGED(), BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dialog.dismiss();

                    Utils.showInfos(activity, R.string.message_deleted, (dialogInterface, i) -> {
                        // On rafraichit la liste!
                        ((AccueilActivity) activity).refreshMessageList();
                        activity.onBackPressed();
                    });
                }

                @Override
                public void onFailure(String errCode, String errMessage)
                {
                    dialog.dismiss();
                    Utils.showError(activity, errCode, errMessage);
                }
            });
        }, null);
    }

    /**
     * Same flow as deleteMessage, using balRestaurerMessage and the restore texts. It is reachable
     * only from the button shown for TYPE_DELETED messages.
     */
    private void restoreMessage() {
        Utils.showConfirm(getContext(), getString(R.string.titre_confirmation), getString(R.string.msg_restore_message), (dialogInterface, i) -> {
            dialog = Utils.showWaiting(activity);
            getMessagerieService().balRestaurerMessage(message.getIdGED(), BaseApp.getInstance().getAssertion(activity), new HttpCallback<Object>() {
                @Override
                public void onSuccess(Object o) {
                    dialog.dismiss();

                    Utils.showInfos(activity, R.string.message_restored, (dialogInterface, i) -> {
                        // On rafraichit la liste!
                        ((AccueilActivity) activity).refreshMessageList();
                        activity.onBackPressed();
                    });
                }

                @Override
                public void onFailure(String errCode, String errMessage)
                {
                    dialog.dismiss();
                    Utils.showError(activity, errCode, errMessage);
                }
            });
        }, null);
    }

    /**
     * Needs rootView inflated and message set. It fills the date, the sender or recipient line,
     * and the HTML body.
     */
    private void showMessage(){
        WebView webView = (WebView) rootView.findViewById(R.id.webview);
        TextView destTV = (TextView) rootView.findViewById(R.id.destinataire);

        TextView dateTV = (TextView) rootView.findViewById(R.id.date);
        // dateEnvoi is parsed with the pattern yyyyMMdd and then reformatted through
        // Utils.dateFormatFr.
        SimpleDateFormat sdfIn = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);
        try
        {
            // heureEnvoi must have at least four characters: "1430" becomes "14:30".
            String heure = message.getHeureEnvoi().substring(0, 2) + ":" + message.getHeureEnvoi().substring(2,4);
            dateTV.setText(getString(R.string.message_date, Utils.dateFormatFr.format(sdfIn.parse(message.getDateEnvoi())), heure));
        }
        catch (ParseException e)
        {
            // If the date cannot be parsed, the date view keeps its previous text and the rest of
            // the message is still shown.
            Timber.e(e);
        }

        // Sens "E" shows the emitter using message_of; any other value shows the recipient using
        // message_to.
        if (message.getSens().equals("E"))
        {
            destTV.setText(getString(R.string.message_of, message.getEmeteur()));
        }
        else
        {
            destTV.setText(getString(R.string.message_to, message.getDestinataire()));
        }

        // The body is loaded as UTF-8 HTML with an empty base URL and an empty history URL.
        webView.loadDataWithBaseURL("", message.getCorps(), "text/html", "UTF-8","");
        webView.setBackgroundColor(getResources().getColor(R.color.panel_bg_color));
    }

    /**
     * Drafts are shown straight from the argument bean without a request. Every other type is
     * fetched from the server by the bean's idGED.
     */
    public void loadMessage(){
        if(messageType == MessagesListFragment.TYPE_DRAFT){
            message = (BALMessageBean)getArguments().getSerializable(KEY_MESSAGE);
            showMessage();

            // Clearing first means calling this again replaces the attachments rather than adding
            // them twice.
            adapter.clear();
            if (message.getPiecesJointesList() != null)
            {
                for (BALPieceJointeBean piece : message.getPiecesJointesList())
                {
                    adapter.add(piece);
                }
            }
            adapter.notifyDataSetChanged();
        }
        else {
            dialog = Utils.showWaiting(activity);
            // Only the argument bean's idGED is sent. The full message comes back in the callback.
            getMessagerieService().balDonnerMessage(((BALMessageBean) getArguments().getSerializable(KEY_MESSAGE)).getIdGED(), BaseApp.getInstance().getAssertion(activity), new HttpCallback<BALMessageBean>() {
                @Override
                public void onSuccess(BALMessageBean balMessageBean) {
                    message = balMessageBean;

                    // Only a received message whose lu is the string "false" lowers the unread
                    // count. lu is then set on the argument bean, so a later success with that
                    // same bean does not count the read again.
                    BALMessageBean m = (BALMessageBean) getArguments().getSerializable(KEY_MESSAGE);
                    if (m.getLu().equals("false") && messageType == MessagesListFragment.TYPE_RECEIVED) {
                        m.setLu("true");
                        UserData user = ((AccueilActivity) activity).getUserData();
                        try {
                            // An unread count of "3" becomes "2". A null or non-numeric count
                            // makes parseInt throw NumberFormatException, and the count is set to
                            // "0".
                            user.setNbMessagesNonLus(String.valueOf(Integer.parseInt(user.getNbMessagesNonLus())-1));
                        } catch (NumberFormatException e) {
                            user.setNbMessagesNonLus("0");
                        }
                    }

                    showMessage();

                    adapter.clear();
                    if (balMessageBean.getPiecesJointesList() != null) {
                        for (BALPieceJointeBean piece : balMessageBean.getPiecesJointesList()) {
                            adapter.add(piece);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // The waiting dialog is dismissed only after the message and the attachment
                    // list have been drawn.
                    dialog.dismiss();
                }

                @Override
                public void onFailure(String errCode, String errMessage) {
                    dialog.dismiss();
                    // If loading fails, the error dialog's button leaves the screen, since there
                    // is no message to show.
                    Utils.showError(activity, errCode, errMessage, (dialogInterface, i) -> activity.onBackPressed());
                }
            });
        }
    }

    /**
     * Each call creates a new service object bound to the current activity.
     */
    private MessagerieServices getMessagerieService()
    {
        return new MessagerieServices(activity);
    }
}
