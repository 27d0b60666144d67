/*
 * Binds a ReferentielBean to a row of the Realm table "ReferentielBean", which has an integer
 * primary key id, a nullable date and six link lists: referentiel holds RealmDomaineMapEntry rows
 * and the other five hold RealmString rows. Instance getters and setters read and write that row
 * through proxyState, using the column indexes kept in columnInfo. Static methods declare the
 * schema, import from a JSONObject or a JsonReader, copy unmanaged graphs in (copyOrUpdate, then
 * copy or update), bulk-insert through native table calls, and build detached copies. Proxies are
 * built only after BaseRealm.objectContext has been set for the row, and that context is cleared
 * afterwards. The recursive methods share one identity cache, so each source object maps to one
 * row even when it is reached more than once.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.base.sante.data.model.resteacharge.RealmDomaineMapEntry;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.pelrofen.common.data.model.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.android.JsonUtils;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed subclass of ReferentielBean: each instance stands for one stored row, and every accessor
 * goes to the database instead of to plain Java fields. The six RealmList fields are filled lazily
 * and then reused. Instances are made only by the static helpers below, never by plain user code,
 * because the constructor needs a prepared thread-local object context.
 */
@SuppressWarnings("all")
public class com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy extends ReferentielBean
    implements RealmObjectProxy, com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface {

  /**
   * Holds the column index of each persisted field, resolved by name from the live schema and not
   * fixed at compile time. Every accessor and every static write path reads its indexes from here,
   * so a new persisted field needs an index field, an addColumnDetails call and a line in
   * copy(ColumnInfo, ColumnInfo).
   */
  static final class ReferentielBeanColumnInfo extends ColumnInfo {
    long idIndex;
    long dateConstitutionIndex;
    long referentielIndex;
    long valeursPossiblesSpheresIndex;
    long valeursPossiblesCylindresIndex;
    long valeursPossiblesAxesIndex;
    long valeursPossiblesAdditionsIndex;
    long valeursPossiblesPrismesIndex;
    /**
     * Highest column index in the table's schema; copy and update pass it to OsObjectBuilder so
     * the builder can size its column buffer.
     */
    long maxColumnIndexValue;

    /**
     * Looks up the "ReferentielBean" object schema and records one index per property; the 8 given
     * to super matches the eight addColumnDetails calls below, one per persisted field.
     */
    ReferentielBeanColumnInfo(OsSchemaInfo schemaInfo) {
      super(8);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ReferentielBean");
      this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
      this.dateConstitutionIndex = addColumnDetails("dateConstitution", "dateConstitution", objectSchemaInfo);
      this.referentielIndex = addColumnDetails("referentiel", "referentiel", objectSchemaInfo);
      this.valeursPossiblesSpheresIndex = addColumnDetails("valeursPossiblesSpheres", "valeursPossiblesSpheres", objectSchemaInfo);
      this.valeursPossiblesCylindresIndex = addColumnDetails("valeursPossiblesCylindres", "valeursPossiblesCylindres", objectSchemaInfo);
      this.valeursPossiblesAxesIndex = addColumnDetails("valeursPossiblesAxes", "valeursPossiblesAxes", objectSchemaInfo);
      this.valeursPossiblesAdditionsIndex = addColumnDetails("valeursPossiblesAdditions", "valeursPossiblesAdditions", objectSchemaInfo);
      this.valeursPossiblesPrismesIndex = addColumnDetails("valeursPossiblesPrismes", "valeursPossiblesPrismes", objectSchemaInfo);
      this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
    }

    /**
     * Copy constructor used by copy(boolean): the base class receives the mutable flag, and
     * copy(src, this) then transfers every index from the source.
     */
    ReferentielBeanColumnInfo(ColumnInfo src, boolean mutable) {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Lets the base class clone this column map as mutable or immutable without knowing its
     * concrete field list.
     */
    @Override
    protected final ColumnInfo copy(boolean mutable) {
      return new ReferentielBeanColumnInfo(this, mutable);
    }

    @Override
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final ReferentielBeanColumnInfo src = (ReferentielBeanColumnInfo) rawSrc;
      final ReferentielBeanColumnInfo dst = (ReferentielBeanColumnInfo) rawDst;
      dst.idIndex = src.idIndex;
      dst.dateConstitutionIndex = src.dateConstitutionIndex;
      dst.referentielIndex = src.referentielIndex;
      dst.valeursPossiblesSpheresIndex = src.valeursPossiblesSpheresIndex;
      dst.valeursPossiblesCylindresIndex = src.valeursPossiblesCylindresIndex;
      dst.valeursPossiblesAxesIndex = src.valeursPossiblesAxesIndex;
      dst.valeursPossiblesAdditionsIndex = src.valeursPossiblesAdditionsIndex;
      dst.valeursPossiblesPrismesIndex = src.valeursPossiblesPrismesIndex;
      dst.maxColumnIndexValue = src.maxColumnIndexValue;
    }
  }

  /**
   * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo, so
   * every caller sees the same schema description.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

  /**
   * Set in realm$injectObjectContext from the thread-local context; the accessors read their
   * column indexes only from this object.
   */
  private ReferentielBeanColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the backing Row, the default-value flag and the excluded-field names;
   * it stays null until realm$injectObjectContext runs.
   */
  private ProxyState<ReferentielBean> proxyState;
  /**
   * Lazy cache for realmGet$referentiel; once built, the same RealmList wrapper is returned on
   * every later call. The five fields below do the same for their RealmString lists.
   */
  private RealmList<RealmDomaineMapEntry> referentielRealmList;
  private RealmList<RealmString> valeursPossiblesSpheresRealmList;
  private RealmList<RealmString> valeursPossiblesCylindresRealmList;
  private RealmList<RealmString> valeursPossiblesAxesRealmList;
  private RealmList<RealmString> valeursPossiblesAdditionsRealmList;
  private RealmList<RealmString> valeursPossiblesPrismesRealmList;

  /**
   * The constructor dereferences proxyState, so proxyState must already be filled from
   * BaseRealm.objectContext; that is why every helper here sets the context before it calls new
   * and clears it afterwards. Marking construction finished switches the setters from the
   * default-value path to the normal write path.
   */
  com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies Realm, row, column info, the default-value flag and the excluded fields from the
   * thread-local context into this proxy. The early return makes a second call harmless, so the
   * state set by the first call stays in place.
   */
  @Override
  public void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }

    // The context is filled by the caller, for example by newProxyInstance or
    // createOrUpdateUsingJsonObject, just before the proxy is constructed.
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (ReferentielBeanColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<ReferentielBean>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  /**
   * Reads the primary key straight from the row; checkIfValid throws first if the Realm is closed
   * or used on the wrong thread.
   */
  @SuppressWarnings("cast")
  public long realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
  }

  /**
   * The primary key is fixed once the row exists. While the proxy is under construction the call
   * is silently ignored, so a default id from the bean's initializer never reaches the row; after
   * that any call fails.
   */
  public void realmSet$id(long value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  /**
   * Checks the column for null first, because the row stores a nullable timestamp and a null
   * column must come back as a null Date, not as a value.
   */
  @SuppressWarnings("cast")
  public java.util.Date realmGet$dateConstitution() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNull(columnInfo.dateConstitutionIndex)) {
      return null;
    }
    return (java.util.Date) proxyState.getRow$realm().getDate(columnInfo.dateConstitutionIndex);
  }

  /**
   * During construction this setter writes only when the context allows default values; the final
   * true on the table calls marks the write as a default value. After construction it writes
   * directly to the row.
   */
  public void realmSet$dateConstitution(java.util.Date value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      // The Row's table and index are used here instead of the Row methods so that the default
      // flag can be passed along with the write.
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.dateConstitutionIndex, row.getIndex(), true);
      } else {
        row.getTable().setDate(columnInfo.dateConstitutionIndex, row.getIndex(), value, true);
      }
      return;
    }
    // Normal path: a null Date clears the column, anything else stores the timestamp.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.dateConstitutionIndex);
      return;
    }
    proxyState.getRow$realm().setDate(columnInfo.dateConstitutionIndex, value);
  }

  /**
   * Wraps the native link list of this row in a RealmList once and caches it; later reads return
   * the same wrapper after the validity check.
   */
  @SuppressWarnings("cast")
  public RealmList<RealmDomaineMapEntry> realmGet$referentiel() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (referentielRealmList != null) {
      return referentielRealmList;
    } else {
      // The OsList is a live view of the row's link column, so the cached RealmList reflects later
      // changes made through other handles to the same row.
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.referentielIndex);
      referentielRealmList = new RealmList<RealmDomaineMapEntry>(RealmDomaineMapEntry.class, osList, proxyState.getRealm$realm());
      return referentielRealmList;
    }
  }

  /**
   * Replaces the whole link list. During construction it does nothing when default values are
   * refused or when the field is excluded, which happens when JSON import supplies the list
   * itself. An unmanaged input list is first rebuilt with managed elements.
   */
  public void realmSet$referentiel(RealmList<RealmDomaineMapEntry> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("referentiel")) {
        return;
      }
      // Unmanaged lists hold plain objects that have no row yet. Each such item is copied in with
      // copyToRealm, while null items and items already managed are kept as they are, so the loop
      // below only sees objects that have a row.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmDomaineMapEntry> original = value;
        value = new RealmList<RealmDomaineMapEntry>();
        for (RealmDomaineMapEntry item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    // Every write path ends here, including construction when defaults are accepted.
    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.referentielIndex);
    // With equal sizes each slot is overwritten in place. For example, passing this same 3-element
    // list back would, with removeAll first, empty the source too and leave 0 links; setRow keeps
    // all 3 links.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        // Each element is checked before its row index is read; the cast below needs a managed
        // proxy.
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      // Sizes differ or value is null: the list is emptied, then refilled in input order, so a
      // null value leaves the list empty and not null.
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
      }
    }
  }

  /**
   * Lazily builds and caches the RealmString link list wrapper for valeursPossiblesSpheres,
   * following the same pattern as realmGet$referentiel.
   */
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$valeursPossiblesSpheres() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (valeursPossiblesSpheresRealmList != null) {
      return valeursPossiblesSpheresRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesSpheresIndex);
      valeursPossiblesSpheresRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return valeursPossiblesSpheresRealmList;
    }
  }

  /**
   * Same three steps as realmSet$referentiel, applied to the valeursPossiblesSpheres column:
   * honour construction flags and exclusions, copy unmanaged items in, then overwrite slots in
   * place or clear and append.
   */
  public void realmSet$valeursPossiblesSpheres(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("valeursPossiblesSpheres")) {
        return;
      }
      // Only unmanaged RealmString items are copied in; a null entry is passed through unchanged
      // and then reaches checkValidObject below.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesSpheresIndex);
    // In-place overwrite keeps the link count when the new list has the same size as the stored
    // one, including when it is the very list returned by the getter.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
      }
    }
  }

  /**
   * Cached live wrapper over the valeursPossiblesCylindres link column; built on first access
   * after the validity check.
   */
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$valeursPossiblesCylindres() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (valeursPossiblesCylindresRealmList != null) {
      return valeursPossiblesCylindresRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesCylindresIndex);
      valeursPossiblesCylindresRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return valeursPossiblesCylindresRealmList;
    }
  }

  /**
   * Replaces the valeursPossiblesCylindres links; during construction the field is skipped when it
   * is named in the excluded fields, so values supplied by JSON import are not overwritten by
   * defaults.
   */
  public void realmSet$valeursPossiblesCylindres(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("valeursPossiblesCylindres")) {
        return;
      }
      // A managed input list is used as is; only an unmanaged list is rebuilt so that every
      // element has a row before its index is read.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesCylindresIndex);
    // Equal sizes: slots are overwritten one by one. Otherwise the column is cleared and refilled,
    // so passing null empties it.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
      }
    }
  }

  /**
   * Cached live wrapper over the valeursPossiblesAxes link column; repeat calls return the same
   * RealmList instance.
   */
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$valeursPossiblesAxes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (valeursPossiblesAxesRealmList != null) {
      return valeursPossiblesAxesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesAxesIndex);
      valeursPossiblesAxesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return valeursPossiblesAxesRealmList;
    }
  }

  /**
   * Replaces the valeursPossiblesAxes links with the rules used for the other list setters;
   * nothing is written during construction unless defaults are accepted and the field is not
   * excluded.
   */
  public void realmSet$valeursPossiblesAxes(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("valeursPossiblesAxes")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesAxesIndex);
    // A 2-element stored list set from a 2-element input is overwritten slot by slot; a 3-element
    // input would instead clear it and append 3 rows.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
      }
    }
  }

  /**
   * Cached live wrapper over the valeursPossiblesAdditions link column, created on the first
   * validated read.
   */
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$valeursPossiblesAdditions() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (valeursPossiblesAdditionsRealmList != null) {
      return valeursPossiblesAdditionsRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesAdditionsIndex);
      valeursPossiblesAdditionsRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return valeursPossiblesAdditionsRealmList;
    }
  }

  /**
   * Replaces the valeursPossiblesAdditions links; unmanaged RealmString items are first copied in
   * through the Realm held by proxyState.
   */
  public void realmSet$valeursPossiblesAdditions(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("valeursPossiblesAdditions")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesAdditionsIndex);
    // Same in-place versus clear-and-append choice as the other list setters; the order of the
    // input list becomes the stored order.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
      }
    }
  }

  /**
   * Cached live wrapper over the valeursPossiblesPrismes link column; later calls skip the OsList
   * lookup.
   */
  @SuppressWarnings("cast")
  public RealmList<RealmString> realmGet$valeursPossiblesPrismes() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (valeursPossiblesPrismesRealmList != null) {
      return valeursPossiblesPrismesRealmList;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesPrismesIndex);
      valeursPossiblesPrismesRealmList = new RealmList<RealmString>(RealmString.class, osList, proxyState.getRealm$realm());
      return valeursPossiblesPrismesRealmList;
    }
  }

  /**
   * Replaces the valeursPossiblesPrismes links; it keeps the same construction-time rules as the
   * other list setters.
   */
  public void realmSet$valeursPossiblesPrismes(RealmList<RealmString> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("valeursPossiblesPrismes")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        final RealmList<RealmString> original = value;
        value = new RealmList<RealmString>();
        for (RealmString item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.valeursPossiblesPrismesIndex);
    // Size match decides the strategy: overwrite each index, or remove all and add each row index
    // in turn.
    if (value != null && value.size() == osList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = value.size();
      for (int i = 0; i < objects; i++) {
        RealmModel linkedObject = value.get(i);
        proxyState.checkValidObject(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
      }
    } else {
      osList.removeAll();
      if (value != null) {
        int objects = value.size();
        for (int i = 0; i < objects; i++) {
          RealmModel linkedObject = value.get(i);
          proxyState.checkValidObject(linkedObject);
          osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
      }
    }
  }

  /**
   * Describes the table: 8 persisted properties and no computed ones. id is an indexed, required
   * primary key; dateConstitution is a plain nullable date; each list property names its target
   * class, RealmDomaineMapEntry or RealmString.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
    final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ReferentielBean", 8, 0);
    builder.addPersistedProperty("id", RealmFieldType.INTEGER, Property.PRIMARY_KEY, Property.INDEXED, Property.REQUIRED);
    builder.addPersistedProperty("dateConstitution", RealmFieldType.DATE, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
    builder.addPersistedLinkProperty("referentiel", RealmFieldType.LIST, "RealmDomaineMapEntry");
    builder.addPersistedLinkProperty("valeursPossiblesSpheres", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("valeursPossiblesCylindres", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("valeursPossiblesAxes", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("valeursPossiblesAdditions", RealmFieldType.LIST, "RealmString");
    builder.addPersistedLinkProperty("valeursPossiblesPrismes", RealmFieldType.LIST, "RealmString");
    return builder.build();
  }

  /**
   * Returns the schema description built once at class load.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
    return expectedObjectSchemaInfo;
  }

  /**
   * Creates a fresh column-index map from the live schema; the Realm schema code calls this when
   * it needs the indexes for this class.
   */
  public static ReferentielBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    return new ReferentielBeanColumnInfo(schemaInfo);
  }

  /**
   * Table and class name used internally for this model.
   */
  public static String getSimpleClassName() {
    return "ReferentielBean";
  }

  /**
   * Exposes the internal class name as a compile-time constant for code that needs the table name
   * as a constant.
   */
  public static final class ClassNameHelper {
    public static final String INTERNAL_CLASS_NAME = "ReferentielBean";
  }

  /**
   * Imports one JSON object. With update true, an existing row with the same id is reused;
   * otherwise a new row is created, and a missing "id" key fails. Each key then present is
   * written; keys that are absent leave the field unchanged. Nested list elements are imported
   * through their own class's createOrUpdateUsingJsonObject with the same update flag.
   */
  @SuppressWarnings("cast")
  public static ReferentielBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
      boolean update) throws JSONException {
    // The capacity of 6 equals the number of list fields that may be added to the excluded list
    // below.
    final List<String> excludeFields = new ArrayList<String>(6);
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy obj = null;
    if (update) {
      Table table = realm.getTable(ReferentielBean.class);
      long pkColumnIndex = ((ReferentielBeanColumnInfo) realm.getSchema().getColumnInfo(ReferentielBean.class)).idIndex;
      long rowIndex = Table.NO_MATCH;
      // JSONObject.isNull is also true when the key is absent, so a missing or null id keeps
      // rowIndex at NO_MATCH and falls through to the create path.
      if (!json.isNull("id")) {
        rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
      }
      if (rowIndex != Table.NO_MATCH) {
        // The proxy over the found row is built with default values refused and no exclusions; the
        // finally block clears the thread-local context even if construction throws.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(ReferentielBean.class), false, Collections.<String> emptyList());
          obj = new com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy();
        } finally {
          objectContext.clear();
        }
      }
    }
    // Reached when update is false or no row matched the id.
    if (obj == null) {
      // Each list key present in the JSON is excluded from default values, so the bean's own list
      // initializers are not written into the new row before the JSON lists are applied below.
      if (json.has("referentiel")) {
        excludeFields.add("referentiel");
      }
      if (json.has("valeursPossiblesSpheres")) {
        excludeFields.add("valeursPossiblesSpheres");
      }
      if (json.has("valeursPossiblesCylindres")) {
        excludeFields.add("valeursPossiblesCylindres");
      }
      if (json.has("valeursPossiblesAxes")) {
        excludeFields.add("valeursPossiblesAxes");
      }
      if (json.has("valeursPossiblesAdditions")) {
        excludeFields.add("valeursPossiblesAdditions");
      }
      if (json.has("valeursPossiblesPrismes")) {
        excludeFields.add("valeursPossiblesPrismes");
      }
      // A key that is present but null passes a null primary key to createObjectInternal; a key
      // that is missing throws, as the import cannot pick a row without it.
      if (json.has("id")) {
        if (json.isNull("id")) {
          obj = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy) realm.createObjectInternal(ReferentielBean.class, null, true, excludeFields);
        } else {
          obj = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy) realm.createObjectInternal(ReferentielBean.class, json.getLong("id"), true, excludeFields);
        }
      } else {
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      }
    }
    // From here on obj is a managed proxy, so each realmSet$ call writes straight to the row.
    if (json.has("dateConstitution")) {
      if (json.isNull("dateConstitution")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$dateConstitution(null);
      } else {
        // A string timestamp is parsed with JsonUtils.stringToDate; any other value is read with
        // getLong as epoch milliseconds, for example 0 becomes 1970-01-01T00:00:00Z.
        Object timestamp = json.get("dateConstitution");
        if (timestamp instanceof String) {
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$dateConstitution(JsonUtils.stringToDate((String) timestamp));
        } else {
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$dateConstitution(new Date(json.getLong("dateConstitution")));
        }
      }
    }
    // A JSON null empties the stored list through the setter. An array first clears the stored
    // list, then appends one imported RealmDomaineMapEntry per element, in array order.
    if (json.has("referentiel")) {
      if (json.isNull("referentiel")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$referentiel(null);
      } else {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$referentiel().clear();
        // getJSONArray throws JSONException when the value is not an array, and getJSONObject
        // throws when an element is not an object.
        JSONArray array = json.getJSONArray("referentiel");
        for (int i = 0; i < array.length(); i++) {
          RealmDomaineMapEntry item = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$referentiel().add(item);
        }
      }
    }
    // valeursPossiblesSpheres follows the same rule: null empties the list, an array replaces its
    // contents with RealmString rows imported from each element.
    if (json.has("valeursPossiblesSpheres")) {
      if (json.isNull("valeursPossiblesSpheres")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$valeursPossiblesSpheres(null);
      } else {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesSpheres().clear();
        JSONArray array = json.getJSONArray("valeursPossiblesSpheres");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesSpheres().add(item);
        }
      }
    }
    // Same replace-or-empty handling for valeursPossiblesCylindres; each element is imported with
    // the caller's update flag.
    if (json.has("valeursPossiblesCylindres")) {
      if (json.isNull("valeursPossiblesCylindres")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$valeursPossiblesCylindres(null);
      } else {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesCylindres().clear();
        JSONArray array = json.getJSONArray("valeursPossiblesCylindres");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesCylindres().add(item);
        }
      }
    }
    // Same replace-or-empty handling for valeursPossiblesAxes.
    if (json.has("valeursPossiblesAxes")) {
      if (json.isNull("valeursPossiblesAxes")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$valeursPossiblesAxes(null);
      } else {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesAxes().clear();
        JSONArray array = json.getJSONArray("valeursPossiblesAxes");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesAxes().add(item);
        }
      }
    }
    // Same replace-or-empty handling for valeursPossiblesAdditions.
    if (json.has("valeursPossiblesAdditions")) {
      if (json.isNull("valeursPossiblesAdditions")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$valeursPossiblesAdditions(null);
      } else {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesAdditions().clear();
        JSONArray array = json.getJSONArray("valeursPossiblesAdditions");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesAdditions().add(item);
        }
      }
    }
    // Same replace-or-empty handling for valeursPossiblesPrismes.
    if (json.has("valeursPossiblesPrismes")) {
      if (json.isNull("valeursPossiblesPrismes")) {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmSet$valeursPossiblesPrismes(null);
      } else {
        ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesPrismes().clear();
        JSONArray array = json.getJSONArray("valeursPossiblesPrismes");
        for (int i = 0; i < array.length(); i++) {
          RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj).realmGet$valeursPossiblesPrismes().add(item);
        }
      }
    }
    // Returns the managed proxy, new or reused, with every supplied field written.
    return obj;
  }

  /**
   * Streams one JSON object into a plain ReferentielBean, then copies it into the Realm at the
   * end; unlike the JSONObject path it has no update mode. Keys it does not know are skipped, and
   * an object with no "id" key is rejected after the whole object has been read.
   */
  @SuppressWarnings("cast")
  public static ReferentielBean createUsingJsonStream(Realm realm, JsonReader reader)
      throws IOException {
    boolean jsonHasPrimaryKey = false;
    final ReferentielBean obj = new ReferentielBean();
    final com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) obj;
    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      if (name.equals("id")) {
        // A null id is consumed first so the reader stays positioned on the next token, then the
        // import fails.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
        } else {
          objProxy.realmSet$id((long) reader.nextLong());
        }
        // Remembered so the check after the loop can reject objects with no id.
        jsonHasPrimaryKey = true;
      } else if (name.equals("dateConstitution")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$dateConstitution(null);
        } else if (reader.peek() == JsonToken.NUMBER) {
          long timestamp = reader.nextLong();
          if (timestamp > -1) {
            objProxy.realmSet$dateConstitution(new Date(timestamp));
          }
        } else {
          // Any non-null, non-number token is read as a string and parsed by
          // JsonUtils.stringToDate.
          objProxy.realmSet$dateConstitution((java.util.Date) JsonUtils.stringToDate(reader.nextString()));
        }
      } else if (name.equals("referentiel")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$referentiel(null);
        } else {
          // Setting a fresh list first means the getter below returns a list to append to, even if
          // the bean started with null.
          objProxy.realmSet$referentiel(new RealmList<RealmDomaineMapEntry>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmDomaineMapEntry item = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$referentiel().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("valeursPossiblesSpheres")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$valeursPossiblesSpheres(null);
        } else {
          objProxy.realmSet$valeursPossiblesSpheres(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$valeursPossiblesSpheres().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("valeursPossiblesCylindres")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$valeursPossiblesCylindres(null);
        } else {
          objProxy.realmSet$valeursPossiblesCylindres(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$valeursPossiblesCylindres().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("valeursPossiblesAxes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$valeursPossiblesAxes(null);
        } else {
          objProxy.realmSet$valeursPossiblesAxes(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$valeursPossiblesAxes().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("valeursPossiblesAdditions")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$valeursPossiblesAdditions(null);
        } else {
          objProxy.realmSet$valeursPossiblesAdditions(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$valeursPossiblesAdditions().add(item);
          }
          reader.endArray();
        }
      } else if (name.equals("valeursPossiblesPrismes")) {
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          objProxy.realmSet$valeursPossiblesPrismes(null);
        } else {
          objProxy.realmSet$valeursPossiblesPrismes(new RealmList<RealmString>());
          reader.beginArray();
          while (reader.hasNext()) {
            RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$valeursPossiblesPrismes().add(item);
          }
          reader.endArray();
        }
      } else {
        // Unknown keys are skipped, including their whole nested value, so extra fields in the
        // input do not break the import.
        reader.skipValue();
      }
    }
    reader.endObject();
    // Checked only after the object is fully read; the id may appear at any position among the
    // keys.
    if (!jsonHasPrimaryKey) {
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    }
    // The whole unmanaged graph built above is persisted in one copy step.
    return realm.copyToRealm(obj);
  }

  /**
   * Creates a proxy for a freshly created row. The context is set, the proxy constructed, and the
   * context cleared in that order, because the constructor reads the thread-local context and
   * later constructions must not see stale values.
   */
  private static com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
    // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    objectContext.set(realm, row, realm.getSchema().getColumnInfo(ReferentielBean.class), false, Collections.<String>emptyList());
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy obj = new com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy();
    objectContext.clear();
    return obj;
  }

  /**
   * Entry point for copying a possibly unmanaged bean in. An object already managed by a Realm at
   * the same path is returned as is, and one from another thread is rejected. A cache hit returns
   * the earlier copy. With update true and an existing row for the id, the row is overwritten
   * through update; otherwise a new row is made through copy.
   */
  public static ReferentielBean copyOrUpdate(Realm realm, ReferentielBeanColumnInfo columnInfo,
      ReferentielBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    if (object instanceof RealmObjectProxy) {
      RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
      // An unmanaged bean's class does not implement RealmObjectProxy, so only managed proxies
      // reach this check.
      BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
      if (otherRealm != null) {
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same thread but a different file path means a different Realm, so the object is copied
        // rather than returned.
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed counterparts for the whole copy operation, so
    // an object reached twice becomes one row.
    RealmObjectProxy cachedProxy = cache.get(object);
    if (cachedProxy != null) {
      return (ReferentielBean) cachedProxy;
    }
    ReferentielBean realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(ReferentielBean.class);
      long pkColumnIndex = columnInfo.idIndex;
      // Looks the source id up in the primary key column; for example id 42 with no row gives
      // NO_MATCH and switches to the create path.
      long rowIndex = table.findFirstLong(pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
      if (rowIndex == Table.NO_MATCH) {
        canUpdate = false;
      } else {
        try {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy();
          // Cached before update runs, so a reference cycle that leads back to this object
          // resolves to this proxy instead of recursing again.
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.clear();
        }
      }
    }
    // The original update flag, not canUpdate, is passed to copy, so children are still updated
    // when only the parent is new.
    return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
  }

  /**
   * Creates a new row from an unmanaged bean: scalar fields first through the builder, then the
   * row, then the proxy is cached, then the six lists. A cache hit returns the earlier copy and
   * creates nothing.
   */
  public static ReferentielBean copy(Realm realm, ReferentielBeanColumnInfo columnInfo,
      ReferentielBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null) {
      return (ReferentielBean) cachedRealmObject;
    }
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject;
    Table table = realm.getTable(ReferentielBean.class);
    // The builder collects column values and writes them in a single native call; flags carries
    // the import options chosen by the caller.
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

    // Add all non-"object reference" fields
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addDate(columnInfo.dateConstitutionIndex, realmObjectSource.realmGet$dateConstitution());

    // Create the underlying object and cache it before setting any object/objectlist references
    // This will allow us to break any circular dependencies by using the object cache.
    Row row = builder.createNewObject();
    // The proxy is made over the newly created row; newProxyInstance refuses default values so
    // nothing overwrites the id and date just written.
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
    cache.put(newObject, realmObjectCopy);

    // Finally add all fields that reference other Realm Objects, either directly or through a list
    RealmList<RealmDomaineMapEntry> referentielList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject).realmGet$referentiel();
    // A null source list leaves the target list untouched, empty for a new row; a non-null list is
    // copied item by item in order.
    if (referentielList != null) {
      RealmList<RealmDomaineMapEntry> referentielRealmList = realmObjectCopy.realmGet$referentiel();
      referentielRealmList.clear();
      for (int i = 0; i < referentielList.size(); i++) {
        RealmDomaineMapEntry referentielItem = referentielList.get(i);
        // Items already copied during this operation are reused from the cache; others go through
        // the child's copyOrUpdate with the same update flag and shared cache.
        RealmDomaineMapEntry cachereferentiel = (RealmDomaineMapEntry) cache.get(referentielItem);
        if (cachereferentiel != null) {
          referentielRealmList.add(cachereferentiel);
        } else {
          referentielRealmList.add(com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.copyOrUpdate(realm, (com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.RealmDomaineMapEntryColumnInfo) realm.getSchema().getColumnInfo(RealmDomaineMapEntry.class), referentielItem, update, cache, flags));
        }
      }
    }

    // The five RealmString lists repeat the referentiel steps: clear the target list, then add
    // cached or newly copied rows in source order.
    RealmList<RealmString> valeursPossiblesSpheresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject).realmGet$valeursPossiblesSpheres();
    if (valeursPossiblesSpheresList != null) {
      RealmList<RealmString> valeursPossiblesSpheresRealmList = realmObjectCopy.realmGet$valeursPossiblesSpheres();
      valeursPossiblesSpheresRealmList.clear();
      for (int i = 0; i < valeursPossiblesSpheresList.size(); i++) {
        RealmString valeursPossiblesSpheresItem = valeursPossiblesSpheresList.get(i);
        RealmString cachevaleursPossiblesSpheres = (RealmString) cache.get(valeursPossiblesSpheresItem);
        if (cachevaleursPossiblesSpheres != null) {
          valeursPossiblesSpheresRealmList.add(cachevaleursPossiblesSpheres);
        } else {
          valeursPossiblesSpheresRealmList.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesSpheresItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmString> valeursPossiblesCylindresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject).realmGet$valeursPossiblesCylindres();
    if (valeursPossiblesCylindresList != null) {
      RealmList<RealmString> valeursPossiblesCylindresRealmList = realmObjectCopy.realmGet$valeursPossiblesCylindres();
      valeursPossiblesCylindresRealmList.clear();
      for (int i = 0; i < valeursPossiblesCylindresList.size(); i++) {
        RealmString valeursPossiblesCylindresItem = valeursPossiblesCylindresList.get(i);
        RealmString cachevaleursPossiblesCylindres = (RealmString) cache.get(valeursPossiblesCylindresItem);
        if (cachevaleursPossiblesCylindres != null) {
          valeursPossiblesCylindresRealmList.add(cachevaleursPossiblesCylindres);
        } else {
          valeursPossiblesCylindresRealmList.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesCylindresItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmString> valeursPossiblesAxesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject).realmGet$valeursPossiblesAxes();
    if (valeursPossiblesAxesList != null) {
      RealmList<RealmString> valeursPossiblesAxesRealmList = realmObjectCopy.realmGet$valeursPossiblesAxes();
      valeursPossiblesAxesRealmList.clear();
      for (int i = 0; i < valeursPossiblesAxesList.size(); i++) {
        RealmString valeursPossiblesAxesItem = valeursPossiblesAxesList.get(i);
        RealmString cachevaleursPossiblesAxes = (RealmString) cache.get(valeursPossiblesAxesItem);
        if (cachevaleursPossiblesAxes != null) {
          valeursPossiblesAxesRealmList.add(cachevaleursPossiblesAxes);
        } else {
          valeursPossiblesAxesRealmList.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesAxesItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmString> valeursPossiblesAdditionsList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject).realmGet$valeursPossiblesAdditions();
    if (valeursPossiblesAdditionsList != null) {
      RealmList<RealmString> valeursPossiblesAdditionsRealmList = realmObjectCopy.realmGet$valeursPossiblesAdditions();
      valeursPossiblesAdditionsRealmList.clear();
      for (int i = 0; i < valeursPossiblesAdditionsList.size(); i++) {
        RealmString valeursPossiblesAdditionsItem = valeursPossiblesAdditionsList.get(i);
        RealmString cachevaleursPossiblesAdditions = (RealmString) cache.get(valeursPossiblesAdditionsItem);
        if (cachevaleursPossiblesAdditions != null) {
          valeursPossiblesAdditionsRealmList.add(cachevaleursPossiblesAdditions);
        } else {
          valeursPossiblesAdditionsRealmList.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesAdditionsItem, update, cache, flags));
        }
      }
    }

    RealmList<RealmString> valeursPossiblesPrismesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject).realmGet$valeursPossiblesPrismes();
    if (valeursPossiblesPrismesList != null) {
      RealmList<RealmString> valeursPossiblesPrismesRealmList = realmObjectCopy.realmGet$valeursPossiblesPrismes();
      valeursPossiblesPrismesRealmList.clear();
      for (int i = 0; i < valeursPossiblesPrismesList.size(); i++) {
        RealmString valeursPossiblesPrismesItem = valeursPossiblesPrismesList.get(i);
        RealmString cachevaleursPossiblesPrismes = (RealmString) cache.get(valeursPossiblesPrismesItem);
        if (cachevaleursPossiblesPrismes != null) {
          valeursPossiblesPrismesRealmList.add(cachevaleursPossiblesPrismes);
        } else {
          valeursPossiblesPrismesRealmList.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesPrismesItem, update, cache, flags));
        }
      }
    }

    // Returns the proxy over the new row, now holding the scalars and all six lists.
    return realmObjectCopy;
  }

  /**
   * Fast single insert without proxies: writes native columns directly and returns the row index.
   * A managed object from the same Realm path returns its own row index and writes nothing. An id
   * already in the table raises the duplicate primary key error.
   */
  public static long insert(Realm realm, ReferentielBean object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ReferentielBean.class);
    long tableNativePtr = table.getNativePtr();
    ReferentielBeanColumnInfo columnInfo = (ReferentielBeanColumnInfo) realm.getSchema().getColumnInfo(ReferentielBean.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
    }
    // A new row is created with the primary key already set; any other outcome means the id exists
    // and the insert is refused.
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
    } else {
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    }
    // Cached before the lists are written so a cycle back to this object reuses this row index
    // instead of inserting again.
    cache.put(object, rowIndex);
    java.util.Date realmGet$dateConstitution = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface)object).realmGet$dateConstitution();
    // Only a non-null date is written; a null date leaves the column as the new row was created.
    if (realmGet$dateConstitution != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateConstitutionIndex, rowIndex, realmGet$dateConstitution.getTime(), false);
    }
    // A null list is skipped; otherwise each item is appended, taking a cached row index or
    // inserting the item through its own class's insert, which may raise the same duplicate error
    // for children.
    RealmList<RealmDomaineMapEntry> referentielList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$referentiel();
    if (referentielList != null) {
      OsList referentielOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referentielIndex);
      for (RealmDomaineMapEntry referentielItem : referentielList) {
        Long cacheItemIndexreferentiel = cache.get(referentielItem);
        if (cacheItemIndexreferentiel == null) {
          cacheItemIndexreferentiel = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.insert(realm, referentielItem, cache);
        }
        referentielOsList.addRow(cacheItemIndexreferentiel);
      }
    }

    // The five RealmString lists follow the same append-or-insert pattern into their own columns.
    RealmList<RealmString> valeursPossiblesSpheresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesSpheres();
    if (valeursPossiblesSpheresList != null) {
      OsList valeursPossiblesSpheresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesSpheresIndex);
      for (RealmString valeursPossiblesSpheresItem : valeursPossiblesSpheresList) {
        Long cacheItemIndexvaleursPossiblesSpheres = cache.get(valeursPossiblesSpheresItem);
        if (cacheItemIndexvaleursPossiblesSpheres == null) {
          cacheItemIndexvaleursPossiblesSpheres = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesSpheresItem, cache);
        }
        valeursPossiblesSpheresOsList.addRow(cacheItemIndexvaleursPossiblesSpheres);
      }
    }

    RealmList<RealmString> valeursPossiblesCylindresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesCylindres();
    if (valeursPossiblesCylindresList != null) {
      OsList valeursPossiblesCylindresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesCylindresIndex);
      for (RealmString valeursPossiblesCylindresItem : valeursPossiblesCylindresList) {
        Long cacheItemIndexvaleursPossiblesCylindres = cache.get(valeursPossiblesCylindresItem);
        if (cacheItemIndexvaleursPossiblesCylindres == null) {
          cacheItemIndexvaleursPossiblesCylindres = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesCylindresItem, cache);
        }
        valeursPossiblesCylindresOsList.addRow(cacheItemIndexvaleursPossiblesCylindres);
      }
    }

    RealmList<RealmString> valeursPossiblesAxesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAxes();
    if (valeursPossiblesAxesList != null) {
      OsList valeursPossiblesAxesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAxesIndex);
      for (RealmString valeursPossiblesAxesItem : valeursPossiblesAxesList) {
        Long cacheItemIndexvaleursPossiblesAxes = cache.get(valeursPossiblesAxesItem);
        if (cacheItemIndexvaleursPossiblesAxes == null) {
          cacheItemIndexvaleursPossiblesAxes = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesAxesItem, cache);
        }
        valeursPossiblesAxesOsList.addRow(cacheItemIndexvaleursPossiblesAxes);
      }
    }

    RealmList<RealmString> valeursPossiblesAdditionsList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAdditions();
    if (valeursPossiblesAdditionsList != null) {
      OsList valeursPossiblesAdditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAdditionsIndex);
      for (RealmString valeursPossiblesAdditionsItem : valeursPossiblesAdditionsList) {
        Long cacheItemIndexvaleursPossiblesAdditions = cache.get(valeursPossiblesAdditionsItem);
        if (cacheItemIndexvaleursPossiblesAdditions == null) {
          cacheItemIndexvaleursPossiblesAdditions = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesAdditionsItem, cache);
        }
        valeursPossiblesAdditionsOsList.addRow(cacheItemIndexvaleursPossiblesAdditions);
      }
    }

    RealmList<RealmString> valeursPossiblesPrismesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesPrismes();
    if (valeursPossiblesPrismesList != null) {
      OsList valeursPossiblesPrismesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesPrismesIndex);
      for (RealmString valeursPossiblesPrismesItem : valeursPossiblesPrismesList) {
        Long cacheItemIndexvaleursPossiblesPrismes = cache.get(valeursPossiblesPrismesItem);
        if (cacheItemIndexvaleursPossiblesPrismes == null) {
          cacheItemIndexvaleursPossiblesPrismes = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesPrismesItem, cache);
        }
        valeursPossiblesPrismesOsList.addRow(cacheItemIndexvaleursPossiblesPrismes);
      }
    }

    // Row index of the newly inserted bean.
    return rowIndex;
  }

  /**
   * Bulk version of insert that resolves the table, column info and key column once for the whole
   * batch. Objects already in the cache are skipped, and same-Realm managed objects are recorded
   * with their own row index without being written.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ReferentielBean.class);
    long tableNativePtr = table.getNativePtr();
    ReferentielBeanColumnInfo columnInfo = (ReferentielBeanColumnInfo) realm.getSchema().getColumnInfo(ReferentielBean.class);
    long pkColumnIndex = columnInfo.idIndex;
    ReferentielBean object = null;
    while (objects.hasNext()) {
      object = (ReferentielBean) objects.next();
      // Skipping cached objects means a bean that appears twice in the iterator, or was already
      // inserted as a child, is written only once.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
        } else {
          // An existing id makes the whole batch fail at this object; earlier objects in the batch
          // have already been written.
          Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // The scalar and list handling below matches the single-object insert, row by row.
        java.util.Date realmGet$dateConstitution = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface)object).realmGet$dateConstitution();
        if (realmGet$dateConstitution != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateConstitutionIndex, rowIndex, realmGet$dateConstitution.getTime(), false);
        }
        RealmList<RealmDomaineMapEntry> referentielList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$referentiel();
        if (referentielList != null) {
          OsList referentielOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referentielIndex);
          for (RealmDomaineMapEntry referentielItem : referentielList) {
            Long cacheItemIndexreferentiel = cache.get(referentielItem);
            if (cacheItemIndexreferentiel == null) {
              cacheItemIndexreferentiel = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.insert(realm, referentielItem, cache);
            }
            referentielOsList.addRow(cacheItemIndexreferentiel);
          }
        }

        RealmList<RealmString> valeursPossiblesSpheresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesSpheres();
        if (valeursPossiblesSpheresList != null) {
          OsList valeursPossiblesSpheresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesSpheresIndex);
          for (RealmString valeursPossiblesSpheresItem : valeursPossiblesSpheresList) {
            Long cacheItemIndexvaleursPossiblesSpheres = cache.get(valeursPossiblesSpheresItem);
            if (cacheItemIndexvaleursPossiblesSpheres == null) {
              cacheItemIndexvaleursPossiblesSpheres = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesSpheresItem, cache);
            }
            valeursPossiblesSpheresOsList.addRow(cacheItemIndexvaleursPossiblesSpheres);
          }
        }

        RealmList<RealmString> valeursPossiblesCylindresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesCylindres();
        if (valeursPossiblesCylindresList != null) {
          OsList valeursPossiblesCylindresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesCylindresIndex);
          for (RealmString valeursPossiblesCylindresItem : valeursPossiblesCylindresList) {
            Long cacheItemIndexvaleursPossiblesCylindres = cache.get(valeursPossiblesCylindresItem);
            if (cacheItemIndexvaleursPossiblesCylindres == null) {
              cacheItemIndexvaleursPossiblesCylindres = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesCylindresItem, cache);
            }
            valeursPossiblesCylindresOsList.addRow(cacheItemIndexvaleursPossiblesCylindres);
          }
        }

        RealmList<RealmString> valeursPossiblesAxesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAxes();
        if (valeursPossiblesAxesList != null) {
          OsList valeursPossiblesAxesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAxesIndex);
          for (RealmString valeursPossiblesAxesItem : valeursPossiblesAxesList) {
            Long cacheItemIndexvaleursPossiblesAxes = cache.get(valeursPossiblesAxesItem);
            if (cacheItemIndexvaleursPossiblesAxes == null) {
              cacheItemIndexvaleursPossiblesAxes = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesAxesItem, cache);
            }
            valeursPossiblesAxesOsList.addRow(cacheItemIndexvaleursPossiblesAxes);
          }
        }

        RealmList<RealmString> valeursPossiblesAdditionsList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAdditions();
        if (valeursPossiblesAdditionsList != null) {
          OsList valeursPossiblesAdditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAdditionsIndex);
          for (RealmString valeursPossiblesAdditionsItem : valeursPossiblesAdditionsList) {
            Long cacheItemIndexvaleursPossiblesAdditions = cache.get(valeursPossiblesAdditionsItem);
            if (cacheItemIndexvaleursPossiblesAdditions == null) {
              cacheItemIndexvaleursPossiblesAdditions = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesAdditionsItem, cache);
            }
            valeursPossiblesAdditionsOsList.addRow(cacheItemIndexvaleursPossiblesAdditions);
          }
        }

        RealmList<RealmString> valeursPossiblesPrismesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesPrismes();
        if (valeursPossiblesPrismesList != null) {
          OsList valeursPossiblesPrismesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesPrismesIndex);
          for (RealmString valeursPossiblesPrismesItem : valeursPossiblesPrismesList) {
            Long cacheItemIndexvaleursPossiblesPrismes = cache.get(valeursPossiblesPrismesItem);
            if (cacheItemIndexvaleursPossiblesPrismes == null) {
              cacheItemIndexvaleursPossiblesPrismes = com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, valeursPossiblesPrismesItem, cache);
            }
            valeursPossiblesPrismesOsList.addRow(cacheItemIndexvaleursPossiblesPrismes);
          }
        }

      }
    }
  }

  /**
   * Upsert by primary key without proxies: reuses the row with the same id or creates one, then
   * overwrites every field, so the stored row matches the bean. Same-Realm managed objects return
   * their own row index untouched.
   */
  public static long insertOrUpdate(Realm realm, ReferentielBean object,
      Map<RealmModel,Long> cache) {
    if (object instanceof RealmObjectProxy
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
        && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    }
    Table table = realm.getTable(ReferentielBean.class);
    long tableNativePtr = table.getNativePtr();
    ReferentielBeanColumnInfo columnInfo = (ReferentielBeanColumnInfo) realm.getSchema().getColumnInfo(ReferentielBean.class);
    long pkColumnIndex = columnInfo.idIndex;
    long rowIndex = Table.NO_MATCH;
    Object primaryKeyValue = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id();
    if (primaryKeyValue != null) {
      rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
    }
    cache.put(object, rowIndex);
    java.util.Date realmGet$dateConstitution = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface)object).realmGet$dateConstitution();
    // Unlike insert, a null date is written explicitly, so an existing row loses its old date.
    if (realmGet$dateConstitution != null) {
      Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateConstitutionIndex, rowIndex, realmGet$dateConstitution.getTime(), false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.dateConstitutionIndex, rowIndex, false);
    }
    // The OsList is opened before the source list is read so that its current size can choose
    // between slot overwrite and clear-and-append.
    OsList referentielOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referentielIndex);
    RealmList<RealmDomaineMapEntry> referentielList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$referentiel();
    // Equal sizes: each slot is overwritten with the cached or upserted child row. For a stored
    // list of 2 and a source list of 2 no link is removed; a source list of 3 clears first and
    // appends 3.
    if (referentielList != null && referentielList.size() == referentielOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = referentielList.size();
      for (int i = 0; i < objects; i++) {
        RealmDomaineMapEntry referentielItem = referentielList.get(i);
        Long cacheItemIndexreferentiel = cache.get(referentielItem);
        if (cacheItemIndexreferentiel == null) {
          cacheItemIndexreferentiel = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.insertOrUpdate(realm, referentielItem, cache);
        }
        referentielOsList.setRow(i, cacheItemIndexreferentiel);
      }
    } else {
      // A null source list ends here with the stored list emptied, so after an upsert a null list
      // reads as empty.
      referentielOsList.removeAll();
      if (referentielList != null) {
        for (RealmDomaineMapEntry referentielItem : referentielList) {
          Long cacheItemIndexreferentiel = cache.get(referentielItem);
          if (cacheItemIndexreferentiel == null) {
            cacheItemIndexreferentiel = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.insertOrUpdate(realm, referentielItem, cache);
          }
          referentielOsList.addRow(cacheItemIndexreferentiel);
        }
      }
    }

    // Each RealmString list is reconciled the same way, with children upserted through the
    // RealmString proxy's insertOrUpdate.
    OsList valeursPossiblesSpheresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesSpheresIndex);
    RealmList<RealmString> valeursPossiblesSpheresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesSpheres();
    if (valeursPossiblesSpheresList != null && valeursPossiblesSpheresList.size() == valeursPossiblesSpheresOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = valeursPossiblesSpheresList.size();
      for (int i = 0; i < objects; i++) {
        RealmString valeursPossiblesSpheresItem = valeursPossiblesSpheresList.get(i);
        Long cacheItemIndexvaleursPossiblesSpheres = cache.get(valeursPossiblesSpheresItem);
        if (cacheItemIndexvaleursPossiblesSpheres == null) {
          cacheItemIndexvaleursPossiblesSpheres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesSpheresItem, cache);
        }
        valeursPossiblesSpheresOsList.setRow(i, cacheItemIndexvaleursPossiblesSpheres);
      }
    } else {
      valeursPossiblesSpheresOsList.removeAll();
      if (valeursPossiblesSpheresList != null) {
        for (RealmString valeursPossiblesSpheresItem : valeursPossiblesSpheresList) {
          Long cacheItemIndexvaleursPossiblesSpheres = cache.get(valeursPossiblesSpheresItem);
          if (cacheItemIndexvaleursPossiblesSpheres == null) {
            cacheItemIndexvaleursPossiblesSpheres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesSpheresItem, cache);
          }
          valeursPossiblesSpheresOsList.addRow(cacheItemIndexvaleursPossiblesSpheres);
        }
      }
    }

    OsList valeursPossiblesCylindresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesCylindresIndex);
    RealmList<RealmString> valeursPossiblesCylindresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesCylindres();
    if (valeursPossiblesCylindresList != null && valeursPossiblesCylindresList.size() == valeursPossiblesCylindresOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = valeursPossiblesCylindresList.size();
      for (int i = 0; i < objects; i++) {
        RealmString valeursPossiblesCylindresItem = valeursPossiblesCylindresList.get(i);
        Long cacheItemIndexvaleursPossiblesCylindres = cache.get(valeursPossiblesCylindresItem);
        if (cacheItemIndexvaleursPossiblesCylindres == null) {
          cacheItemIndexvaleursPossiblesCylindres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesCylindresItem, cache);
        }
        valeursPossiblesCylindresOsList.setRow(i, cacheItemIndexvaleursPossiblesCylindres);
      }
    } else {
      valeursPossiblesCylindresOsList.removeAll();
      if (valeursPossiblesCylindresList != null) {
        for (RealmString valeursPossiblesCylindresItem : valeursPossiblesCylindresList) {
          Long cacheItemIndexvaleursPossiblesCylindres = cache.get(valeursPossiblesCylindresItem);
          if (cacheItemIndexvaleursPossiblesCylindres == null) {
            cacheItemIndexvaleursPossiblesCylindres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesCylindresItem, cache);
          }
          valeursPossiblesCylindresOsList.addRow(cacheItemIndexvaleursPossiblesCylindres);
        }
      }
    }

    OsList valeursPossiblesAxesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAxesIndex);
    RealmList<RealmString> valeursPossiblesAxesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAxes();
    if (valeursPossiblesAxesList != null && valeursPossiblesAxesList.size() == valeursPossiblesAxesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = valeursPossiblesAxesList.size();
      for (int i = 0; i < objects; i++) {
        RealmString valeursPossiblesAxesItem = valeursPossiblesAxesList.get(i);
        Long cacheItemIndexvaleursPossiblesAxes = cache.get(valeursPossiblesAxesItem);
        if (cacheItemIndexvaleursPossiblesAxes == null) {
          cacheItemIndexvaleursPossiblesAxes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAxesItem, cache);
        }
        valeursPossiblesAxesOsList.setRow(i, cacheItemIndexvaleursPossiblesAxes);
      }
    } else {
      valeursPossiblesAxesOsList.removeAll();
      if (valeursPossiblesAxesList != null) {
        for (RealmString valeursPossiblesAxesItem : valeursPossiblesAxesList) {
          Long cacheItemIndexvaleursPossiblesAxes = cache.get(valeursPossiblesAxesItem);
          if (cacheItemIndexvaleursPossiblesAxes == null) {
            cacheItemIndexvaleursPossiblesAxes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAxesItem, cache);
          }
          valeursPossiblesAxesOsList.addRow(cacheItemIndexvaleursPossiblesAxes);
        }
      }
    }

    OsList valeursPossiblesAdditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAdditionsIndex);
    RealmList<RealmString> valeursPossiblesAdditionsList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAdditions();
    if (valeursPossiblesAdditionsList != null && valeursPossiblesAdditionsList.size() == valeursPossiblesAdditionsOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = valeursPossiblesAdditionsList.size();
      for (int i = 0; i < objects; i++) {
        RealmString valeursPossiblesAdditionsItem = valeursPossiblesAdditionsList.get(i);
        Long cacheItemIndexvaleursPossiblesAdditions = cache.get(valeursPossiblesAdditionsItem);
        if (cacheItemIndexvaleursPossiblesAdditions == null) {
          cacheItemIndexvaleursPossiblesAdditions = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAdditionsItem, cache);
        }
        valeursPossiblesAdditionsOsList.setRow(i, cacheItemIndexvaleursPossiblesAdditions);
      }
    } else {
      valeursPossiblesAdditionsOsList.removeAll();
      if (valeursPossiblesAdditionsList != null) {
        for (RealmString valeursPossiblesAdditionsItem : valeursPossiblesAdditionsList) {
          Long cacheItemIndexvaleursPossiblesAdditions = cache.get(valeursPossiblesAdditionsItem);
          if (cacheItemIndexvaleursPossiblesAdditions == null) {
            cacheItemIndexvaleursPossiblesAdditions = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAdditionsItem, cache);
          }
          valeursPossiblesAdditionsOsList.addRow(cacheItemIndexvaleursPossiblesAdditions);
        }
      }
    }

    OsList valeursPossiblesPrismesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesPrismesIndex);
    RealmList<RealmString> valeursPossiblesPrismesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesPrismes();
    if (valeursPossiblesPrismesList != null && valeursPossiblesPrismesList.size() == valeursPossiblesPrismesOsList.size()) {
      // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
      int objects = valeursPossiblesPrismesList.size();
      for (int i = 0; i < objects; i++) {
        RealmString valeursPossiblesPrismesItem = valeursPossiblesPrismesList.get(i);
        Long cacheItemIndexvaleursPossiblesPrismes = cache.get(valeursPossiblesPrismesItem);
        if (cacheItemIndexvaleursPossiblesPrismes == null) {
          cacheItemIndexvaleursPossiblesPrismes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesPrismesItem, cache);
        }
        valeursPossiblesPrismesOsList.setRow(i, cacheItemIndexvaleursPossiblesPrismes);
      }
    } else {
      valeursPossiblesPrismesOsList.removeAll();
      if (valeursPossiblesPrismesList != null) {
        for (RealmString valeursPossiblesPrismesItem : valeursPossiblesPrismesList) {
          Long cacheItemIndexvaleursPossiblesPrismes = cache.get(valeursPossiblesPrismesItem);
          if (cacheItemIndexvaleursPossiblesPrismes == null) {
            cacheItemIndexvaleursPossiblesPrismes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesPrismesItem, cache);
          }
          valeursPossiblesPrismesOsList.addRow(cacheItemIndexvaleursPossiblesPrismes);
        }
      }
    }

    // Row index of the created or updated bean.
    return rowIndex;
  }

  /**
   * Bulk upsert that resolves table data once, then applies the single-object upsert steps to each
   * object not yet in the cache.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
      Map<RealmModel,Long> cache) {
    Table table = realm.getTable(ReferentielBean.class);
    long tableNativePtr = table.getNativePtr();
    ReferentielBeanColumnInfo columnInfo = (ReferentielBeanColumnInfo) realm.getSchema().getColumnInfo(ReferentielBean.class);
    long pkColumnIndex = columnInfo.idIndex;
    ReferentielBean object = null;
    while (objects.hasNext()) {
      object = (ReferentielBean) objects.next();
      // Objects already handled, directly or as children of earlier objects, are skipped so each
      // bean is written once per call.
      if(!cache.containsKey(object)) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
          cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
          continue;
        }
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
          rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
          rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        java.util.Date realmGet$dateConstitution = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface)object).realmGet$dateConstitution();
        if (realmGet$dateConstitution != null) {
          Table.nativeSetTimestamp(tableNativePtr, columnInfo.dateConstitutionIndex, rowIndex, realmGet$dateConstitution.getTime(), false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.dateConstitutionIndex, rowIndex, false);
        }
        OsList referentielOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.referentielIndex);
        RealmList<RealmDomaineMapEntry> referentielList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$referentiel();
        // objectsCount is used here because objects already names the iterator of this method.
        if (referentielList != null && referentielList.size() == referentielOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = referentielList.size();
          for (int i = 0; i < objectsCount; i++) {
            RealmDomaineMapEntry referentielItem = referentielList.get(i);
            Long cacheItemIndexreferentiel = cache.get(referentielItem);
            if (cacheItemIndexreferentiel == null) {
              cacheItemIndexreferentiel = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.insertOrUpdate(realm, referentielItem, cache);
            }
            referentielOsList.setRow(i, cacheItemIndexreferentiel);
          }
        } else {
          referentielOsList.removeAll();
          if (referentielList != null) {
            for (RealmDomaineMapEntry referentielItem : referentielList) {
              Long cacheItemIndexreferentiel = cache.get(referentielItem);
              if (cacheItemIndexreferentiel == null) {
                cacheItemIndexreferentiel = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.insertOrUpdate(realm, referentielItem, cache);
              }
              referentielOsList.addRow(cacheItemIndexreferentiel);
            }
          }
        }

        OsList valeursPossiblesSpheresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesSpheresIndex);
        RealmList<RealmString> valeursPossiblesSpheresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesSpheres();
        if (valeursPossiblesSpheresList != null && valeursPossiblesSpheresList.size() == valeursPossiblesSpheresOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = valeursPossiblesSpheresList.size();
          for (int i = 0; i < objectsCount; i++) {
            RealmString valeursPossiblesSpheresItem = valeursPossiblesSpheresList.get(i);
            Long cacheItemIndexvaleursPossiblesSpheres = cache.get(valeursPossiblesSpheresItem);
            if (cacheItemIndexvaleursPossiblesSpheres == null) {
              cacheItemIndexvaleursPossiblesSpheres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesSpheresItem, cache);
            }
            valeursPossiblesSpheresOsList.setRow(i, cacheItemIndexvaleursPossiblesSpheres);
          }
        } else {
          valeursPossiblesSpheresOsList.removeAll();
          if (valeursPossiblesSpheresList != null) {
            for (RealmString valeursPossiblesSpheresItem : valeursPossiblesSpheresList) {
              Long cacheItemIndexvaleursPossiblesSpheres = cache.get(valeursPossiblesSpheresItem);
              if (cacheItemIndexvaleursPossiblesSpheres == null) {
                cacheItemIndexvaleursPossiblesSpheres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesSpheresItem, cache);
              }
              valeursPossiblesSpheresOsList.addRow(cacheItemIndexvaleursPossiblesSpheres);
            }
          }
        }

        OsList valeursPossiblesCylindresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesCylindresIndex);
        RealmList<RealmString> valeursPossiblesCylindresList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesCylindres();
        if (valeursPossiblesCylindresList != null && valeursPossiblesCylindresList.size() == valeursPossiblesCylindresOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = valeursPossiblesCylindresList.size();
          for (int i = 0; i < objectsCount; i++) {
            RealmString valeursPossiblesCylindresItem = valeursPossiblesCylindresList.get(i);
            Long cacheItemIndexvaleursPossiblesCylindres = cache.get(valeursPossiblesCylindresItem);
            if (cacheItemIndexvaleursPossiblesCylindres == null) {
              cacheItemIndexvaleursPossiblesCylindres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesCylindresItem, cache);
            }
            valeursPossiblesCylindresOsList.setRow(i, cacheItemIndexvaleursPossiblesCylindres);
          }
        } else {
          valeursPossiblesCylindresOsList.removeAll();
          if (valeursPossiblesCylindresList != null) {
            for (RealmString valeursPossiblesCylindresItem : valeursPossiblesCylindresList) {
              Long cacheItemIndexvaleursPossiblesCylindres = cache.get(valeursPossiblesCylindresItem);
              if (cacheItemIndexvaleursPossiblesCylindres == null) {
                cacheItemIndexvaleursPossiblesCylindres = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesCylindresItem, cache);
              }
              valeursPossiblesCylindresOsList.addRow(cacheItemIndexvaleursPossiblesCylindres);
            }
          }
        }

        OsList valeursPossiblesAxesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAxesIndex);
        RealmList<RealmString> valeursPossiblesAxesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAxes();
        if (valeursPossiblesAxesList != null && valeursPossiblesAxesList.size() == valeursPossiblesAxesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = valeursPossiblesAxesList.size();
          for (int i = 0; i < objectsCount; i++) {
            RealmString valeursPossiblesAxesItem = valeursPossiblesAxesList.get(i);
            Long cacheItemIndexvaleursPossiblesAxes = cache.get(valeursPossiblesAxesItem);
            if (cacheItemIndexvaleursPossiblesAxes == null) {
              cacheItemIndexvaleursPossiblesAxes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAxesItem, cache);
            }
            valeursPossiblesAxesOsList.setRow(i, cacheItemIndexvaleursPossiblesAxes);
          }
        } else {
          valeursPossiblesAxesOsList.removeAll();
          if (valeursPossiblesAxesList != null) {
            for (RealmString valeursPossiblesAxesItem : valeursPossiblesAxesList) {
              Long cacheItemIndexvaleursPossiblesAxes = cache.get(valeursPossiblesAxesItem);
              if (cacheItemIndexvaleursPossiblesAxes == null) {
                cacheItemIndexvaleursPossiblesAxes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAxesItem, cache);
              }
              valeursPossiblesAxesOsList.addRow(cacheItemIndexvaleursPossiblesAxes);
            }
          }
        }

        OsList valeursPossiblesAdditionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesAdditionsIndex);
        RealmList<RealmString> valeursPossiblesAdditionsList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesAdditions();
        if (valeursPossiblesAdditionsList != null && valeursPossiblesAdditionsList.size() == valeursPossiblesAdditionsOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = valeursPossiblesAdditionsList.size();
          for (int i = 0; i < objectsCount; i++) {
            RealmString valeursPossiblesAdditionsItem = valeursPossiblesAdditionsList.get(i);
            Long cacheItemIndexvaleursPossiblesAdditions = cache.get(valeursPossiblesAdditionsItem);
            if (cacheItemIndexvaleursPossiblesAdditions == null) {
              cacheItemIndexvaleursPossiblesAdditions = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAdditionsItem, cache);
            }
            valeursPossiblesAdditionsOsList.setRow(i, cacheItemIndexvaleursPossiblesAdditions);
          }
        } else {
          valeursPossiblesAdditionsOsList.removeAll();
          if (valeursPossiblesAdditionsList != null) {
            for (RealmString valeursPossiblesAdditionsItem : valeursPossiblesAdditionsList) {
              Long cacheItemIndexvaleursPossiblesAdditions = cache.get(valeursPossiblesAdditionsItem);
              if (cacheItemIndexvaleursPossiblesAdditions == null) {
                cacheItemIndexvaleursPossiblesAdditions = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesAdditionsItem, cache);
              }
              valeursPossiblesAdditionsOsList.addRow(cacheItemIndexvaleursPossiblesAdditions);
            }
          }
        }

        OsList valeursPossiblesPrismesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.valeursPossiblesPrismesIndex);
        RealmList<RealmString> valeursPossiblesPrismesList = ((com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) object).realmGet$valeursPossiblesPrismes();
        if (valeursPossiblesPrismesList != null && valeursPossiblesPrismesList.size() == valeursPossiblesPrismesOsList.size()) {
          // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
          int objectsCount = valeursPossiblesPrismesList.size();
          for (int i = 0; i < objectsCount; i++) {
            RealmString valeursPossiblesPrismesItem = valeursPossiblesPrismesList.get(i);
            Long cacheItemIndexvaleursPossiblesPrismes = cache.get(valeursPossiblesPrismesItem);
            if (cacheItemIndexvaleursPossiblesPrismes == null) {
              cacheItemIndexvaleursPossiblesPrismes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesPrismesItem, cache);
            }
            valeursPossiblesPrismesOsList.setRow(i, cacheItemIndexvaleursPossiblesPrismes);
          }
        } else {
          valeursPossiblesPrismesOsList.removeAll();
          if (valeursPossiblesPrismesList != null) {
            for (RealmString valeursPossiblesPrismesItem : valeursPossiblesPrismesList) {
              Long cacheItemIndexvaleursPossiblesPrismes = cache.get(valeursPossiblesPrismesItem);
              if (cacheItemIndexvaleursPossiblesPrismes == null) {
                cacheItemIndexvaleursPossiblesPrismes = com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, valeursPossiblesPrismesItem, cache);
              }
              valeursPossiblesPrismesOsList.addRow(cacheItemIndexvaleursPossiblesPrismes);
            }
          }
        }

      }
    }
  }

  /**
   * Builds an unmanaged copy of a managed bean down to maxDepth link levels. At depth equal to
   * maxDepth the scalars are copied but every list is set to null; below it, each list is rebuilt
   * with detached children at depth plus one. Null input or a depth past maxDepth returns null.
   */
  public static ReferentielBean createDetachedCopy(ReferentielBean realmObject, int currentDepth,
      int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
    if (currentDepth > maxDepth || realmObject == null) {
      return null;
    }
    // The cache keeps one unmanaged copy per managed object together with the shallowest depth it
    // was copied at, so shared or cyclic references produce a single copy.
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    ReferentielBean unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ReferentielBean();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return (ReferentielBean)cachedObject.object;
      }
      unmanagedObject = (ReferentielBean)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface unmanagedCopy = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) unmanagedObject;
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface realmSource = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) realmObject;
    // Scalars are always copied, even at the depth limit.
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$dateConstitution(realmSource.realmGet$dateConstitution());

    // Deep copy of referentiel
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$referentiel(null);
    } else {
      RealmList<RealmDomaineMapEntry> managedreferentielList = realmSource.realmGet$referentiel();
      RealmList<RealmDomaineMapEntry> unmanagedreferentielList = new RealmList<RealmDomaineMapEntry>();
      // The new list is attached before it is filled, so children that refer back through the
      // cache see the same list instance.
      unmanagedCopy.realmSet$referentiel(unmanagedreferentielList);
      int nextDepth = currentDepth + 1;
      int size = managedreferentielList.size();
      for (int i = 0; i < size; i++) {
        // Children are copied at nextDepth; with maxDepth 1 and depth 0, each child is copied at
        // depth 1 and has its own lists set to null.
        RealmDomaineMapEntry item = com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.createDetachedCopy(managedreferentielList.get(i), nextDepth, maxDepth, cache);
        unmanagedreferentielList.add(item);
      }
    }

    // Deep copy of valeursPossiblesSpheres
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$valeursPossiblesSpheres(null);
    } else {
      RealmList<RealmString> managedvaleursPossiblesSpheresList = realmSource.realmGet$valeursPossiblesSpheres();
      RealmList<RealmString> unmanagedvaleursPossiblesSpheresList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$valeursPossiblesSpheres(unmanagedvaleursPossiblesSpheresList);
      int nextDepth = currentDepth + 1;
      int size = managedvaleursPossiblesSpheresList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createDetachedCopy(managedvaleursPossiblesSpheresList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaleursPossiblesSpheresList.add(item);
      }
    }

    // Deep copy of valeursPossiblesCylindres
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$valeursPossiblesCylindres(null);
    } else {
      RealmList<RealmString> managedvaleursPossiblesCylindresList = realmSource.realmGet$valeursPossiblesCylindres();
      RealmList<RealmString> unmanagedvaleursPossiblesCylindresList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$valeursPossiblesCylindres(unmanagedvaleursPossiblesCylindresList);
      int nextDepth = currentDepth + 1;
      int size = managedvaleursPossiblesCylindresList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createDetachedCopy(managedvaleursPossiblesCylindresList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaleursPossiblesCylindresList.add(item);
      }
    }

    // Deep copy of valeursPossiblesAxes
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$valeursPossiblesAxes(null);
    } else {
      RealmList<RealmString> managedvaleursPossiblesAxesList = realmSource.realmGet$valeursPossiblesAxes();
      RealmList<RealmString> unmanagedvaleursPossiblesAxesList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$valeursPossiblesAxes(unmanagedvaleursPossiblesAxesList);
      int nextDepth = currentDepth + 1;
      int size = managedvaleursPossiblesAxesList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createDetachedCopy(managedvaleursPossiblesAxesList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaleursPossiblesAxesList.add(item);
      }
    }

    // Deep copy of valeursPossiblesAdditions
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$valeursPossiblesAdditions(null);
    } else {
      RealmList<RealmString> managedvaleursPossiblesAdditionsList = realmSource.realmGet$valeursPossiblesAdditions();
      RealmList<RealmString> unmanagedvaleursPossiblesAdditionsList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$valeursPossiblesAdditions(unmanagedvaleursPossiblesAdditionsList);
      int nextDepth = currentDepth + 1;
      int size = managedvaleursPossiblesAdditionsList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createDetachedCopy(managedvaleursPossiblesAdditionsList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaleursPossiblesAdditionsList.add(item);
      }
    }

    // Deep copy of valeursPossiblesPrismes
    if (currentDepth == maxDepth) {
      unmanagedCopy.realmSet$valeursPossiblesPrismes(null);
    } else {
      RealmList<RealmString> managedvaleursPossiblesPrismesList = realmSource.realmGet$valeursPossiblesPrismes();
      RealmList<RealmString> unmanagedvaleursPossiblesPrismesList = new RealmList<RealmString>();
      unmanagedCopy.realmSet$valeursPossiblesPrismes(unmanagedvaleursPossiblesPrismesList);
      int nextDepth = currentDepth + 1;
      int size = managedvaleursPossiblesPrismesList.size();
      for (int i = 0; i < size; i++) {
        RealmString item = com_pelrofen_common_data_model_RealmStringRealmProxy.createDetachedCopy(managedvaleursPossiblesPrismesList.get(i), nextDepth, maxDepth, cache);
        unmanagedvaleursPossiblesPrismesList.add(item);
      }
    }

    return unmanagedObject;
  }

  /**
   * Overwrites an existing row, reached through realmObject, with all values of newObject in one
   * builder write. Every list is rebuilt: a null source list becomes an empty list, so the stored
   * links are removed. Returns the same managed proxy it was given.
   */
  static ReferentielBean update(Realm realm, ReferentielBeanColumnInfo columnInfo,
      ReferentielBean realmObject, ReferentielBean newObject, Map<RealmModel, RealmObjectProxy> cache,
      Set<ImportFlag> flags) {
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface realmObjectTarget = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) realmObject;
    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface) newObject;
    Table table = realm.getTable(ReferentielBean.class);
    OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
    // The id is written again with the same value that located the row.
    builder.addInteger(columnInfo.idIndex, realmObjectSource.realmGet$id());
    builder.addDate(columnInfo.dateConstitutionIndex, realmObjectSource.realmGet$dateConstitution());

    // Items are resolved through the cache, or through the child's copyOrUpdate with update forced
    // to true, so nested objects with existing ids are updated instead of duplicated.
    RealmList<RealmDomaineMapEntry> referentielList = realmObjectSource.realmGet$referentiel();
    if (referentielList != null) {
      RealmList<RealmDomaineMapEntry> referentielManagedCopy = new RealmList<RealmDomaineMapEntry>();
      for (int i = 0; i < referentielList.size(); i++) {
        RealmDomaineMapEntry referentielItem = referentielList.get(i);
        RealmDomaineMapEntry cachereferentiel = (RealmDomaineMapEntry) cache.get(referentielItem);
        if (cachereferentiel != null) {
          referentielManagedCopy.add(cachereferentiel);
        } else {
          referentielManagedCopy.add(com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.copyOrUpdate(realm, (com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxy.RealmDomaineMapEntryColumnInfo) realm.getSchema().getColumnInfo(RealmDomaineMapEntry.class), referentielItem, true, cache, flags));
        }
      }
      // The whole list is handed to the builder and replaces the stored list when
      // updateExistingObject runs.
      builder.addObjectList(columnInfo.referentielIndex, referentielManagedCopy);
    } else {
      builder.addObjectList(columnInfo.referentielIndex, new RealmList<RealmDomaineMapEntry>());
    }

    // The five RealmString lists follow the same rule, and null is written as an empty list.
    RealmList<RealmString> valeursPossiblesSpheresList = realmObjectSource.realmGet$valeursPossiblesSpheres();
    if (valeursPossiblesSpheresList != null) {
      RealmList<RealmString> valeursPossiblesSpheresManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < valeursPossiblesSpheresList.size(); i++) {
        RealmString valeursPossiblesSpheresItem = valeursPossiblesSpheresList.get(i);
        RealmString cachevaleursPossiblesSpheres = (RealmString) cache.get(valeursPossiblesSpheresItem);
        if (cachevaleursPossiblesSpheres != null) {
          valeursPossiblesSpheresManagedCopy.add(cachevaleursPossiblesSpheres);
        } else {
          valeursPossiblesSpheresManagedCopy.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesSpheresItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.valeursPossiblesSpheresIndex, valeursPossiblesSpheresManagedCopy);
    } else {
      builder.addObjectList(columnInfo.valeursPossiblesSpheresIndex, new RealmList<RealmString>());
    }

    RealmList<RealmString> valeursPossiblesCylindresList = realmObjectSource.realmGet$valeursPossiblesCylindres();
    if (valeursPossiblesCylindresList != null) {
      RealmList<RealmString> valeursPossiblesCylindresManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < valeursPossiblesCylindresList.size(); i++) {
        RealmString valeursPossiblesCylindresItem = valeursPossiblesCylindresList.get(i);
        RealmString cachevaleursPossiblesCylindres = (RealmString) cache.get(valeursPossiblesCylindresItem);
        if (cachevaleursPossiblesCylindres != null) {
          valeursPossiblesCylindresManagedCopy.add(cachevaleursPossiblesCylindres);
        } else {
          valeursPossiblesCylindresManagedCopy.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesCylindresItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.valeursPossiblesCylindresIndex, valeursPossiblesCylindresManagedCopy);
    } else {
      builder.addObjectList(columnInfo.valeursPossiblesCylindresIndex, new RealmList<RealmString>());
    }

    RealmList<RealmString> valeursPossiblesAxesList = realmObjectSource.realmGet$valeursPossiblesAxes();
    if (valeursPossiblesAxesList != null) {
      RealmList<RealmString> valeursPossiblesAxesManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < valeursPossiblesAxesList.size(); i++) {
        RealmString valeursPossiblesAxesItem = valeursPossiblesAxesList.get(i);
        RealmString cachevaleursPossiblesAxes = (RealmString) cache.get(valeursPossiblesAxesItem);
        if (cachevaleursPossiblesAxes != null) {
          valeursPossiblesAxesManagedCopy.add(cachevaleursPossiblesAxes);
        } else {
          valeursPossiblesAxesManagedCopy.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesAxesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.valeursPossiblesAxesIndex, valeursPossiblesAxesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.valeursPossiblesAxesIndex, new RealmList<RealmString>());
    }

    RealmList<RealmString> valeursPossiblesAdditionsList = realmObjectSource.realmGet$valeursPossiblesAdditions();
    if (valeursPossiblesAdditionsList != null) {
      RealmList<RealmString> valeursPossiblesAdditionsManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < valeursPossiblesAdditionsList.size(); i++) {
        RealmString valeursPossiblesAdditionsItem = valeursPossiblesAdditionsList.get(i);
        RealmString cachevaleursPossiblesAdditions = (RealmString) cache.get(valeursPossiblesAdditionsItem);
        if (cachevaleursPossiblesAdditions != null) {
          valeursPossiblesAdditionsManagedCopy.add(cachevaleursPossiblesAdditions);
        } else {
          valeursPossiblesAdditionsManagedCopy.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesAdditionsItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.valeursPossiblesAdditionsIndex, valeursPossiblesAdditionsManagedCopy);
    } else {
      builder.addObjectList(columnInfo.valeursPossiblesAdditionsIndex, new RealmList<RealmString>());
    }

    RealmList<RealmString> valeursPossiblesPrismesList = realmObjectSource.realmGet$valeursPossiblesPrismes();
    if (valeursPossiblesPrismesList != null) {
      RealmList<RealmString> valeursPossiblesPrismesManagedCopy = new RealmList<RealmString>();
      for (int i = 0; i < valeursPossiblesPrismesList.size(); i++) {
        RealmString valeursPossiblesPrismesItem = valeursPossiblesPrismesList.get(i);
        RealmString cachevaleursPossiblesPrismes = (RealmString) cache.get(valeursPossiblesPrismesItem);
        if (cachevaleursPossiblesPrismes != null) {
          valeursPossiblesPrismesManagedCopy.add(cachevaleursPossiblesPrismes);
        } else {
          valeursPossiblesPrismesManagedCopy.add(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(RealmString.class), valeursPossiblesPrismesItem, true, cache, flags));
        }
      }
      builder.addObjectList(columnInfo.valeursPossiblesPrismesIndex, valeursPossiblesPrismesManagedCopy);
    } else {
      builder.addObjectList(columnInfo.valeursPossiblesPrismesIndex, new RealmList<RealmString>());
    }

    // Applies all collected values to the row matching the id; nothing is written before this
    // call.
    builder.updateExistingObject();
    return realmObject;
  }

  /**
   * Readable form for logs: scalars by value and each list only by size, for example
   * {valeursPossiblesAxes:RealmList<RealmString>[3]}. An invalid object, such as one whose row was
   * deleted, prints just "Invalid object" without touching the row.
   */
  @Override
  @SuppressWarnings("ArrayToString")
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("ReferentielBean = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{dateConstitution:");
    stringBuilder.append(realmGet$dateConstitution() != null ? realmGet$dateConstitution() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{referentiel:");
    stringBuilder.append("RealmList<RealmDomaineMapEntry>[").append(realmGet$referentiel().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{valeursPossiblesSpheres:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$valeursPossiblesSpheres().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{valeursPossiblesCylindres:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$valeursPossiblesCylindres().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{valeursPossiblesAxes:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$valeursPossiblesAxes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{valeursPossiblesAdditions:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$valeursPossiblesAdditions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{valeursPossiblesPrismes:");
    stringBuilder.append("RealmList<RealmString>[").append(realmGet$valeursPossiblesPrismes().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Exposes the proxy state so other Realm code can reach this object's Realm and row.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Hash built from Realm path, table name and row index, the same three values equals compares.
   * Two proxies for the same row therefore hash alike. For example row index 5 contributes 5, as
   * the upper 32 bits are zero.
   */
  @Override
  public int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long rowIndex = proxyState.getRow$realm().getIndex();

    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  /**
   * Equality is row identity: same proxy class, same Realm path, same table and same row index;
   * field values are not compared. Two distinct proxy instances over one row are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy aReferentielBean = (com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxy)o;

    String path = proxyState.getRealm$realm().getPath();
    String otherPath = aReferentielBean.proxyState.getRealm$realm().getPath();
    // A null path is equal only to another null path; any mismatch returns false.
    if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = aReferentielBean.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

    if (proxyState.getRow$realm().getIndex() != aReferentielBean.proxyState.getRow$realm().getIndex()) return false;

    return true;
  }
}
