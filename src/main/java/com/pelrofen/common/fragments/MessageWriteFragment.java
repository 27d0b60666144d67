/*
 * Lets the user compose a message, attach photos or files, send it, and keep it as a draft in
 * Realm through RealmQueryBuilder. onCreateView wires the views, builds the breadcrumb text from
 * the KEY_FIL_ARIANE list, and reloads a stored draft when an id is passed under KEY_MESSAGE.
 * saveMessage copies the body, the adapter's attachments and the current date into currentMessage
 * and stores it. It runs on pause, when the body loses focus, after an attachment result, when
 * sending fails, and on back. Attachment results reach onActivityResult, are processed on a
 * background task, then pass size and count checks before joining the adapter.
 */
package com.pelrofen.common.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.pelrofen.common.R;
import com.pelrofen.common.data.model.messagerie.MessageBean;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;
import com.pelrofen.common.helpers.MessagerieUtils;
import com.pelrofen.common.helpers.PermissionsUtils;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;
import com.pelrofen.common.ui.components.NonScrollListView;
import com.pelrofen.common.uihelpers.PiecesJointesArrayAdapter;
import com.pelrofen.common.util.RealmQueryBuilder;

import io.realm.Realm;
import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * MessageWriteFragment est la classe gérant l'écriture d'un nouveau message.
 */
public class MessageWriteFragment extends BaseFragment {

    /**
     * Argument key whose value is the id of a stored draft to reopen instead of starting a new
     * message.
     */
    public static final String KEY_MESSAGE = "idDraftMessage";
    EditText corps;
    ImageButton addPjBtn, supprMsgBtn;
    NonScrollListView listePjView;

    @Inject
    Realm realm;

    // Adapter pour la liste des pjs.
    ArrayAdapter<PieceJointeBean> listePjAdapter;
    /**
     * The draft being edited. It starts as a fresh bean and is replaced by the stored one when a
     * draft id is passed. A null id means it has never been stored, which the delete handlers
     * check before deleting.
     */
    private MessageBean currentMessage;
    /**
     * Attachment being built. It is created when a popup item is chosen so the camera path can be
     * read back in onActivityResult, then replaced by the bean built from the result.
     */
    private PieceJointeBean currentPj;

    /**
     * Subject/object choices leading to this screen, null when there is no selection mode; its
     * last element supplies the subject and object used for sending and saving.
     */
    private ArrayList<SujetObjetBean> filArianeList;
    TextView textFilAriane;
    View rootView;
    private RealmQueryBuilder<MessageBean> realmQueryBuilder;

    /**
     * Clearing the body first makes any later saveMessage call, such as the one from onPause, skip
     * storing again, since it ignores an empty body. The pop then removes every entry down to and
     * including the first one.
     */
    private void loadFragmentAccueil() {
        //Revient au premier fragment de la pile
        corps.setText("");
        final FragmentManager fm = getFragmentManager();
        FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(0);
        fm.popBackStack(first.getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    private void sendMessage() {

        //Ne pas envoyer le message s'il n'y a pas de corps.
        if (corps.getText().toString().isEmpty()) {
            corps.setError(getString(R.string.error_needed));
            return;
        }

        final ProgressDialog dialog = Utils.showWaiting(activity);
        String sujet;
        String objet;

        //Si mode de sélection
        if (filArianeList != null) {
            // In selection mode only the last breadcrumb entry counts: for entries [A, B], B's
            // subject and object are sent.
            sujet = filArianeList.get(filArianeList.size() - 1).getSujet();
            objet = filArianeList.get(filArianeList.size() - 1).getObjet();
        } else {
            //Si pas de mode de sélection, mais pré-rempli
            if (currentMessage.getSujet() != null && currentMessage.getObjet() != null) {
                sujet = currentMessage.getSujet();
                objet = currentMessage.getObjet();
            } else {//default
                // When no subject is known, the recipient is sent in the subject's place.
                sujet = currentMessage.getDestinataire();
                objet = currentMessage.getObjet();
            }
        }


        // Attachments are taken from currentMessage's list rather than the adapter;
        // onActivityResult adds to that list, addPieceJointeToAdapter removes rejected ones, and
        // saveMessage rebuilds it from the adapter.
        MessagerieUtils.sendMessage(activity, sujet, objet, corps.getText().toString(), currentMessage.getPiecesJointesList(), new HttpCallback<Object>() {

            @Override
            public void onSuccess(Object response) {
                Timber.d("message envoyé");
                dialog.dismiss();
                // On success the stored draft is deleted by id; closing the info dialog returns to
                // the first screen of the back stack.
                realmQueryBuilder.delete(currentMessage.getId());
                Utils.showInfos(activity, R.string.message_sent, (dialog1, which) ->
                        loadFragmentAccueil());
            }

            @Override
            public void onFailure(String statusCode, String message) {
                dialog.dismiss();
                // On failure the draft is saved so the typed text and attachments are kept.
                saveMessage();
                Utils.showError(activity, statusCode, message);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stores the draft; saveMessage does nothing if the body is empty or
        // the message was marked deleted.
        saveMessage();
        Timber.d("onPause %s", currentMessage.getId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        type = R.id.MENU_NOUVEAU_MESSAGE;
        super.onCreateView(inflater, container, savedInstanceState);
        realmQueryBuilder = new RealmQueryBuilder<>(getContext(), MessageBean.class);
        rootView = inflater.inflate(R.layout.fragment_message_write, container, false);
        // View ids come from the public getters at the end of the class, which a subclass can
        // override.
        corps = rootView.findViewById(getMessageViewId());
        addPjBtn = rootView.findViewById(getAddPjViewId());
        supprMsgBtn = rootView.findViewById(getSupprimerViewId());

        listePjView = rootView.findViewById(getListPjViewId());
        listePjAdapter = new PiecesJointesArrayAdapter(activity, new ArrayList<>());
        listePjView.setAdapter(listePjAdapter);
        listePjAdapter.clear();
        listePjAdapter.notifyDataSetChanged();

        // A fresh bean is used unless a draft id is passed further down.
        currentMessage = new MessageBean();
        filArianeList = getArguments().getParcelableArrayList("KEY_FIL_ARIANE");
        textFilAriane = rootView.findViewById(R.id.fil);

        if (filArianeList != null) {
            for (SujetObjetBean sujetObjetBean : filArianeList) {
                // Names are joined with " > ": for entries X, Y, Z the text becomes "X > Y > Z".
                // The first name gets no separator because the text is still empty.
                textFilAriane.setText(textFilAriane.getText() + (textFilAriane.getText().toString().isEmpty() ? sujetObjetBean.getNom() : " > " + sujetObjetBean.getNom()));
            }
        }

        View bt_send = rootView.findViewById(getEnvoyerViewId());
        bt_send.setOnClickListener(view -> sendMessage());

        // With a draft id, the stored body, attachments and breadcrumb text replace the fresh
        // state; the stored breadcrumb overwrites the one just built from the arguments.
        String currentIdDraft = (String) getArguments().getSerializable(KEY_MESSAGE);
        if (currentIdDraft != null) {
            currentMessage = realmQueryBuilder.findById(currentIdDraft);
            corps.setText(currentMessage.getCorps());
            for (PieceJointeBean pj : currentMessage.getPiecesJointesList()) {
                listePjAdapter.add(pj);
                listePjAdapter.notifyDataSetChanged();
                // The add button is disabled once the count reaches the maximum, or once the total
                // size equals exactly the single-file limit in KB (resource value × 1024). With a
                // maximum of 5, the fifth attachment disables it.
                if (listePjAdapter.getCount() >= getResources().getInteger(R.integer.messagerie_nb_max_pj) || (Utils.getPjsTotalSizeKo(currentMessage.getPiecesJointesList()) == getResources().getInteger(R.integer.messagerie_size_max_pj) * 1024))
                    addPjBtn.setEnabled(false);
            }
            textFilAriane.setText(currentMessage.getFilArianne());
        }

        addPjBtn.setOnClickListener(view -> {
            PopupMenu popup = new PopupMenu(activity, addPjBtn);
            MenuInflater inflater1 = popup.getMenuInflater();
            inflater1.inflate(R.menu.menu_pj, popup.getMenu());
            // Below KitKat, the second menu item is given the image-attach label instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                popup.getMenu().getItem(1).setTitle(getString(R.string.btn_joindre_image));
            }

            popup.setOnMenuItemClickListener(menuItem -> {
                //Ajoute une pj
                currentPj = new PieceJointeBean();

                int itemId = menuItem.getItemId();
                if (itemId == R.id.pjPhoto) {
                    // Photo capture starts only when checkCameraPermission returns true; the
                    // permission answer is handled in onRequestPermissionsResult.
                    if (PermissionsUtils.checkCameraPermission(this)) {
                        MessagerieUtils.addPhoto(this, currentPj);
                    }
                } else if (itemId == R.id.pjFichier) {
                    // The file picker is limited to the MIME types in the messagerie_mime_types
                    // resource array.
                    MessagerieUtils.addFile(this, getResources().getStringArray(R.array.messagerie_mime_types));
                }
                return true;
            });
            popup.show();

        });

        /*
         * Bouton pour supprimer un message
         */
        supprMsgBtn.setOnClickListener(view -> {

            //Cas un message non rempli est en cours d'écriture alors qu'on click sur le bouton de suppression.
            if (corps.getText().toString().isEmpty() && listePjAdapter.getCount() <= 0) {
                //Cas message non sauvegardé : il manque l'id
                if (currentMessage.getId() != null) {
                    // An empty message with no attachments is deleted without confirmation.
                    // Marking it deleted stops later saveMessage calls, such as onPause while
                    // leaving, from storing it again.
                    currentMessage.setDeleted(true);
                    realmQueryBuilder.delete(currentMessage.getId());
                }
                activity.onBackPressed();
            } else {
                //Cas ou on est en train d'écrire un message.
                //Confirmation
                Utils.showConfirm(getContext(), getString(R.string.titre_confirmation), getString(R.string.msg_delete_message), (dialog, which) -> {
                    // After confirmation the same deletion runs, then an info dialog is shown and
                    // the screen goes back once it is closed.
                    if (currentMessage.getId() != null) {
                        currentMessage.setDeleted(true);
                        realmQueryBuilder.delete(currentMessage.getId());
                    }
                    Utils.showInfos(activity, R.string.message_deleted, (dialog12, which12) -> {
                        activity.onBackPressed();
                    });
                }, null);
            }
        });

        /*
         * Quand on perd le focus sur le corps du texte on sauvegarde le Message
         */
        corps.setOnFocusChangeListener((view, hasFocus) -> {
            // The draft is saved only when the body loses focus while holding text.
            if (!hasFocus && !corps.getText().toString().isEmpty()) {
                saveMessage();
                if (currentMessage != null && currentMessage.getId() != null) {
                    Timber.d("onFocusChange %s", currentMessage.getId());
                }
            }
        });


        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.d("onResume");

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionsUtils handles the outcome of every permission request made here.
        PermissionsUtils.checkPermissionResult(activity, requestCode, permissions, grantResults, null);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData) {
        // A cancelled or failed picker or camera adds nothing and shows no waiting dialog.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        final ProgressDialog dialog = Utils.showWaiting(activity);
        Timber.d("onActivityResult resultData : %s", resultData);

        // File work runs off the UI thread; the adapter is only touched in onPostExecute on the UI
        // thread. The returned uri is non-null only for a camera photo whose file exists, and is
        // null for picked files.
        final AsyncTask<Void, Void, Uri> task = new AsyncTask<Void, Void, Uri>() {

            @Override
            protected Uri doInBackground(Void[] voids) {
                Uri uri = null;
                switch (requestCode) {
                    // A photo: the file at the path set before capture is resized,
                    // exposed through the app's FileProvider, and rebuilt as an attachment keeping
                    // its original path.
                    case MessagerieUtils.PICK_FROM_CAMERA:
                        String fileName = currentPj.getPath();
                        File newFile = new File(fileName);

                        // If the capture file is missing, nothing is added and the uri stays null,
                        // so onPostExecute skips the adapter.
                        if (newFile.exists()) {
                            //resize bitmap.
                            Utils.resizeBitmap(fileName);

                            uri = FileProvider.getUriForFile(
                                    activity,
                                    getContext().getApplicationContext().getPackageName() + ".provider",
                                    newFile);
                            currentPj = Utils.getPieceJointeBeanFromUri(activity, uri);
                            currentPj.setPath(fileName);
                            currentMessage.getPiecesJointesList().add(currentPj);
                        }
                        break;
                    // A picked file: a read error cancels the task so onCancelled shows
                    // the error instead of onPostExecute running.
                    case MessagerieUtils.PICK_FROM_FILE:
                        Uri data = resultData.getData();
                        try {
                            currentPj = Utils.createPieceJointeBeanFromUri(activity, data);
                        } catch (IOException e) {
                            Timber.e(e, "doInBackground: Erreur lors de la récupération du fichier");
                            dialog.dismiss();
                            cancel(true);
                            return null;
                        }
                        currentMessage.getPiecesJointesList().add(currentPj);
                        break;
                }
                return uri;
            }

            @Override
            protected void onPostExecute(Uri uri) {
                super.onPostExecute(uri);
                // A picked file always goes through the checks, a photo only when its file
                // existed. The draft is saved in both cases.
                if (requestCode == MessagerieUtils.PICK_FROM_FILE || (requestCode == MessagerieUtils.PICK_FROM_CAMERA && uri != null)) {
                    addPieceJointeToAdapter();
                }
                saveMessage();
                dialog.dismiss();
            }

            @Override
            protected void onCancelled(Uri uri) {
                super.onCancelled(uri);
                // The error is shown with the status code "-1" and the attachment-read message.
                Utils.showError(activity, "-1", R.string.message_pj_erreur_recuperation);
            }
        };

        task.execute();

    }

    private void saveMessage() {
        // Deleted messages and empty bodies are never stored.
        if (!currentMessage.isDeleted() && !corps.getText().toString().isEmpty()) {
            Timber.d("saveMessage");

            //Si on arrive d'un autre fragment, on renseigne le fil d'ariane
            if (getTargetFragment() != null) {
                // This breadcrumb text is what reopening the draft puts back in textFilAriane.
                currentMessage.setFilArianne(textFilAriane.getText().toString());
                //alors si il y a un fil d'ariane
                if (filArianeList != null && !filArianeList.isEmpty()) {
                    SujetObjetBean dernier = filArianeList.get(filArianeList.size() - 1);

                    //si le dernier élément du fil a un sujet et un objet, on renseigne le destinataire du message
                    if (dernier.getObjet() != null && dernier.getSujet() != null) {
                        // The recipient is set to the last entry's subject, matching what
                        // sendMessage uses in its default branch.
                        currentMessage.setDestinataire(dernier.getSujet());
                        currentMessage.setObjet(dernier.getObjet());
                        currentMessage.setSujet(dernier.getSujet());
                    }
                }
            }

            // The stored list is rebuilt from the adapter, so attachments rejected by the size
            // checks are left out.
            RealmList<PieceJointeBean> list = new RealmList<>();
            for (int i = 0; i < listePjAdapter.getCount(); i++) {
                list.add(listePjAdapter.getItem(i));
            }
            currentMessage.setPiecesJointesList(list);
            currentMessage.setCorps(corps.getText().toString());

            // The send date is stored as an eight-digit year-month-day string in the French
            // locale.
            SimpleDateFormat dtf = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);
            currentMessage.setDateEnvoi(dtf.format(new Date()));

            realmQueryBuilder.saveOrUpdate(currentMessage);
        }
    }

    /**
     * Ajoute une pièce jointe à l'adapter associé à la liste des pièces jointes.
     */
    private void addPieceJointeToAdapter() {
        //Si la pj dépasse la taille maximale autorisé, on ne l'ajoute pas
        if (Long.parseLong(currentPj.getTailleKo()) > getResources().getInteger(R.integer.messagerie_size_max_pj) * 1024) {
            // Per-file limit: the size in KB is compared with the resource value × 1024. With a
            // limit of 5, a 6000 KB file exceeds 5120, so it is removed from the message list and
            // a notice is shown.
            currentMessage.getPiecesJointesList().remove(currentPj);
            Utils.showInfos(activity, Utils.getRessourceId(activity, "message_pj_taille_depasse"), currentPj.getLibelle(), getResources().getInteger(R.integer.messagerie_size_max_pj));
        } else if (Utils.getPjsTotalSizeKo(currentMessage.getPiecesJointesList()) > getResources().getInteger(R.integer.messagerie_size_max_global) * 1024) {
            // The total includes the new attachment, since onActivityResult added it to the list
            // before this check.
            currentMessage.getPiecesJointesList().remove(currentPj);
            Utils.showInfos(activity, Utils.getRessourceId(activity, "message_pj_taille_totale_depasse"), (Object) getResources().getInteger(R.integer.messagerie_size_max_global));
        } else {
            // An accepted attachment is shown, and the add button is disabled under the same count
            // and size rules used when a draft is reloaded.
            listePjAdapter.add(currentPj);
            listePjAdapter.notifyDataSetChanged();
            if (listePjAdapter.getCount() >= getResources().getInteger(R.integer.messagerie_nb_max_pj) || (Utils.getPjsTotalSizeKo(currentMessage.getPiecesJointesList()) == getResources().getInteger(R.integer.messagerie_size_max_pj) * 1024))
                addPjBtn.setEnabled(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        // When opened from another fragment, the draft is saved, the last breadcrumb entry is
        // dropped, and the shortened list goes back to that fragment with the FromMessagerie flag
        // from the arguments.
        if (getTargetFragment() != null) {
            saveMessage();
            filArianeList.remove(filArianeList.size() - 1);
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra("KEY_FIL_ARIANE", filArianeList)
                            .putExtra("FromMessagerie", getArguments().getBoolean("FromMessagerie", false)));
        }
        return false;
    }

    /**
     * View ids used by onCreateView to find its widgets in the inflated layout.
     */
    public int getMessageViewId() {
        return R.id.message;
    }

    public int getEnvoyerViewId() {
        return R.id.bt_send;
    }

    public int getSupprimerViewId() {
        return R.id.bt_suppr_msg;
    }

    public int getAddPjViewId() {
        return R.id.bt_add_pj;
    }

    public int getListPjViewId() {
        return R.id.filelist;
    }
}
