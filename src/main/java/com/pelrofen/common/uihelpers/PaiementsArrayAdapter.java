/*
 * Shows accounting movement beans as striped rows with label, payment method plus date, and amount
 * in euros, with a placeholder row when there is nothing to show. It keeps two private lists:
 * values, the full set, and filterValues, the rows on screen. filter keeps the entries whose label
 * matches and clearFilter restores the full set. After changing filterValues, setValues, filter
 * and clearFilter each reload the adapter's own content with clear and addAll, while getCount,
 * isEnabled and getView read filterValues directly.
 */
package com.pelrofen.common.uihelpers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pelrofen.common.R;
import com.pelrofen.common.services.helpers.Utils;
import com.pelrofen.common.services.models.compta.MouvementComptableBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class PaiementsArrayAdapter extends ArrayAdapter<MouvementComptableBean> {

  private final Context context;
  private List<MouvementComptableBean> values;
  private List<MouvementComptableBean> filterValues;
  /**
   * One parser is reused for every row built in getView.
   */
  private final SimpleDateFormat sdfParse = new SimpleDateFormat("yyyyMMdd", Locale.FRANCE);

  public PaiementsArrayAdapter(Context context, List<MouvementComptableBean> values) {
    super(context, R.layout.list_paiement_item, values);
    this.context = context;
    // Both lists are separate copies, so filtering never changes the caller's list or the full
    // set.
    this.values = values == null ? null : new ArrayList<>(values);
    this.filterValues = values == null ? null : new ArrayList<>(values);
  }

  @Override
  public int getCount() {
    // A null or empty filtered list still reports one row, for the placeholder.
    if (filterValues == null || filterValues.isEmpty()) {
      return 1;
    } else {
      return filterValues.size();
    }
  }

  @Override
  public boolean isEnabled(int position) {
    if (filterValues != null && !filterValues.isEmpty()) {
      return super.isEnabled(position);
    }
    return false;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View rowView = convertView;
    if (filterValues == null || filterValues.isEmpty()) {
      LayoutInflater inflater = LayoutInflater.from(context);
      rowView = inflater.inflate(R.layout.list_empty_item, parent, false);
    } else {
      LayoutInflater inflater = LayoutInflater.from(context);
      // A recycled placeholder view, whose id is R.id.empty, is swapped for a payment row layout.
      if (convertView == null || R.id.empty == convertView.getId()) {
        rowView = inflater.inflate(R.layout.list_paiement_item, parent, false);
      }
      // The stripe is set on every call because recycled rows keep their old background; even
      // positions get the panel colour and odd ones are transparent.
      if (position % 2 == 0) {
        rowView.setBackgroundColor(context.getResources().getColor(R.color.panel_bg_color));
      } else {
        rowView.setBackgroundColor(0);
      }
      MouvementComptableBean bean = filterValues.get(position);
      TextView titre = (TextView) rowView.findViewById(R.id.titre);
      TextView desc = (TextView) rowView.findViewById(R.id.desc);
      TextView prix = (TextView) rowView.findViewById(R.id.prix);

      titre.setText(bean.getLibelle());
      try {
        Date parsedDate = sdfParse.parse(bean.getDate());
        desc.setText(String.format("%s - %s", bean.getModalitePaiement(), Utils.dateFormatFr.format(parsedDate)));
      } catch (ParseException e) {
        Timber.e(e);
        desc.setText(bean.getModalitePaiement());
      }
      // The amount is printed as returned by the bean, followed by the euro sign.
      prix.setText(String.format("%s €", bean.getMontant()));
    }


    return rowView;
  }

  public void setValues(List<MouvementComptableBean> newValues) {
    values = new ArrayList<>(newValues);
    filterValues = new ArrayList<>(newValues);
    // Replaces the adapter's current content.
    clear();
    addAll(filterValues);
  }

  /**
   * The match is exact and case-sensitive, so a label that no entry has leaves filterValues empty
   * and only the placeholder row shows.
   */
  public void filter(String libelle) {

    filterValues.clear();

    for (MouvementComptableBean value : values) {
      if (value.getLibelle().equals(libelle)) {
        filterValues.add(value);
      }
    }
    clear();// Clear list
    addAll(filterValues); // Add filter values
  }

  public void clearFilter() {
    Timber.d("clear %d", values.size());
    filterValues.clear();
    filterValues.addAll(values);
    clear();// Clear list
    addAll(filterValues); // Add filter values
  }
}
