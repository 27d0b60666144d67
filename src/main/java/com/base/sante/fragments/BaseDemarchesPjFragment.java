/*
 * Lets the user attach photos or files to a request taken from the fragment arguments, then sends
 * them with a composed message through MessagerieUtils. onCreateView parses the request (a
 * DemarcheBean or a SujetObjetBean) and wires the attachment list and the buttons. The add button
 * starts a camera capture or a file pick. The result comes back in onActivityResult, is built on a
 * background task, and is checked against size and count limits by addPieceJointeToAdapter.
 * Accepted attachments go both into currentMessage's list, which is what gets sent and summed, and
 * into the adapter, whose observer refreshes the count and size label. Subclasses supply the
 * layout, the title and the confirmation string.
 */
package com.base.sante.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.injection.components.DaggerFragmentComponent;
import com.base.sante.injection.components.FragmentComponent;
import com.base.sante.injection.modules.FragmentModule;
import com.base.sante.injection.qualifiers.ActivityFragmentManager;
import com.google.gson.Gson;
import com.pelrofen.common.data.model.messagerie.MessageBean;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.helpers.MessagerieUtils;
import com.pelrofen.common.helpers.PermissionsUtils;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.drupal.DemarcheBean;
import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;
import com.pelrofen.common.ui.components.NonScrollListView;
import com.pelrofen.common.uihelpers.PiecesJointesArrayAdapter;
import com.pelrofen.common.util.RealmQueryBuilder;

import io.realm.Realm;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public abstract class BaseDemarchesPjFragment extends BaseFragment
{
    private static final String TAG = BaseDemarchesPjFragment.class.getName();
    private FragmentComponent mFragmentComponent;

    TextView commentaireTv;

    @Inject
    @ActivityFragmentManager
    FragmentManager defaultFragmentManager;

    /**
     * Filled only when the package name lacks "audiens". Elsewhere sujetObjetBean is read first
     * and demarcheBean is the fallback, so one of the two is expected to be non-null.
     */
    SujetObjetBean sujetObjetBean;

    DemarcheBean demarcheBean;

    /**
     * Optional extra text from the arguments, placed before the user's own comment in the sent
     * message.
     */
    String formCommentaire;
    /**
     * Optional reference. When present, its characters at indexes 3 and 4 become the subject and
     * the rest becomes the object, overriding the bean's values.
     */
    String formRefdoc;

    @Inject
    Realm realm;
    /**
     * Used only to delete the stored copy of currentMessage once sending succeeds.
     */
    private RealmQueryBuilder<MessageBean> realmQueryBuilder;

    TextView nbPjTv;

    ViewGroup rootView;

    NonScrollListView listePjView;
    ArrayAdapter<PieceJointeBean> listePjAdapter;
    View addPjBtn;
    /**
     * Holds the accepted attachments; its list is what is sent and what both the size checks and
     * the size label sum.
     */
    MessageBean currentMessage;
    /**
     * Attachment being picked. For a camera capture, onActivityResult reads its path back.
     */
    PieceJointeBean currentPj;

    /**
     * Shared waiting dialog, shown by sendMessage and onActivityResult and dismissed by their
     * callbacks.
     */
    ProgressDialog dialog;

    /*
        DAGGER 2 ATTRIBUTES
     */
    private FragmentComponent fragmentComponent()
    {
        // Built lazily and cached until onDestroy clears it. The host must be an AccueilActivity
        // for the cast to succeed.
        if (mFragmentComponent == null)
        {
            mFragmentComponent = DaggerFragmentComponent.builder()
                    .fragmentModule(new FragmentModule(this))
                    .activityComponent(((AccueilActivity) activity).activityComponent())
                    .build();
        }
        return mFragmentComponent;
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // The two overloads use opposite version checks, so injection runs once even when the
        // framework calls both.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragmentComponent().inject(this);
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        mFragmentComponent = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        type = R.id.MENU_DEMARCHES;
        super.onCreateView(inflater, container, savedInstanceState);
        // Realm
        realmQueryBuilder = new RealmQueryBuilder<>(getContext(), MessageBean.class);

        // A package name containing "audiens" means the argument is read as a DemarcheBean; any
        // other package reads the same JSON key as a SujetObjetBean.
        boolean isAudiens = getActivity().getApplicationContext().getPackageName().contains("audiens");

        if(isAudiens){
             demarcheBean = new Gson().fromJson(getArguments() != null ? getArguments().getString("key_justifificatif") : null, DemarcheBean.class);
        }else{
            sujetObjetBean = new Gson().fromJson(getArguments() != null ? getArguments().getString("key_justifificatif") : null, SujetObjetBean.class);
        }

        if(sujetObjetBean != null){
            activity.setTitle(sujetObjetBean.getNom());
        }else{
            activity.setTitle(demarcheBean.getTitle());
        }

        formCommentaire = getArguments() != null ? getArguments().getString("key_commentaire") : null;
        formRefdoc = getArguments() != null ? getArguments().getString("key_refdoc") : null;

        rootView = (ViewGroup) inflater.inflate(getLayoutViewId(), container, false);

        listePjView = rootView.findViewById(R.id.filelist);
        listePjAdapter = getAdapter();

        listePjView.setAdapter(listePjAdapter);
        // The adapter starts empty; the observer is registered afterward, so this notification
        // does not reach it.
        listePjAdapter.clear();
        listePjAdapter.notifyDataSetChanged();
        // ArrayAdapter notifies after insert by default, so each accepted attachment refreshes the
        // label here.
        listePjAdapter.registerDataSetObserver(new DataSetObserver()
        {
            @Override
            public void onChanged()
            {
                super.onChanged();

                // Taille PJs
                if (listePjAdapter.getCount() > 0)
                {
                    // Sums currentMessage's sizes in Ko, not the adapter's. For example, 300 and
                    // 200 Ko give 500, which is formatted from 512000 bytes, and every "B" in the
                    // result then becomes "o".
                    int sizeKo = 0;
                    for (PieceJointeBean pj : currentMessage.getPiecesJointesList())
                    {
                        sizeKo += Integer.parseInt(pj.getTailleKo());
                    }
                    String s = Formatter.formatShortFileSize(activity, sizeKo * 1024L);
                    s = s.replaceAll("B", "o");

                    // Shows count/maximum and the total size, e.g. "2/5 (...)" when the maximum
                    // resource is 5.
                    nbPjTv.setText(String.format(Locale.getDefault(), "%d/%d (%s)",
                            listePjAdapter.getCount(), getResources().getInteger(R.integer.messagerie_nb_max_pj), s));
                }
                else
                {
                    nbPjTv.setText("");
                }
            }
        });

        // Created after the observer is registered; the observer reads it only on later changes.
        currentMessage = new MessageBean();

        commentaireTv = rootView.findViewById(R.id.collecte_justif_commentaire);
        nbPjTv = rootView.findViewById(R.id.collecte_justif_nb_pj_tv);

        // The info dialog fills the help text with the count limit, the per-file limit and the
        // global limit from integer resources.
        rootView.findViewById(R.id.collecte_justif_info).setOnClickListener(view ->
                Utils.showInfos(activity, getString(R.string.titre_informations),
                        getString(R.string.justificatifs_info, getResources().getInteger(R.integer.messagerie_nb_max_pj),
                                getResources().getInteger(R.integer.messagerie_size_max_pj),
                                getResources().getInteger(R.integer.messagerie_size_max_global))));

        addPjBtn = rootView.findViewById(R.id.bt_add_pj);
        addPjBtn.setOnClickListener(view ->
        {
            PopupMenu popupMenu = new PopupMenu(activity, addPjBtn);
            popupMenu.getMenuInflater().inflate(R.menu.menu_pj, popupMenu.getMenu());
            // Below KitKat, the second menu entry is retitled with the image-joining label.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
                popupMenu.getMenu().getItem(1).setTitle(getString(R.string.btn_joindre_image));
            popupMenu.setOnMenuItemClickListener(menuItem ->
            {
                // Each menu choice makes a fresh attachment object. For a photo, its path is what
                // onActivityResult later reads.
                currentPj = new PieceJointeBean();

                int itemId = menuItem.getItemId();
                if (itemId == R.id.pjPhoto)
                {
                    // The photo flow starts only when the permission check returns true.
                    if (PermissionsUtils.checkCameraPermission(BaseDemarchesPjFragment.this))
                    {
                        MessagerieUtils.addPhoto(BaseDemarchesPjFragment.this, currentPj);
                    }
                }
                else if (itemId == R.id.pjFichier)
                {
                    // Passes the allowed MIME types from the array resource to the file picker.
                    MessagerieUtils.addFile(BaseDemarchesPjFragment.this,
                            getResources().getStringArray(R.array.collecte_justificatifs_mime_types));
                }
                return true;
            });
            popupMenu.show();
        });

        rootView.findViewById(R.id.bt_send).setOnClickListener(v -> sendMessage());

        return rootView;
    }

    protected void sendMessage(){

        // The message is the formatted body for the request name, a blank line, then the optional
        // form text and the user's comment. For example, comment "ok" with no form text gives body
        // + "\n\nCommentaire de l'adhérent :\nok".
        String nom = sujetObjetBean != null ? sujetObjetBean.getNom() : demarcheBean.getTitle();
        String st = getString(R.string.collecte_justificatifs_corps_message,nom);
        String sujet;
        String objet;
        String fullTextArea = commentaireTv.getText().toString();
        String message = st + "\n\n";
        if (!TextUtils.isEmpty(formCommentaire))
        {
            message += formCommentaire + "\n";
        }
        if (!TextUtils.isEmpty(fullTextArea))
        {
            message += "Commentaire de l'adhérent :\n" + fullTextArea;
        }

        HttpCallback responseHandler = null;
        responseHandler = new HttpCallback<Object>()
        {
            @Override
            public void onSuccess(Object response)
            {
                Timber.d("message envoyé");
                // On success, the stored message is removed by id, and the back stack is popped up
                // to and including its first entry.
                realmQueryBuilder.delete(currentMessage.getId());
                defaultFragmentManager.popBackStack(defaultFragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                dialog.dismiss();
                Utils.showInfos(activity, getSendedMsgId());
            }

            @Override
            public void onFailure(String code, String message)
            {
                dialog.dismiss();
                Utils.showError(activity, code, message);
            }
        };

        if(sujetObjetBean != null){
            sujet = sujetObjetBean.getSujet();
            objet = sujetObjetBean.getObjet();
        }
        else {
            sujet = demarcheBean.getSujet();
            objet = demarcheBean.getObjet();
        }

        // Example: refdoc "ABC12XYZ" gives sujet "12" and objet "XYZ"; a refdoc shorter than five
        // characters makes substring throw.
        if(formRefdoc != null){
            sujet = formRefdoc.substring(3,5);
            objet = formRefdoc.substring(5,formRefdoc.length());
        }

        // The dialog is created before the request so that both callbacks can dismiss it.
        dialog = Utils.showWaiting(activity);

        MessagerieUtils.sendMessage(activity, sujet, objet, message, currentMessage.getPiecesJointesList(), responseHandler);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent resultData)
    {
        // Cancelled picks and captures are ignored. Otherwise a waiting dialog shows while the
        // attachment is built off the main thread.
        if (resultCode != Activity.RESULT_OK) return;
        dialog = Utils.showWaiting(activity);
        new AsyncTask<Void, Void, Uri>(){
            @Override
            protected Uri doInBackground(Void... voids) {
                Uri uri = null;
                Log.d(TAG, "doInBackground: ");
                // A capture reads the file at currentPj's path and resizes it. It then exposes the
                // file through the FileProvider authority (package name + ".provider"), rebuilds
                // currentPj from that URI and restores the local path.
                if (requestCode == MessagerieUtils.PICK_FROM_CAMERA)
                {
                    String imagePath = currentPj.getPath();
                    File newFile = new File(imagePath);
                    // If the camera wrote no file, the task is cancelled and nothing is added.
                    if (newFile.exists())
                    {
                        Utils.resizeBitmap(imagePath);
                        uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", newFile);
                        currentPj = Utils.getPieceJointeBeanFromUri(activity, uri);
                        currentPj.setPath(imagePath);
                    }
                    else
                    {
                        dialog.dismiss();
                        cancel(true);
                        return null;
                    }
                }
                else if (requestCode == MessagerieUtils.PICK_FROM_FILE)
                {
                    // A picked file becomes a new currentPj built from the returned URI; a read
                    // failure cancels the task.
                    Uri fileUri = resultData.getData();
                    try {
                        currentPj = Utils.createPieceJointeBeanFromUri(activity, fileUri);
                    } catch (IOException e) {
                        Timber.e(e);
                        dialog.dismiss();
                        cancel(true);
                        return null;
                    }
                }
                // The returned URI is not used later. For request codes other than the two handled
                // here, currentPj stays as the menu created it and is still added.
                return uri;
            }

            @Override
            protected void onPostExecute(Uri uri) {
                Log.d(TAG, "onPostExecute: ");
                super.onPostExecute(uri);
                // Runs only when the task was not cancelled; cancellation goes to onCancelled,
                // which shows the retrieval error instead.
                addPieceJointeToAdapter();
                dialog.dismiss();
            }

            @Override
            protected void onCancelled(Uri uri) {
                super.onCancelled(uri);
                Utils.showError(activity, "-1", R.string.message_pj_erreur_recuperation);
            }
        }.execute();
    }

    private void addPieceJointeToAdapter()
    {
        // Limits are in units of 1024 Ko. For example, a per-file limit of 5 allows up to 5120 Ko,
        // so a 6000 Ko file is refused with an info message.
        if (Integer.parseInt(currentPj.getTailleKo()) > (getResources().getInteger(R.integer.messagerie_size_max_pj) * 1024))
        {
            Utils.showInfos(activity, Utils.getRessourceId(activity, "message_pj_taille_depasse"), currentPj.getLibelle(),
                    getResources().getInteger(R.integer.messagerie_size_max_pj));
        }
        else if ((Utils.getPjsTotalSizeKo(currentMessage.getPiecesJointesList()) + Integer.parseInt(currentPj.getTailleKo()) > (getResources().getInteger(R.integer.messagerie_size_max_global) * 1024)))
        {
            Utils.showInfos(activity, Utils.getRessourceId(activity, "message_pj_taille_totale_depasse"),
                    (Object) getResources().getInteger(R.integer.messagerie_size_max_global));
        }
        else
        {
            // Appended to the message list but inserted at the top of the adapter, so the display
            // shows the newest first while sending keeps pick order.
            currentMessage.getPiecesJointesList().add(currentPj);
            listePjAdapter.insert(currentPj, 0);
            // The add button is disabled once the count reaches the maximum, or when the running
            // total equals the per-file limit in Ko exactly. This class never re-enables it.
            if (listePjAdapter.getCount() >= getResources().getInteger(R.integer.messagerie_nb_max_pj) ||
                    Utils.getPjsTotalSizeKo(currentMessage.getPiecesJointesList()) == (getResources().getInteger(R.integer.messagerie_size_max_pj) * 1024))
            {
                addPjBtn.setEnabled(false);
            }
        }
    }

    /**
     * Overridable factory called once in onCreateView. The returned adapter must accept clear and
     * insert.
     */
    public ArrayAdapter<PieceJointeBean> getAdapter(){
        return new PiecesJointesArrayAdapter(activity, new ArrayList<>());
    }

    /**
     * Layout inflated by onCreateView. It must contain the list, text, info, add and send views
     * looked up there.
     */
    public abstract int getLayoutViewId();
    public abstract String getTitle();
    /**
     * String resource id shown after a successful send.
     */
    public abstract int getSendedMsgId();

}
