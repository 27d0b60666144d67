/*
 * Prepares attachments for a message and sends the message to the messaging service. addPhoto
 * creates an image file, records its path in the PieceJointeBean and launches a camera with
 * request code PICK_FROM_CAMERA; addFile launches a picker with PICK_FROM_FILE. Android delivers
 * both results to the calling fragment's onActivityResult under those codes. sendMessage reads
 * every attachment into memory, enforces per-file and total size limits taken from integer
 * resources, scales the HTTP timeout to the upload size, and then calls balEcrireMessage with the
 * application's assertion.
 */
package com.pelrofen.common.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.pelrofen.common.BaseApp;
import com.pelrofen.common.R;
import com.pelrofen.common.activities.CameraActivity;
import com.pelrofen.common.data.model.messagerie.PieceJointeBean;
import com.pelrofen.common.services.abonnes.MessagerieServices;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.helpers.http.HttpUtils;
import com.pelrofen.common.services.models.abonnes.messagerie.BALPieceJointeBean;
import com.pelrofen.common.services.models.abonnes.messagerie.NewMessageBean;

import io.realm.RealmList;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

public class MessagerieUtils
{
    /**
     * The two request codes differ so the fragment can tell a photo result from a file result.
     */
    public static final int PICK_FROM_CAMERA = 1;
    public static final int PICK_FROM_FILE = 2;

    /**
     * Ajout d'une photo (utilisation de la CameraActivity si un capteur de rotation est présent et que
     * le bool camera_image_picker est faux / de l'API du téléphone sinon)
     * @param fragment          Fragment source
     * @param piece_jointe      Instance de PieceJointeBean à initialiser
     */
    public static void addPhoto(Fragment fragment, PieceJointeBean piece_jointe)
    {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When no app can handle image capture, the method does nothing: no file is created and no
        // activity starts.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
        {
            File file = null;
            try
            {
                file = Utils.createImageFile(fragment.getActivity());
            }
            catch (IOException ex)
            {
                // The failure is only logged; file stays null, so the method returns without
                // starting anything.
                Timber.e(ex);
            }
            if (file != null)
            {
                SensorManager smr = (SensorManager) fragment.getContext().getSystemService(Context.SENSOR_SERVICE);
                Sensor rotationSensor = smr.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
                boolean isImagePickerAllowed = fragment.getResources().getBoolean(R.bool.camera_image_picker);
                if (rotationSensor == null || isImagePickerAllowed)
                {
                    // getUriForFile throws IllegalArgumentException unless a FileProvider is
                    // declared for this package-name-plus-".provider" authority.
                    Uri fileOutputUri = FileProvider.getUriForFile(fragment.getContext(),
                            fragment.getActivity().getApplicationContext().getPackageName() + ".provider",
                            file);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileOutputUri);
                    // The path is recorded before launching, so the bean already points at the
                    // output file when the result comes back.
                    piece_jointe.setPath(file.getAbsolutePath());
                    // The capture app writes to the URI from another package, so each activity
                    // that can handle the intent is granted read and write access to it.
                    List<ResolveInfo> resInfoList = fragment.getActivity().getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo resolveInfo : resInfoList)
                    {
                        String packageName = resolveInfo.activityInfo.packageName;
                        fragment.getActivity().grantUriPermission(packageName, fileOutputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    }
                    fragment.startActivityForResult(intent, PICK_FROM_CAMERA);
                }
                else
                {
                    Timber.d("MessagerieUtils exists ? %s ", String.valueOf(file.exists()));
                    Intent intentCamera = new Intent(fragment.getActivity(), CameraActivity.class);
                    Uri fileOutputUri = FileProvider.getUriForFile(fragment.getContext(),
                            fragment.getActivity().getPackageName() + ".provider",
                            file);
                    intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, fileOutputUri);
                    // CameraActivity receives both the content URI and the raw absolute path under
                    // "IMAGEPATH".
                    intentCamera.putExtra("IMAGEPATH", file.getAbsolutePath());
                    piece_jointe.setPath(file.getAbsolutePath());
                    Timber.d("MessagerieUtils exists ? %s ", String.valueOf(new File(piece_jointe.getPath()).exists()));
                    fragment.startActivityForResult(intentCamera, PICK_FROM_CAMERA);
                }
            }
        }
    }

    /**
     * Ajout d'un fichier (utilisation de l'API Android pour requêter un fichier sur le téléphone)
     * @param fragment          Fragment source
     * @param mimeTypes         Types MIME autorisés
     */
    static public void addFile(Fragment fragment, String[] mimeTypes)
    {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19)
        {
            intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setType("image/*");
            fragment.startActivityForResult(Intent.createChooser(intent, "Complete action using"), PICK_FROM_FILE);
        }
        else
        {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            fragment.startActivityForResult(Intent.createChooser(intent, "Complete action using"), PICK_FROM_FILE);
        }
    }

    /**
     * Envoi d'un message via le service BalEcrireMessage
     * @param activity              Activité source
     * @param subject               Sujet du message à envoyer
     * @param objet                 Objet du message à envoyer
     * @param corps                 Corps du message à envoyer
     * @param piecesJointes         Pièces jointes du message à envoyer
     * @param callback              Callback
     */
    public static void sendMessage(Activity activity, String subject, String objet, String corps, RealmList<PieceJointeBean> piecesJointes, HttpCallback<Object> callback)
    {
        Utils.dismissKeyBoard(activity);

        ArrayList<BALPieceJointeBean> piecesJointesList = new ArrayList<>();
        if (piecesJointes != null)
        {
            // A running total, in KB, of the attachments accepted so far.
            int totalSizeRequest = 0;
            for (PieceJointeBean piece : piecesJointes)
            {
                BALPieceJointeBean newPiece = new BALPieceJointeBean();
                try
                {
                    // The whole file is loaded into memory. If any read fails, an error is shown
                    // and the send stops without calling the service or the callback.
                    newPiece.setContent(FileUtils.readFileToByteArray(new File(piece.getPath())));
                }
                catch (IOException e)
                {
                    Timber.e(e);
                    Utils.showError(activity, "-1", activity.getString(R.string.error_file));
                    return;
                }
                newPiece.setTailleKo(piece.getTailleKo());
                // getTailleKo is a String parsed as an int, so a non-numeric size throws
                // NumberFormatException. The limit resource is multiplied by 1024 to compare in
                // KB: a limit of 5 gives 5120, so a 6000 KB file stops the send.
                if (Integer.parseInt(piece.getTailleKo()) > (activity.getResources().getInteger(R.integer.messagerie_size_max_pj) * 1024))
                {
                    Utils.showInfos(activity, Utils.getRessourceId(activity, "message_pj_taille_depasse"), piece.getLibelle(), activity.getResources().getInteger(R.integer.messagerie_size_max_pj));
                    // La taille de la piece jointe est supérieure a celle autorisée
                    return;
                }
                // Only files that passed the per-file check are added, so the total is checked
                // once every file has been read.
                totalSizeRequest += Integer.parseInt(piece.getTailleKo());
                newPiece.setLibelle(piece.getLibelle());
                newPiece.setType(piece.getType());
                newPiece.setNomGED(piece.getNomGED());
                newPiece.setChecksumMD5(Utils.fileToMD5(piece.getPath()));
                piecesJointesList.add(newPiece);
            }
            // For example, a global limit of 10 gives 10240 KB. Three 4000 KB files can each pass
            // a per-file limit of 5, yet their total of 12000 stops the send.
            if (totalSizeRequest > (activity.getResources().getInteger(R.integer.messagerie_size_max_global) * 1024))
            {
                // La taille totale des pièces jointes est supérieure a celle autorisée
                Utils.showInfos(activity, Utils.getRessourceId(activity, "message_pj_taille_totale_depasse"), (Object) activity.getResources().getInteger(R.integer.messagerie_size_max_global));
                return;
            }
        }

        NewMessageBean message = new NewMessageBean();
        message.setSujet(subject);
        message.setObjet(objet);
        message.setCorps(corps);
        message.setPiecesJointesList(piecesJointesList);

        // Without attachments the HTTP timeout is not touched and keeps whatever value HttpUtils
        // already holds.
        if (!piecesJointesList.isEmpty())
        {
            // This total comes from the original RealmList through getPjsTotalSizeKo, not from the
            // running sum above, and is truncated to int.
            int totalSizeKo = (int) Utils.getPjsTotalSizeKo(piecesJointes);
            // Multiplying before dividing keeps precision. With a resource of 20 and 2048 KB,
            // 20*2048/1024 = 40, and adding the 30-second base gives 70000 ms. With 500 KB,
            // integer division gives 9.
            int timeout = activity.getResources().getInteger(R.integer.messagerie_upload_timeout_by_mbytes) * totalSizeKo / 1024;
            // On ajoute un timeout de base de 30s
            int timeout_ms = (timeout + 30) * 1000;
            HttpUtils.setTimeout(timeout_ms);
        }

        MessagerieServices<Object> servicesMessagerie = new MessagerieServices<>(activity);
        // The application's assertion is passed with the message, and the callback receives the
        // service result.
        servicesMessagerie.balEcrireMessage(message, ((BaseApp) activity.getApplication()).getAssertion(activity), callback);
    }
}
