/*
 * Renders one third-party-payment card for one beneficiary. newInstance packs the card, the
 * beneficiary and the total card count into the arguments bundle, and onCreateView reads them back
 * to fill HTML-formatted text views, the logos and a list of rights. onPrepareOptionsMenu adds
 * share, reissue and, when the card carries QR data, a QR-code item using CarteTPFragment's ids.
 * Only the QR item is handled here: the card's QR string is encoded with ZXing into a bitmap shown
 * in a dialog.
 */
package com.base.sante.fragments;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.base.sante.R;
import com.base.sante.uihelpers.DroitsArrayAdapter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.BeneficiaireTpBean;
import com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant.CarteTiersPayantBean;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class CarteTPListeFragment extends BaseFragment {
  /**
   * Set in onCreateView. Menu preparation and QR generation read it afterwards.
   */
  private CarteTiersPayantBean carteTp = null;

  public static CarteTPListeFragment newInstance(CarteTiersPayantBean carteTp, BeneficiaireTpBean benef, int nbCartes) {
    CarteTPListeFragment fragment = new CarteTPListeFragment();

    Bundle arguments = new Bundle();
    // Stored as serializable arguments so the system can rebuild the fragment from its bundle.
    arguments.putSerializable("carteTp", carteTp);
    arguments.putSerializable("benef", benef);
    arguments.putInt("nbCartes", nbCartes);
    fragment.setArguments(arguments);

    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    setHasOptionsMenu(true);

    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ViewGroup result = (ViewGroup)inflater.inflate(R.layout.fragment_carte_tp_list, container, false);

    carteTp = (CarteTiersPayantBean)getArguments().getSerializable("carteTp");
    BeneficiaireTpBean benef = (BeneficiaireTpBean)getArguments().getSerializable("benef");
    ActionBar bar = activity.getSupportActionBar();
    if (bar!=null)
      bar.setTitle(getString(R.string.titre_carte_tp));

    // The card's index and nbCartes form the position label. For example, index 2 with 3 cards
    // gives "2/3".
    int nbCartes = getArguments().getInt("nbCartes");
    ((TextView)result.findViewById(R.id.carte_tp_num_carte)).setText(Html.fromHtml(getString(R.string.carte_tp_num_carte, carteTp.getIndexCarte()+"/"+nbCartes)));
    ((TextView)result.findViewById(R.id.carte_tp_horodatage)).setText(new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).format(new Date()));

    ((TextView)result.findViewById(R.id.carte_tp_infos_principales)).setText(Html.fromHtml(getString(R.string.carte_tp_infos_principales,
        benef.getDateDebutValidite(), benef.getDateFinValidite(),
        carteTp.getNumTeletransmission(), carteTp.getTypeConv(), carteTp.getServiceAMC()!=null ? carteTp.getServiceAMC() : "IDB", carteTp.getNumeroAdherent(), carteTp.getCsr())));

    TextView tv = result.findViewById(R.id.carte_tp_infos_contrat);
    tv.setText(Html.fromHtml(getString(R.string.carte_tp_infos_contrat, carteTp.getContrat())));
    // A boolean resource decides whether the contract line is shown at all. When it is false, the
    // view is set to GONE after its text is filled.
    if (!getResources().getBoolean(R.bool.carte_tp_afficher_contrat))
      tv.setVisibility(View.GONE);

    tv = result.findViewById(R.id.carte_tp_infos_noemie);
    if (carteTp.getEchangeNoemie())
      tv.setText(Html.fromHtml(getString(R.string.carte_tp_infos_noemie)));
    else
      tv.setVisibility(View.GONE);

    // Built as HTML, and each optional part is dropped when null or empty. A beneficiary with no
    // link and no social security number gives "Prenom Nom<br>Né le " followed by the date.
    String assure = benef.getPrenom()+" "+benef.getNom();
    // On ajoute de lien si present
    if (benef.getLien()!=null && !benef.getLien().isEmpty())
      assure += " - "+benef.getLien();
    assure += "<br>";
    // On ajoute le nro de secu si present
    if (benef.getNumeroSS()!=null && !benef.getNumeroSS().isEmpty())
      assure += "<b>"+benef.getNumeroSS()+"</b> - ";
    assure += "Né le "+benef.getDtNaiss();
    ((TextView)result.findViewById(R.id.carte_tp_infos_assure)).setText(Html.fromHtml(assure));

    ImageView iv = result.findViewById(R.id.logo_korelio);
    // INVISIBLE rather than GONE keeps the logo's space, so the layout does not shift between
    // cards.
    if (!carteTp.getCarteKorelio())
      iv.setVisibility(View.INVISIBLE);
    iv = result.findViewById(R.id.logo_seveane);
    if (!carteTp.getCarteSeveane())
      iv.setVisibility(View.INVISIBLE);

    ListView listView = result.findViewById(R.id.list);
    // The adapter receives a fixed-size list view of the beneficiary's rights array.
    listView.setAdapter(new DroitsArrayAdapter(activity, Arrays.asList(benef.getListDroitBeneficiaires())));

    ((TextView)result.findViewById(R.id.carte_tp_commentaire)).setText(carteTp.getCommentaire());

    return result;
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    // onPrepareOptionsMenu can run each time the menu is shown, so each findItem check keeps an
    // item from being added twice.
    if (menu.findItem(CarteTPFragment.MENU_SHARE)==null)
      menu.add(Menu.NONE, CarteTPFragment.MENU_SHARE, Menu.NONE, getString(R.string.menu_carte_tp_partager)).setIcon(R.drawable.ic_partage).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

    if (menu.findItem(CarteTPFragment.MENU_REEMISSION)==null)
      menu.add(Menu.NONE, CarteTPFragment.MENU_REEMISSION, Menu.NONE, getString(R.string.menu_carte_tp_reemission)).setIcon(R.drawable.ic_demande_reedition).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);

    // The QR item is offered only when the card has a non-empty QR string, which is what
    // getCarteTpQrCode encodes.
    if (menu.findItem(CarteTPFragment.MENU_QR_CODE)==null && carteTp.getQrCode()!=null && !carteTp.getQrCode().isEmpty())
      menu.add(Menu.NONE, CarteTPFragment.MENU_QR_CODE, Menu.NONE, getString(R.string.menu_carte_tp_qr_code)).setIcon(R.drawable.ic_qrcode).setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    super.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case CarteTPFragment.MENU_QR_CODE:
        ImageView imageView = new ImageView(activity);
        // If encoding fails, getCarteTpQrCode returns null and the dialog shows no image.
        imageView.setImageBitmap(getCarteTpQrCode());
        new AlertDialog.Builder(activity)
            .setView(imageView)
            .setTitle(R.string.carte_tp_qr_code_titre)
            .setMessage(R.string.carte_tp_qr_code_msg)
            .setPositiveButton(R.string.bt_ok, null)
            .create()
            .show();
        return true;
    }

    return super.onOptionsItemSelected(item);
  }

  /**
   * Encodes at a requested 512x512 and then sizes the bitmap from the matrix itself. Each set
   * module becomes a black pixel and every other pixel white, which means 262,144 setPixel calls
   * at that size. RGB_565 is enough because no alpha is needed. A WriterException is logged and
   * yields null.
   */
  private Bitmap getCarteTpQrCode() {
    QRCodeWriter writer = new QRCodeWriter();
    try {
      BitMatrix b = writer.encode(carteTp.getQrCode(), BarcodeFormat.QR_CODE, 512, 512);
      int w = b.getWidth();
      int h = b.getHeight();
      Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);

      for (int i = 0; i < w; i++) {
        for (int j = 0; j < h; j++) {
          bitmap.setPixel(i, j, b.get(i, j) ? Color.BLACK : Color.WHITE);
        }
      }
      return bitmap;
    } catch (WriterException e) {
      Timber.e(e);
    }
    return null;
  }
}
