/*
 * Binds ResteAChargeSaisieCalculerBean to a row of a Realm table. The getters and setters read and
 * write the row's columns through proxyState, using the column indices held in the nested
 * ColumnInfo. The static helpers build the expected schema and create managed objects from a
 * JSONObject or a JsonReader stream. Others copy unmanaged object graphs into a Realm
 * (copyOrUpdate, copy), write rows directly (insert, insertOrUpdate), or make detached unmanaged
 * copies. The link list of ResteAChargeSelectionCalculerBean is handled by handing each element to
 * the matching static helper of that class's proxy. Each operation shares one identity cache, so
 * an object reached twice maps to a single row or copy.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.base.sante.data.model.resteacharge.ResteAChargeSaisieCalculerBean;
import com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy extends ResteAChargeSaisieCalculerBean
    implements RealmObjectProxy, com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface {

    /**
     * Holds the column index of every persisted field, resolved once from the schema, so each
     * getter and setter addresses the row by index instead of looking a column up by name.
     */
    static final class ResteAChargeSaisieCalculerBeanColumnInfo extends ColumnInfo {
        long munaIndex;
        long idBeneficiaireSaisiIndex;
        long codeDomaineChoisiIndex;
        long priseEnChargeTotaleIndex;
        long modeAvanceIndex;
        long resteAChargeSelectionCalculerBeenIndex;
        /**
         * Highest column index in the table schema; copy passes it to OsObjectBuilder together
         * with the table when it builds a new row.
         */
        long maxColumnIndexValue;

        ResteAChargeSaisieCalculerBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 6 matches the six properties declared in createExpectedObjectSchemaInfo.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResteAChargeSaisieCalculerBean");
            // Each call maps the Java field name to its internal column name, which is the same
            // string here, and returns that column's index in the table.
            this.munaIndex = addColumnDetails("muna", "muna", objectSchemaInfo);
            this.idBeneficiaireSaisiIndex = addColumnDetails("idBeneficiaireSaisi", "idBeneficiaireSaisi", objectSchemaInfo);
            this.codeDomaineChoisiIndex = addColumnDetails("codeDomaineChoisi", "codeDomaineChoisi", objectSchemaInfo);
            this.priseEnChargeTotaleIndex = addColumnDetails("priseEnChargeTotale", "priseEnChargeTotale", objectSchemaInfo);
            this.modeAvanceIndex = addColumnDetails("modeAvance", "modeAvance", objectSchemaInfo);
            this.resteAChargeSelectionCalculerBeenIndex = addColumnDetails("resteAChargeSelectionCalculerBeen", "resteAChargeSelectionCalculerBeen", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): the parent records mutability, then copy(src,
         * this) duplicates all seven index fields.
         */
        ResteAChargeSaisieCalculerBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResteAChargeSaisieCalculerBeanColumnInfo(this, mutable);
        }

        /**
         * Copies every index field by hand. A column added to this class must also be copied here,
         * or the copy keeps the Java default of 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResteAChargeSaisieCalculerBeanColumnInfo src = (ResteAChargeSaisieCalculerBeanColumnInfo) rawSrc;
            final ResteAChargeSaisieCalculerBeanColumnInfo dst = (ResteAChargeSaisieCalculerBeanColumnInfo) rawDst;
            dst.munaIndex = src.munaIndex;
            dst.idBeneficiaireSaisiIndex = src.idBeneficiaireSaisiIndex;
            dst.codeDomaineChoisiIndex = src.codeDomaineChoisiIndex;
            dst.priseEnChargeTotaleIndex = src.priseEnChargeTotaleIndex;
            dst.modeAvanceIndex = src.modeAvanceIndex;
            dst.resteAChargeSelectionCalculerBeenIndex = src.resteAChargeSelectionCalculerBeenIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ResteAChargeSaisieCalculerBeanColumnInfo columnInfo;
    private ProxyState<ResteAChargeSaisieCalculerBean> proxyState;
    /**
     * Created on the first call to realmGet$resteAChargeSelectionCalculerBeen and reused after
     * that, so repeated calls return the same RealmList instance.
     */
    private RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenRealmList;

    /**
     * Marking construction as finished switches every setter from the default-value path to the
     * checked write path.
     */
    com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Takes the Realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context. If proxyState is already set it returns at once, so a second
     * call cannot rebind the proxy to a different row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ResteAChargeSaisieCalculerBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ResteAChargeSaisieCalculerBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$muna() {
        // The Realm is checked before the row is read, so a read on an invalid Realm fails before
        // any column is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.munaIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, the value goes straight into the table
     * with the trailing default flag set to true, and only if defaults are accepted. After
     * construction it is an ordinary checked write through the Row. A null value clears the column
     * on both paths.
     */
    @Override
    public void realmSet$muna(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                // When defaults are not accepted, a value assigned during construction is dropped
                // and the row keeps what it already holds.
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.munaIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.munaIndex, row.getIndex(), value, true);
            return;
        }

        // After construction every write checks the Realm first and then goes through the Row, not
        // the Table.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.munaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.munaIndex, value);
    }

    @Override
    public String realmGet$idBeneficiaireSaisi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idBeneficiaireSaisiIndex);
    }

    /**
     * Same construction and default handling as realmSet$muna, applied to the idBeneficiaireSaisi
     * column.
     */
    @Override
    public void realmSet$idBeneficiaireSaisi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idBeneficiaireSaisiIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.idBeneficiaireSaisiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idBeneficiaireSaisiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idBeneficiaireSaisiIndex, value);
    }

    @Override
    public String realmGet$codeDomaineChoisi() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeDomaineChoisiIndex);
    }

    /**
     * Same construction and default handling as realmSet$muna, applied to the codeDomaineChoisi
     * column.
     */
    @Override
    public void realmSet$codeDomaineChoisi(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeDomaineChoisiIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.codeDomaineChoisiIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeDomaineChoisiIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.codeDomaineChoisiIndex, value);
    }

    /**
     * The null check comes first because the column is nullable and getBoolean alone returns only
     * a primitive; a stored true comes back as Boolean.TRUE through autoboxing.
     */
    @Override
    public Boolean realmGet$priseEnChargeTotale() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.priseEnChargeTotaleIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.priseEnChargeTotaleIndex);
    }

    /**
     * Boolean version of the string setters: a null Boolean clears the column, and any other value
     * is unboxed and stored.
     */
    @Override
    public void realmSet$priseEnChargeTotale(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.priseEnChargeTotaleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.priseEnChargeTotaleIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.priseEnChargeTotaleIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.priseEnChargeTotaleIndex, value);
    }

    /**
     * Nullable read like realmGet$priseEnChargeTotale: a null column gives null, otherwise the
     * stored boolean.
     */
    @Override
    public Boolean realmGet$modeAvance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.modeAvanceIndex)) {
            return null;
        }
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.modeAvanceIndex);
    }

    /**
     * Same two-path write as realmSet$priseEnChargeTotale, applied to the modeAvance column.
     */
    @Override
    public void realmSet$modeAvance(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.modeAvanceIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.modeAvanceIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.modeAvanceIndex);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.modeAvanceIndex, value);
    }

    @Override
    public RealmList<ResteAChargeSelectionCalculerBean> realmGet$resteAChargeSelectionCalculerBeen() {
        // The validity check runs before the cache is consulted, so even a cached list is never
        // handed out from an invalid Realm.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (resteAChargeSelectionCalculerBeenRealmList != null) {
            return resteAChargeSelectionCalculerBeenRealmList;
        } else {
            // The RealmList wraps the row's native link list, so later changes to the stored links
            // show through this same cached instance.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resteAChargeSelectionCalculerBeenIndex);
            resteAChargeSelectionCalculerBeenRealmList = new RealmList<ResteAChargeSelectionCalculerBean>(ResteAChargeSelectionCalculerBean.class, osList, proxyState.getRealm$realm());
            return resteAChargeSelectionCalculerBeenRealmList;
        }
    }

    /**
     * During construction, the default flag and the exclusion list can stop the write early;
     * otherwise control falls through to the same write path used after construction.
     */
    @Override
    public void realmSet$resteAChargeSelectionCalculerBeen(RealmList<ResteAChargeSelectionCalculerBean> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes this field when its JSON carries it, so a
            // default assigned during construction cannot overwrite the list that is then loaded
            // from the JSON.
            if (proxyState.getExcludeFields$realm().contains("resteAChargeSelectionCalculerBeen")) {
                return;
            }
            // An unmanaged list is rebuilt with managed elements: null and already-managed items
            // are kept as they are, and every other item is copied into the Realm. Only rows can
            // be linked.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<ResteAChargeSelectionCalculerBean> original = value;
                value = new RealmList<ResteAChargeSelectionCalculerBean>();
                for (ResteAChargeSelectionCalculerBean item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        // copyToRealm returns the managed copy, and that copy, not item, is what
                        // gets linked.
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.resteAChargeSelectionCalculerBeenIndex);
        // Example: the stored list has 3 links and value has 3 items, so slots 0 to 2 are
        // overwritten with setRow. If value has 2 items instead, the list is emptied and the 2
        // rows are appended.
        if (value != null && value.size() == osList.size()) {
            // Equal lengths: each element is set in place instead of clearing the list
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ResteAChargeSelectionCalculerBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Only the element's row index goes into the link list, so the element must be a
                // managed proxy here to supply that index.
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // With a null value, the list is left empty after removeAll rather than raising an
            // error.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                ResteAChargeSelectionCalculerBean linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares six persisted properties and no computed ones. The three flags after each type are
     * primary key, indexed and required, all false here, so every column is nullable and the table
     * has no primary key.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ResteAChargeSaisieCalculerBean", 6, 0);
        builder.addPersistedProperty("muna", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("idBeneficiaireSaisi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("codeDomaineChoisi", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("priseEnChargeTotale", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("modeAvance", RealmFieldType.BOOLEAN, false, false, false);
        // The list column links to rows of the ResteAChargeSelectionCalculerBean table.
        builder.addPersistedLinkProperty("resteAChargeSelectionCalculerBeen", RealmFieldType.LIST, "ResteAChargeSelectionCalculerBean");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called once the schema is known; the returned object resolves every column index for this
     * class from that schema.
     */
    public static ResteAChargeSaisieCalculerBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResteAChargeSaisieCalculerBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ResteAChargeSaisieCalculerBean";
    }

    /**
     * The same table name that getSimpleClassName returns and that the schema builder and column
     * lookup use.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResteAChargeSaisieCalculerBean";
    }

    /**
     * Always creates a new managed object and applies only the keys that are present: keys that
     * are absent keep their defaults, and explicit JSON nulls set null. The update flag is used
     * only when the nested list elements are created.
     */
    public static ResteAChargeSaisieCalculerBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 is enough because the list is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("resteAChargeSelectionCalculerBeen")) {
            excludeFields.add("resteAChargeSelectionCalculerBeen");
        }
        // true asks for default values to be accepted during creation, so initial field values
        // reach the row except for the excluded list.
        ResteAChargeSaisieCalculerBean obj = realm.createObjectInternal(ResteAChargeSaisieCalculerBean.class, true, excludeFields);

        final com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) obj;
        // has() is also true for an explicit null, so isNull decides between clearing the field
        // and reading its value.
        if (json.has("muna")) {
            if (json.isNull("muna")) {
                objProxy.realmSet$muna(null);
            } else {
                objProxy.realmSet$muna((String) json.getString("muna"));
            }
        }
        if (json.has("idBeneficiaireSaisi")) {
            if (json.isNull("idBeneficiaireSaisi")) {
                objProxy.realmSet$idBeneficiaireSaisi(null);
            } else {
                objProxy.realmSet$idBeneficiaireSaisi((String) json.getString("idBeneficiaireSaisi"));
            }
        }
        if (json.has("codeDomaineChoisi")) {
            if (json.isNull("codeDomaineChoisi")) {
                objProxy.realmSet$codeDomaineChoisi(null);
            } else {
                objProxy.realmSet$codeDomaineChoisi((String) json.getString("codeDomaineChoisi"));
            }
        }
        if (json.has("priseEnChargeTotale")) {
            if (json.isNull("priseEnChargeTotale")) {
                objProxy.realmSet$priseEnChargeTotale(null);
            } else {
                // org.json getBoolean accepts a boolean or the strings "true" and "false" in any
                // case, and throws JSONException for anything else.
                objProxy.realmSet$priseEnChargeTotale((boolean) json.getBoolean("priseEnChargeTotale"));
            }
        }
        if (json.has("modeAvance")) {
            if (json.isNull("modeAvance")) {
                objProxy.realmSet$modeAvance(null);
            } else {
                objProxy.realmSet$modeAvance((boolean) json.getBoolean("modeAvance"));
            }
        }
        if (json.has("resteAChargeSelectionCalculerBeen")) {
            // An explicit JSON null removes every link from the list through the setter's
            // removeAll path.
            if (json.isNull("resteAChargeSelectionCalculerBeen")) {
                objProxy.realmSet$resteAChargeSelectionCalculerBeen(null);
            } else {
                // Clearing first makes the JSON array replace the stored items; an empty array
                // leaves the list empty.
                objProxy.realmGet$resteAChargeSelectionCalculerBeen().clear();
                JSONArray array = json.getJSONArray("resteAChargeSelectionCalculerBeen");
                for (int i = 0; i < array.length(); i++) {
                    // Each array element becomes a new managed ResteAChargeSelectionCalculerBean,
                    // created through that class's proxy with the same update flag.
                    ResteAChargeSelectionCalculerBean item = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$resteAChargeSelectionCalculerBeen().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged instance first, then copies the whole graph into the Realm with one
     * copyToRealm call. Unknown keys are skipped. Fields absent from the stream keep whatever
     * values the unmanaged instance started with.
     */
    @SuppressWarnings("cast")
    public static ResteAChargeSaisieCalculerBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain unmanaged bean, so no Realm row is touched while parsing; only copyToRealm at
        // the end writes anything.
        ResteAChargeSaisieCalculerBean obj = new ResteAChargeSaisieCalculerBean();
        final com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("muna")) {
                // A JSON null has to be consumed with skipValue; otherwise the reader stays on the
                // null token and the next nextName call fails.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$muna((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$muna(null);
                }
            } else if (name.equals("idBeneficiaireSaisi")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$idBeneficiaireSaisi((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$idBeneficiaireSaisi(null);
                }
            } else if (name.equals("codeDomaineChoisi")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codeDomaineChoisi((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codeDomaineChoisi(null);
                }
            } else if (name.equals("priseEnChargeTotale")) {
                if (reader.peek() != JsonToken.NULL) {
                    // JsonReader.nextBoolean throws IllegalStateException for a quoted string such
                    // as "true", which the JSONObject path would accept.
                    objProxy.realmSet$priseEnChargeTotale((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$priseEnChargeTotale(null);
                }
            } else if (name.equals("modeAvance")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$modeAvance((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$modeAvance(null);
                }
            } else if (name.equals("resteAChargeSelectionCalculerBeen")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$resteAChargeSelectionCalculerBeen(null);
                } else {
                    // A fresh list is set first so the elements parsed below have an unmanaged
                    // list to be appended to.
                    objProxy.realmSet$resteAChargeSelectionCalculerBeen(new RealmList<ResteAChargeSelectionCalculerBean>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each element is parsed recursively from the same reader, which is left
                        // positioned just after that element's object.
                        ResteAChargeSelectionCalculerBean item = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$resteAChargeSelectionCalculerBeen().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Skips the value of an unknown key, including a whole nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy produced by copyToRealm, not the unmanaged obj that was filled
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a managed proxy over an existing row, with no default values and no excluded fields.
     * The context is cleared right after construction, so it cannot leak into the next proxy made
     * on this thread.
     */
    private static com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // The constructor picks up the row and column info from the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // With false, any setter run while the proxy is under construction returns without writing
        // to the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResteAChargeSaisieCalculerBean.class), false, Collections.<String>emptyList());
        com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy proxyObject = new com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy();
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Returns object unchanged when it already belongs to a Realm with the same path, and throws
     * when it belongs to a Realm on another thread. Otherwise it reuses a copy already in the
     * cache or makes a new one with copy.
     */
    public static ResteAChargeSaisieCalculerBean copyOrUpdate(Realm realm, ResteAChargeSaisieCalculerBeanColumnInfo columnInfo, ResteAChargeSaisieCalculerBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy with no Realm set falls through and is copied like any unmanaged object.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object is already stored here, so nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache holds the copies made earlier in this operation, so shared or repeated
        // references map to one new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResteAChargeSaisieCalculerBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new row; update does not look up an existing row here and is only passed on
     * to the list elements. The cache check is repeated because copy is public and can be called
     * without copyOrUpdate.
     */
    public static ResteAChargeSaisieCalculerBean copy(Realm realm, ResteAChargeSaisieCalculerBeanColumnInfo columnInfo, ResteAChargeSaisieCalculerBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResteAChargeSaisieCalculerBean) cachedRealmObject;
        }

        com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(ResteAChargeSaisieCalculerBean.class);
        // OsObjectBuilder collects the scalar values and writes them into one new row when
        // createNewObject is called.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.munaIndex, realmObjectSource.realmGet$muna());
        builder.addString(columnInfo.idBeneficiaireSaisiIndex, realmObjectSource.realmGet$idBeneficiaireSaisi());
        builder.addString(columnInfo.codeDomaineChoisiIndex, realmObjectSource.realmGet$codeDomaineChoisi());
        builder.addBoolean(columnInfo.priseEnChargeTotaleIndex, realmObjectSource.realmGet$priseEnChargeTotale());
        builder.addBoolean(columnInfo.modeAvanceIndex, realmObjectSource.realmGet$modeAvance());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy wraps the new row; the list is then written through this proxy's getter.
        com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenList = realmObjectSource.realmGet$resteAChargeSelectionCalculerBeen();
        // A null source list leaves the new row's list empty.
        if (resteAChargeSelectionCalculerBeenList != null) {
            RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenRealmList = realmObjectCopy.realmGet$resteAChargeSelectionCalculerBeen();
            resteAChargeSelectionCalculerBeenRealmList.clear();
            for (int i = 0; i < resteAChargeSelectionCalculerBeenList.size(); i++) {
                ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem = resteAChargeSelectionCalculerBeenList.get(i);
                // Elements already copied in this operation are linked again instead of being
                // copied twice. Other elements go through copyOrUpdate, which can return an
                // element unchanged when it already lives in this Realm.
                ResteAChargeSelectionCalculerBean cachearesteAChargeSelectionCalculerBean = (ResteAChargeSelectionCalculerBean) cache.get(resteAChargeSelectionCalculerBeenItem);
                if (cachearesteAChargeSelectionCalculerBean != null) {
                    resteAChargeSelectionCalculerBeenRealmList.add(cachearesteAChargeSelectionCalculerBean);
                } else {
                    resteAChargeSelectionCalculerBeenRealmList.add(com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.copyOrUpdate(realm, (com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.ResteAChargeSelectionCalculerBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeSelectionCalculerBean.class), resteAChargeSelectionCalculerBeenItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes object into a new row without building a proxy and returns the new row index. An
     * object already managed by a Realm with the same path only returns its existing index. Null
     * scalar fields are not written at all.
     */
    public static long insert(Realm realm, ResteAChargeSaisieCalculerBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ResteAChargeSaisieCalculerBean.class);
        // The native table pointer is read once and reused by every static setter call below.
        long tableNativePtr = table.getNativePtr();
        ResteAChargeSaisieCalculerBeanColumnInfo columnInfo = (ResteAChargeSaisieCalculerBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeSaisieCalculerBean.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before the fields are written, so any later lookup in the same operation maps
        // object to this row instead of inserting it again.
        cache.put(object, rowIndex);
        String realmGet$muna = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$muna();
        if (realmGet$muna != null) {
            // The trailing false is the default-value flag, so these are ordinary writes, not
            // construction-time defaults.
            Table.nativeSetString(tableNativePtr, columnInfo.munaIndex, rowIndex, realmGet$muna, false);
        }
        String realmGet$idBeneficiaireSaisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$idBeneficiaireSaisi();
        if (realmGet$idBeneficiaireSaisi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idBeneficiaireSaisiIndex, rowIndex, realmGet$idBeneficiaireSaisi, false);
        }
        String realmGet$codeDomaineChoisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$codeDomaineChoisi();
        if (realmGet$codeDomaineChoisi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeDomaineChoisiIndex, rowIndex, realmGet$codeDomaineChoisi, false);
        }
        Boolean realmGet$priseEnChargeTotale = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$priseEnChargeTotale();
        if (realmGet$priseEnChargeTotale != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.priseEnChargeTotaleIndex, rowIndex, realmGet$priseEnChargeTotale, false);
        }
        Boolean realmGet$modeAvance = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$modeAvance();
        if (realmGet$modeAvance != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.modeAvanceIndex, rowIndex, realmGet$modeAvance, false);
        }

        RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenList = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$resteAChargeSelectionCalculerBeen();
        if (resteAChargeSelectionCalculerBeenList != null) {
            // OsList edits the link list of the new row directly. Each element's row index comes
            // from the cache, or from inserting that element through its own proxy.
            OsList resteAChargeSelectionCalculerBeenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resteAChargeSelectionCalculerBeenIndex);
            for (ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem : resteAChargeSelectionCalculerBeenList) {
                Long cacheItemIndexresteAChargeSelectionCalculerBean = cache.get(resteAChargeSelectionCalculerBeenItem);
                if (cacheItemIndexresteAChargeSelectionCalculerBean == null) {
                    cacheItemIndexresteAChargeSelectionCalculerBean = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.insert(realm, resteAChargeSelectionCalculerBeenItem, cache);
                }
                resteAChargeSelectionCalculerBeenOsList.addRow(cacheItemIndexresteAChargeSelectionCalculerBean);
            }
        }

        return rowIndex;
    }

    /**
     * Does the same per-object work as the single insert, sharing one table, column info and cache
     * across the iterator. Objects already in the cache are skipped. Objects already in this Realm
     * are only recorded with their existing index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResteAChargeSaisieCalculerBean.class);
        long tableNativePtr = table.getNativePtr();
        ResteAChargeSaisieCalculerBeanColumnInfo columnInfo = (ResteAChargeSaisieCalculerBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeSaisieCalculerBean.class);
        ResteAChargeSaisieCalculerBean object = null;
        while (objects.hasNext()) {
            object = (ResteAChargeSaisieCalculerBean) objects.next();
            // Checking first means an object met twice in the iterator, or already written as
            // another object's list element, is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$muna = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$muna();
            if (realmGet$muna != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.munaIndex, rowIndex, realmGet$muna, false);
            }
            String realmGet$idBeneficiaireSaisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$idBeneficiaireSaisi();
            if (realmGet$idBeneficiaireSaisi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idBeneficiaireSaisiIndex, rowIndex, realmGet$idBeneficiaireSaisi, false);
            }
            String realmGet$codeDomaineChoisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$codeDomaineChoisi();
            if (realmGet$codeDomaineChoisi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeDomaineChoisiIndex, rowIndex, realmGet$codeDomaineChoisi, false);
            }
            Boolean realmGet$priseEnChargeTotale = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$priseEnChargeTotale();
            if (realmGet$priseEnChargeTotale != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priseEnChargeTotaleIndex, rowIndex, realmGet$priseEnChargeTotale, false);
            }
            Boolean realmGet$modeAvance = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$modeAvance();
            if (realmGet$modeAvance != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.modeAvanceIndex, rowIndex, realmGet$modeAvance, false);
            }

            RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenList = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$resteAChargeSelectionCalculerBeen();
            if (resteAChargeSelectionCalculerBeenList != null) {
                // As in the single insert, a null list leaves the new row's list empty and writes
                // nothing else.
                OsList resteAChargeSelectionCalculerBeenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resteAChargeSelectionCalculerBeenIndex);
                for (ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem : resteAChargeSelectionCalculerBeenList) {
                    Long cacheItemIndexresteAChargeSelectionCalculerBean = cache.get(resteAChargeSelectionCalculerBeenItem);
                    if (cacheItemIndexresteAChargeSelectionCalculerBean == null) {
                        cacheItemIndexresteAChargeSelectionCalculerBean = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.insert(realm, resteAChargeSelectionCalculerBeenItem, cache);
                    }
                    resteAChargeSelectionCalculerBeenOsList.addRow(cacheItemIndexresteAChargeSelectionCalculerBean);
                }
            }

        }
    }

    /**
     * Unlike insert, nulls are written explicitly with nativeSetNull, and the list is reconciled
     * instead of only appended. Each call still creates a new row, because the schema declares no
     * primary-key field to find an existing one by.
     */
    public static long insertOrUpdate(Realm realm, ResteAChargeSaisieCalculerBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(ResteAChargeSaisieCalculerBean.class);
        long tableNativePtr = table.getNativePtr();
        ResteAChargeSaisieCalculerBeanColumnInfo columnInfo = (ResteAChargeSaisieCalculerBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeSaisieCalculerBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$muna = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$muna();
        if (realmGet$muna != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.munaIndex, rowIndex, realmGet$muna, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.munaIndex, rowIndex, false);
        }
        String realmGet$idBeneficiaireSaisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$idBeneficiaireSaisi();
        if (realmGet$idBeneficiaireSaisi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idBeneficiaireSaisiIndex, rowIndex, realmGet$idBeneficiaireSaisi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idBeneficiaireSaisiIndex, rowIndex, false);
        }
        String realmGet$codeDomaineChoisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$codeDomaineChoisi();
        if (realmGet$codeDomaineChoisi != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeDomaineChoisiIndex, rowIndex, realmGet$codeDomaineChoisi, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeDomaineChoisiIndex, rowIndex, false);
        }
        Boolean realmGet$priseEnChargeTotale = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$priseEnChargeTotale();
        if (realmGet$priseEnChargeTotale != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.priseEnChargeTotaleIndex, rowIndex, realmGet$priseEnChargeTotale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.priseEnChargeTotaleIndex, rowIndex, false);
        }
        Boolean realmGet$modeAvance = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$modeAvance();
        if (realmGet$modeAvance != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.modeAvanceIndex, rowIndex, realmGet$modeAvance, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.modeAvanceIndex, rowIndex, false);
        }

        // The list belongs to the row just created, so it starts empty. A non-empty source list
        // therefore takes the else branch and is appended. An empty source list matches size 0 and
        // the equal-size loop runs zero times.
        OsList resteAChargeSelectionCalculerBeenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resteAChargeSelectionCalculerBeenIndex);
        RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenList = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$resteAChargeSelectionCalculerBeen();
        if (resteAChargeSelectionCalculerBeenList != null && resteAChargeSelectionCalculerBeenList.size() == resteAChargeSelectionCalculerBeenOsList.size()) {
            // Equal lengths: each element is set in place instead of clearing the list
            int objects = resteAChargeSelectionCalculerBeenList.size();
            for (int i = 0; i < objects; i++) {
                ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem = resteAChargeSelectionCalculerBeenList.get(i);
                Long cacheItemIndexresteAChargeSelectionCalculerBean = cache.get(resteAChargeSelectionCalculerBeenItem);
                if (cacheItemIndexresteAChargeSelectionCalculerBean == null) {
                    // Elements not yet in the cache are written with the element proxy's
                    // insertOrUpdate, so nulls are handled the same way all the way down.
                    cacheItemIndexresteAChargeSelectionCalculerBean = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.insertOrUpdate(realm, resteAChargeSelectionCalculerBeenItem, cache);
                }
                // setRow replaces the link at position i in place.
                resteAChargeSelectionCalculerBeenOsList.setRow(i, cacheItemIndexresteAChargeSelectionCalculerBean);
            }
        } else {
            // removeAll runs even when the source list is null, so a null list ends as an empty
            // one.
            resteAChargeSelectionCalculerBeenOsList.removeAll();
            if (resteAChargeSelectionCalculerBeenList != null) {
                for (ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem : resteAChargeSelectionCalculerBeenList) {
                    Long cacheItemIndexresteAChargeSelectionCalculerBean = cache.get(resteAChargeSelectionCalculerBeenItem);
                    if (cacheItemIndexresteAChargeSelectionCalculerBean == null) {
                        cacheItemIndexresteAChargeSelectionCalculerBean = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.insertOrUpdate(realm, resteAChargeSelectionCalculerBeenItem, cache);
                    }
                    resteAChargeSelectionCalculerBeenOsList.addRow(cacheItemIndexresteAChargeSelectionCalculerBean);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate with the same skip rules as the bulk insert: cached objects are
     * passed over, and objects already in this Realm only record their existing index.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResteAChargeSaisieCalculerBean.class);
        long tableNativePtr = table.getNativePtr();
        ResteAChargeSaisieCalculerBeanColumnInfo columnInfo = (ResteAChargeSaisieCalculerBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeSaisieCalculerBean.class);
        ResteAChargeSaisieCalculerBean object = null;
        while (objects.hasNext()) {
            object = (ResteAChargeSaisieCalculerBean) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$muna = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$muna();
            if (realmGet$muna != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.munaIndex, rowIndex, realmGet$muna, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.munaIndex, rowIndex, false);
            }
            String realmGet$idBeneficiaireSaisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$idBeneficiaireSaisi();
            if (realmGet$idBeneficiaireSaisi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.idBeneficiaireSaisiIndex, rowIndex, realmGet$idBeneficiaireSaisi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.idBeneficiaireSaisiIndex, rowIndex, false);
            }
            String realmGet$codeDomaineChoisi = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$codeDomaineChoisi();
            if (realmGet$codeDomaineChoisi != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.codeDomaineChoisiIndex, rowIndex, realmGet$codeDomaineChoisi, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.codeDomaineChoisiIndex, rowIndex, false);
            }
            Boolean realmGet$priseEnChargeTotale = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$priseEnChargeTotale();
            if (realmGet$priseEnChargeTotale != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.priseEnChargeTotaleIndex, rowIndex, realmGet$priseEnChargeTotale, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.priseEnChargeTotaleIndex, rowIndex, false);
            }
            Boolean realmGet$modeAvance = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$modeAvance();
            if (realmGet$modeAvance != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.modeAvanceIndex, rowIndex, realmGet$modeAvance, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.modeAvanceIndex, rowIndex, false);
            }

            OsList resteAChargeSelectionCalculerBeenOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.resteAChargeSelectionCalculerBeenIndex);
            RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeenList = ((com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) object).realmGet$resteAChargeSelectionCalculerBeen();
            if (resteAChargeSelectionCalculerBeenList != null && resteAChargeSelectionCalculerBeenList.size() == resteAChargeSelectionCalculerBeenOsList.size()) {
                // Equal lengths: each element is set in place instead of clearing the list
                int objectsCount = resteAChargeSelectionCalculerBeenList.size();
                for (int i = 0; i < objectsCount; i++) {
                    ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem = resteAChargeSelectionCalculerBeenList.get(i);
                    Long cacheItemIndexresteAChargeSelectionCalculerBean = cache.get(resteAChargeSelectionCalculerBeenItem);
                    if (cacheItemIndexresteAChargeSelectionCalculerBean == null) {
                        cacheItemIndexresteAChargeSelectionCalculerBean = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.insertOrUpdate(realm, resteAChargeSelectionCalculerBeenItem, cache);
                    }
                    resteAChargeSelectionCalculerBeenOsList.setRow(i, cacheItemIndexresteAChargeSelectionCalculerBean);
                }
            } else {
                resteAChargeSelectionCalculerBeenOsList.removeAll();
                if (resteAChargeSelectionCalculerBeenList != null) {
                    for (ResteAChargeSelectionCalculerBean resteAChargeSelectionCalculerBeenItem : resteAChargeSelectionCalculerBeenList) {
                        Long cacheItemIndexresteAChargeSelectionCalculerBean = cache.get(resteAChargeSelectionCalculerBeenItem);
                        if (cacheItemIndexresteAChargeSelectionCalculerBean == null) {
                            cacheItemIndexresteAChargeSelectionCalculerBean = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.insertOrUpdate(realm, resteAChargeSelectionCalculerBeenItem, cache);
                        }
                        resteAChargeSelectionCalculerBeenOsList.addRow(cacheItemIndexresteAChargeSelectionCalculerBean);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy that follows links down to maxDepth levels. The cache maps each
     * managed object to its copy and the shallowest depth at which it was copied. Example with
     * maxDepth 1: the root at depth 0 copies its list, each element is copied at depth 1 with its
     * own links cut, and anything deeper returns null.
     */
    public static ResteAChargeSaisieCalculerBean createDetachedCopy(ResteAChargeSaisieCalculerBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResteAChargeSaisieCalculerBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResteAChargeSaisieCalculerBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // An object already copied at this depth or a shallower one is reused as it is. When
            // it is reached at a shallower depth than before, it is filled again so it keeps more
            // levels of links.
            if (currentDepth >= cachedObject.minDepth) {
                return (ResteAChargeSaisieCalculerBean) cachedObject.object;
            }
            unmanagedObject = (ResteAChargeSaisieCalculerBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface unmanagedCopy = (com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) unmanagedObject;
        com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface realmSource = (com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface) realmObject;
        // Scalar values are copied at every depth; only the list is limited by maxDepth.
        unmanagedCopy.realmSet$muna(realmSource.realmGet$muna());
        unmanagedCopy.realmSet$idBeneficiaireSaisi(realmSource.realmGet$idBeneficiaireSaisi());
        unmanagedCopy.realmSet$codeDomaineChoisi(realmSource.realmGet$codeDomaineChoisi());
        unmanagedCopy.realmSet$priseEnChargeTotale(realmSource.realmGet$priseEnChargeTotale());
        unmanagedCopy.realmSet$modeAvance(realmSource.realmGet$modeAvance());

        // Deep copy of resteAChargeSelectionCalculerBeen
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$resteAChargeSelectionCalculerBeen(null);
        } else {
            RealmList<ResteAChargeSelectionCalculerBean> managederesteAChargeSelectionCalculerBeenList = realmSource.realmGet$resteAChargeSelectionCalculerBeen();
            RealmList<ResteAChargeSelectionCalculerBean> unmanagederesteAChargeSelectionCalculerBeenList = new RealmList<ResteAChargeSelectionCalculerBean>();
            unmanagedCopy.realmSet$resteAChargeSelectionCalculerBeen(unmanagederesteAChargeSelectionCalculerBeenList);
            int nextDepth = currentDepth + 1;
            // Size is read once. Each element is copied one level deeper with the shared cache, so
            // an element reached from several parents becomes one unmanaged object.
            int size = managederesteAChargeSelectionCalculerBeenList.size();
            for (int i = 0; i < size; i++) {
                // Here currentDepth is below maxDepth, because the greater case returned early and
                // the equal case took the branch above. So nextDepth is at most maxDepth, and
                // elements are never cut to null by depth at this call.
                ResteAChargeSelectionCalculerBean item = com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxy.createDetachedCopy(managederesteAChargeSelectionCalculerBeenList.get(i), nextDepth, maxDepth, cache);
                unmanagederesteAChargeSelectionCalculerBeenList.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Returns a fixed marker for a deleted object or one whose Realm is closed, instead of reading
     * its row. The list is shown only by its size, never by its elements.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResteAChargeSaisieCalculerBean = proxy[");
        stringBuilder.append("{muna:");
        stringBuilder.append(realmGet$muna() != null ? realmGet$muna() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{idBeneficiaireSaisi:");
        stringBuilder.append(realmGet$idBeneficiaireSaisi() != null ? realmGet$idBeneficiaireSaisi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeDomaineChoisi:");
        stringBuilder.append(realmGet$codeDomaineChoisi() != null ? realmGet$codeDomaineChoisi() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priseEnChargeTotale:");
        stringBuilder.append(realmGet$priseEnChargeTotale() != null ? (Object) realmGet$priseEnChargeTotale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{modeAvance:");
        stringBuilder.append(realmGet$modeAvance() != null ? (Object) realmGet$modeAvance() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{resteAChargeSelectionCalculerBeen:");
        // Reading the size goes through the getter, which creates and caches the list wrapper if
        // that has not happened yet.
        stringBuilder.append("RealmList<ResteAChargeSelectionCalculerBean>[").append(realmGet$resteAChargeSelectionCalculerBeen().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Identity comes from the Realm path, the table name and the row index, matching equals; field
     * values are not used. The 64-bit row index is folded by XOR of its two halves, for example
     * index 5 gives 5 ^ 0 = 5.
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
     * Two proxies are equal when they point at the same row of the same table in the same Realm
     * file. getClass is used instead of instanceof, so an unmanaged bean never compares equal to a
     * proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy aResteAChargeSaisieCalculerBean = (com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aResteAChargeSaisieCalculerBean.proxyState.getRealm$realm().getPath();
        // Null-safe comparison: two null paths count as equal. Table names are compared the same
        // way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResteAChargeSaisieCalculerBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aResteAChargeSaisieCalculerBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
