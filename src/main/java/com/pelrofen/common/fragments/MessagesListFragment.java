/*
 * Shows one mailbox folder's messages in a list, with the folder chosen by the "type" argument.
 * The deleted, received and sent folders are fetched through MessagerieServices with the session
 * assertion. Drafts are read from the local Realm store and turned into BALMessageBean rows.
 * Either way the result is stored in messages and copied into the adapter by populateList. A tap
 * opens the draft editor or the message details through AccueilActivity, and onRefresh reruns
 * loadMessages for the same folder.
 */
package com.pelrofen.common.fragments;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.AccueilActivity;
import com.pelrofen.common.data.model.messagerie.MessageBean;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.abonnes.MessagerieServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.abonnes.messagerie.BALListeMessageReponse;
import com.pelrofen.common.services.models.abonnes.messagerie.BALMessageBean;
import com.pelrofen.common.services.models.abonnes.messagerie.BALPieceJointeBean;
import com.pelrofen.common.uihelpers.MessagesArrayAdapter;
import com.pelrofen.common.util.RealmQueryBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class MessagesListFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Values of the KEY_TYPE argument; the chosen value is also passed to MessagesArrayAdapter and
     * to goToMessageDetails.
     */
    public static final int TYPE_RECEIVED = 0;
    public static final int TYPE_SENT = 1;
    public static final int TYPE_DELETED = 2;
    public static final int TYPE_DRAFT = 3;
    public static final String KEY_TYPE = "type";

    /**
     * Starts empty and is only filled through populateList, which replaces all rows at once.
     */
    private ArrayAdapter<BALMessageBean> adapter;

    /**
     * Last loaded list, held by the fragment rather than the view, so a non-draft folder can be
     * shown again after the view is re-created without a new request.
     */
    private BALListeMessageReponse messages;

    /**
     * Drafts read from Realm by the last draft load; empty until then.
     */
    private List<MessageBean> drafts = new ArrayList<>();

    private int messageType;

    /**
     * Created in onCreateView, so loadMessages for drafts needs onCreateView to have run first.
     */
    private RealmQueryBuilder<MessageBean> realmQueryBuilder;

    /**
     * Clearing before adding keeps a reload from doubling the rows; callers only call this after
     * messages has been set.
     */
    private void populateList() {
        this.adapter.clear();
        this.adapter.addAll(this.messages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The menu id is set before super.onCreateView runs, so it is already in place during that
        // call.
        type = R.id.MENU_MESSAGES_LISTE;
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_messages_list, container, false);

        realmQueryBuilder = new RealmQueryBuilder<>(getContext(), MessageBean.class);

        // The hosting activity must be an AccueilActivity, or this cast throws.
        final AccueilActivity act = (AccueilActivity) activity;

        // Arguments must be present; a bundle without the key gives 0, which is TYPE_RECEIVED.
        messageType = getArguments().getInt(KEY_TYPE);

        ListView listView = (ListView) root.findViewById(R.id.listView);

        this.adapter = new MessagesArrayAdapter(activity, new ArrayList<BALMessageBean>(), messageType);

        listView.setAdapter(this.adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            BALMessageBean item = adapter.getItem(position);
            // A draft is reopened by its id in the editor, while other folders pass the whole bean
            // plus the folder type.
            if (messageType == TYPE_DRAFT) {
                if (item != null) {
                    act.goToDraftMessage(item.getId());
                }
            } else {
                act.goToMessageDetails(item, messageType);
            }
        });

        // Drafts are always reread from the local store; other folders reuse a list kept from an
        // earlier view and load only when none is held yet.
        if (this.messages != null && messageType != TYPE_DRAFT) {
            this.populateList();
        } else {
            this.loadMessages();
        }

        return root;
    }

    /**
     * Shows a waiting dialog; every branch dismisses it, on success and on failure. The draft
     * branch finishes synchronously, the others in a callback.
     */
    public void loadMessages() {

        final MessagerieServices messagerieService = this.getMessagerieService();

        final ProgressDialog dialog = Utils.showWaiting(activity);
        switch (messageType) {
            case TYPE_DELETED:
                messagerieService.balDonnerListeMessagesCorbeille(BaseApp.getInstance().getAssertion(activity),
                        new HttpCallback<BALListeMessageReponse>() {
                            @Override
                            public void onSuccess(BALListeMessageReponse reponse) {
                                // A null response leaves the previous rows and messages unchanged.
                                if (reponse != null) {
                                    Timber.d("%d messages", reponse.size());
                                    messages = reponse;
                                    populateList();
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onFailure(String errorLabel, String errorDetails) {
                                dialog.dismiss();
                                // The error dialog's action calls onBackPressed, so a failed load
                                // leaves this screen.
                                Utils.showError(activity, errorLabel, errorDetails,
                                        (a, b) -> MessagesListFragment.this.activity.onBackPressed());
                            }
                        });
                break;
            case TYPE_DRAFT:
                this.drafts = realmQueryBuilder.findAll();

                // A fresh list, so drafts deleted since the last load disappear from the rows.
                this.messages = new BALListeMessageReponse();
                int iLen = this.drafts.size();
                MessageBean m;
                BALMessageBean balMessage;
                for (int i = 0; i < iLen; i++) {
                    m = this.drafts.get(i);
                    // A draft missing its objet or sujet is removed from the store and not shown,
                    // so loading also clears such entries.
                    if (m.getObjet() == null || m.getSujet() == null) {
                        realmQueryBuilder.delete(m.getId());
                    } else {
                        balMessage = new BALMessageBean();
                        // A draft with no send date gets today's date as eight digits: year, then
                        // month, then day.
                        balMessage.setDateEnvoi(m.getDateEnvoi() != null ? m.getDateEnvoi() : new SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(new Date()));
                        // Drafts are always shown as unread, using the string "false".
                        balMessage.setLu("false");
                        balMessage.setObjet(m.getObjet());
                        balMessage.setCorps(m.getCorps());
                        balMessage.setId(m.getId());
                        balMessage.setDestinataire(m.getDestinataire());
                        // The attachment flag is a string: "true" when the draft has at least one
                        // attachment, "false" otherwise.
                        balMessage.setPiecesJointes(m.getPiecesJointesList().isEmpty() ? "false" : "true");
                        if (m.getPiecesJointesList() != null) {
                            // A new empty list that the loop below fills with one copy per local
                            // attachment.
                            balMessage.setPiecesJointesList(new ArrayList<>());
                        }
                        BALPieceJointeBean balPieceJointeBean;
                        for (PieceJointeBean pieceJointe : m.getPiecesJointesList()) {
                            balPieceJointeBean = new BALPieceJointeBean();
                            balPieceJointeBean.setContent(pieceJointe.getContent());
                            balPieceJointeBean.setNomGED(pieceJointe.getNomGED());
                            balPieceJointeBean.setLibelle(pieceJointe.getLibelle());
                            balPieceJointeBean.setType(pieceJointe.getType());
                            balPieceJointeBean.setTailleKo(pieceJointe.getTailleKo());
                            balMessage.getPiecesJointesList().add(balPieceJointeBean);
                        }
                        this.messages.add(balMessage);
                    }
                }

                // This branch is synchronous, so the rows are set and the dialog closed right
                // here.
                this.populateList();
                dialog.dismiss();
                break;
            // TYPE_RECEIVED and any unknown type value use balDonnerListeMessagesEmis.
            case TYPE_RECEIVED:
            default:
                messagerieService.balDonnerListeMessagesEmis(BaseApp.getInstance().getAssertion(activity),
                        new HttpCallback<BALListeMessageReponse>() {
                            @Override
                            public void onSuccess(BALListeMessageReponse reponse) {
                                if (reponse != null) {
                                    Timber.d("%d messages", reponse.size());
                                    messages = reponse;
                                    populateList();
                                }
                                dialog.dismiss();
                            }

                            @Override
                            public void onFailure(String errorLabel, String errorDetails) {
                                dialog.dismiss();
                                Utils.showError(activity, errorLabel, errorDetails,
                                        (a, b) -> MessagesListFragment.this.activity.onBackPressed());
                            }
                        });
                break;
            case TYPE_SENT:
                // TYPE_SENT uses balDonnerListeMessagesRecus; here the dialog is closed before the
                // response is checked.
                messagerieService.balDonnerListeMessagesRecus(BaseApp.getInstance().getAssertion(activity),
                        new HttpCallback<BALListeMessageReponse>() {
                            @Override
                            public void onSuccess(BALListeMessageReponse reponse) {
                                dialog.dismiss();
                                if (reponse != null) {
                                    Timber.d("%d messages", reponse.size());
                                    messages = reponse;
                                    populateList();
                                }
                            }

                            @Override
                            public void onFailure(String errorLabel, String errorDetails) {
                                dialog.dismiss();
                                Utils.showError(activity, errorLabel, errorDetails,
                                        (a, b) -> MessagesListFragment.this.activity.onBackPressed());
                            }
                        });
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Reloads whichever folder messageType names, with the same waiting dialog.
        this.loadMessages();
    }

    private MessagerieServices getMessagerieService() {
        // A new service object is built on each call.
        return new MessagerieServices(activity);
    }
}
