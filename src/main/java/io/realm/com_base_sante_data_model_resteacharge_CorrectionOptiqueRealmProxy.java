/*
 * Maps the CorrectionOptique model onto a Realm table of eleven string columns keyed by
 * idBeneficiaire, so reads and writes of its fields go through a table row.
 * CorrectionOptiqueColumnInfo resolves the column indexes for one schema. Each proxy pairs those
 * indexes with a ProxyState holding its realm, row and construction flags, both taken from the
 * per-thread BaseRealm.objectContext that callers fill just before constructing a proxy and clear
 * afterwards. Static helpers bring data in from a JSONObject or JsonReader, from unmanaged objects
 * through copyOrUpdate, copy and update, or by direct native writes in insert and insertOrUpdate.
 * createDetachedCopy turns a row back into a plain object.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.base.sante.data.model.resteacharge.CorrectionOptique;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor below assumes realm$injectObjectContext has already filled columnInfo and
 * proxyState. Reads and post-construction writes validate the realm before touching the row.
 */
public class com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy extends CorrectionOptique
    implements RealmObjectProxy, com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface {

    /**
     * Holds the column positions the schema reports for each field, so the accessors never rely on
     * fixed column numbers.
     */
    static final class CorrectionOptiqueColumnInfo extends ColumnInfo {
        long idBeneficiaireIndex;
        long sphereGaucheIndex;
        long sphereDroiteIndex;
        long cylindreGaucheIndex;
        long cylindreDroiteIndex;
        long axeGaucheIndex;
        long axeDroiteIndex;
        long additionGaucheIndex;
        long additionDroiteIndex;
        long prismeGaucheIndex;
        long prismeDroiteIndex;
        /**
         * Highest column index in the schema. It is passed to every OsObjectBuilder made in copy
         * and update.
         */
        long maxColumnIndexValue;

        CorrectionOptiqueColumnInfo(OsSchemaInfo schemaInfo) {
            // The count passed here matches the eleven addColumnDetails calls below, so keep the
            // two in step when a field is added or removed.
            super(11);
            // Looks up the schema entry by the same internal name that getSimpleClassName and
            // ClassNameHelper return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CorrectionOptique");
            // Each call maps the Java field name to the stored column name, which are identical
            // for every field here, and returns that column's index.
            this.idBeneficiaireIndex = addColumnDetails("idBeneficiaire", "idBeneficiaire", objectSchemaInfo);
            this.sphereGaucheIndex = addColumnDetails("sphereGauche", "sphereGauche", objectSchemaInfo);
            this.sphereDroiteIndex = addColumnDetails("sphereDroite", "sphereDroite", objectSchemaInfo);
            this.cylindreGaucheIndex = addColumnDetails("cylindreGauche", "cylindreGauche", objectSchemaInfo);
            this.cylindreDroiteIndex = addColumnDetails("cylindreDroite", "cylindreDroite", objectSchemaInfo);
            this.axeGaucheIndex = addColumnDetails("axeGauche", "axeGauche", objectSchemaInfo);
            this.axeDroiteIndex = addColumnDetails("axeDroite", "axeDroite", objectSchemaInfo);
            this.additionGaucheIndex = addColumnDetails("additionGauche", "additionGauche", objectSchemaInfo);
            this.additionDroiteIndex = addColumnDetails("additionDroite", "additionDroite", objectSchemaInfo);
            this.prismeGaucheIndex = addColumnDetails("prismeGauche", "prismeGauche", objectSchemaInfo);
            this.prismeDroiteIndex = addColumnDetails("prismeDroite", "prismeDroite", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean). After super(src, mutable) runs, copy(src, this)
         * transfers the eleven field indexes and maxColumnIndexValue.
         */
        CorrectionOptiqueColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new instance rather than this, so the caller gets its own snapshot with
            // the requested mutability.
            return new CorrectionOptiqueColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are instances of this class. Any other ColumnInfo
            // subtype raises ClassCastException here.
            final CorrectionOptiqueColumnInfo src = (CorrectionOptiqueColumnInfo) rawSrc;
            final CorrectionOptiqueColumnInfo dst = (CorrectionOptiqueColumnInfo) rawDst;
            dst.idBeneficiaireIndex = src.idBeneficiaireIndex;
            dst.sphereGaucheIndex = src.sphereGaucheIndex;
            dst.sphereDroiteIndex = src.sphereDroiteIndex;
            dst.cylindreGaucheIndex = src.cylindreGaucheIndex;
            dst.cylindreDroiteIndex = src.cylindreDroiteIndex;
            dst.axeGaucheIndex = src.axeGaucheIndex;
            dst.axeDroiteIndex = src.axeDroiteIndex;
            dst.additionGaucheIndex = src.additionGaucheIndex;
            dst.additionDroiteIndex = src.additionDroiteIndex;
            dst.prismeGaucheIndex = src.prismeGaucheIndex;
            dst.prismeDroiteIndex = src.prismeDroiteIndex;
            // maxColumnIndexValue is carried over as well, so builders created from a copy get the
            // same bound as the original.
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them without a null check.
     */
    private CorrectionOptiqueColumnInfo columnInfo;
    private ProxyState<CorrectionOptique> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run using a context
     * the caller set beforehand, as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do. Once construction is marked finished, setters take their
     * normal write path.
     */
    com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes a second call harmless: it cannot rebind the row or column info
        // captured the first time.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context the creating code set just before the constructor. That
        // code clears the context right afterwards, so every value has to be copied out now.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CorrectionOptiqueColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CorrectionOptique>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while isUnderConstruction is true,
        // where the setters consult acceptDefaultValue.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$idBeneficiaire() {
        // Checks the realm before reading. The cast is a no-op because getString already returns a
        // String, and a null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idBeneficiaireIndex);
    }

    /**
     * While the object is under construction this setter writes nothing, because the key is
     * already stored by createObjectInternal, createRowWithPrimaryKey or OsObjectBuilder. After
     * construction, any call throws, even when the value is unchanged.
     */
    @Override
    public void realmSet$idBeneficiaire(String value) {
        // Primary Key
        if (!proxyState.isUnderConstruction()) {
            // The validity check runs first, so a closed or wrong-thread realm reports that error
            // instead of the key error.
            proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'idBeneficiaire' cannot be changed after object was created.");
        }
    }

    /**
     * Same read pattern as idBeneficiaire: validate the realm, then read the string at the
     * resolved column index.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sphereGauche() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sphereGaucheIndex);
    }

    @Override
    public void realmSet$sphereGauche(String value) {
        // Under construction, the value is stored only when the context accepted default values.
        // Otherwise it is dropped, and the row keeps whatever the creating code put there.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The last argument flags this as a default-value write, unlike the plain row
                // writes used after construction.
                row.getTable().setNull(columnInfo.sphereGaucheIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sphereGaucheIndex, row.getIndex(), value, true);
            }
            return;
        }

        // After construction the realm is validated, then a null value clears the column and any
        // other string replaces it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sphereGaucheIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sphereGaucheIndex, (java.lang.String) value);
        }
    }

    /**
     * Returns the sphereDroite column as stored, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$sphereDroite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sphereDroiteIndex);
    }

    /**
     * Same two-phase write as sphereGauche. During construction the write is gated by
     * acceptDefaultValue and flagged as a default; afterwards it is a normal row write.
     */
    @Override
    public void realmSet$sphereDroite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sphereDroiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sphereDroiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sphereDroiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sphereDroiteIndex, (java.lang.String) value);
        }
    }

    /**
     * Returns the cylindreGauche column as stored, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$cylindreGauche() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cylindreGaucheIndex);
    }

    /**
     * cylindreGauche follows the same rules: during construction the value is dropped unless
     * defaults are accepted; after construction, null clears the column.
     */
    @Override
    public void realmSet$cylindreGauche(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cylindreGaucheIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cylindreGaucheIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cylindreGaucheIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cylindreGaucheIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$cylindreDroite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cylindreDroiteIndex);
    }

    /**
     * cylindreDroite setter. With acceptDefaultValue false during construction, the call returns
     * without touching the row.
     */
    @Override
    public void realmSet$cylindreDroite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cylindreDroiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.cylindreDroiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cylindreDroiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cylindreDroiteIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$axeGauche() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.axeGaucheIndex);
    }

    /**
     * axeGauche setter. The value is kept as a string as-is; nothing here parses or range-checks
     * it.
     */
    @Override
    public void realmSet$axeGauche(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.axeGaucheIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.axeGaucheIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.axeGaucheIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.axeGaucheIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$axeDroite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.axeDroiteIndex);
    }

    /**
     * axeDroite setter. It uses the same default-value gate during construction and the same
     * validity check afterwards as the other value fields.
     */
    @Override
    public void realmSet$axeDroite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.axeDroiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.axeDroiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.axeDroiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.axeDroiteIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$additionGauche() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionGaucheIndex);
    }

    /**
     * additionGauche setter. Passing null after construction stores a null, not an empty string.
     */
    @Override
    public void realmSet$additionGauche(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionGaucheIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.additionGaucheIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionGaucheIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.additionGaucheIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$additionDroite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.additionDroiteIndex);
    }

    /**
     * additionDroite setter. During construction the write goes through the row's table with the
     * row index; afterwards it goes through the row itself.
     */
    @Override
    public void realmSet$additionDroite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.additionDroiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.additionDroiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.additionDroiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.additionDroiteIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prismeGauche() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prismeGaucheIndex);
    }

    /**
     * prismeGauche setter, following the same two-phase rule as the other value columns.
     */
    @Override
    public void realmSet$prismeGauche(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prismeGaucheIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prismeGaucheIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prismeGaucheIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prismeGaucheIndex, (java.lang.String) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$prismeDroite() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.prismeDroiteIndex);
    }

    /**
     * prismeDroite setter. It is the last of the ten value columns and mirrors the others,
     * including null handling.
     */
    @Override
    public void realmSet$prismeDroite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.prismeDroiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.prismeDroiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.prismeDroiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.prismeDroiteIndex, (java.lang.String) value);
        }
    }

    /**
     * Describes the table this class expects, for comparison with the schema actually in the
     * realm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("CorrectionOptique", 11, 0);
        // idBeneficiaire is the only property with the two middle flags set, marking it as the
        // primary key and indexed. No property sets the last flag, matching the null handling of
        // keys and fields throughout this class.
        builder.addPersistedProperty("idBeneficiaire", RealmFieldType.STRING, true, true, false);
        builder.addPersistedProperty("sphereGauche", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("sphereDroite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cylindreGauche", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cylindreDroite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("axeGauche", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("axeDroite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("additionGauche", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("additionDroite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prismeGauche", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("prismeDroite", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared description built at class load; no new object is created per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column indexes against a concrete schema. Callers need one of these per schema
     * they read from.
     */
    public static CorrectionOptiqueColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CorrectionOptiqueColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "CorrectionOptique";
    }

    /**
     * Exposes the same internal table name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "CorrectionOptique";
    }

    /**
     * With update true and an existing row for the JSON key, that row is reused; otherwise a new
     * row is created. Each value key present in the JSON is then applied: an absent key leaves the
     * column as it is, and an explicit JSON null clears it.
     */
    @SuppressWarnings("cast")
    public static CorrectionOptique createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Empty exclusion list, so createObjectInternal skips no field.
        final List<String> excludeFields = Collections.<String> emptyList();
        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy obj = null;
        if (update) {
            // Column info is read from the realm's own schema here, since this method takes no
            // CorrectionOptiqueColumnInfo argument.
            Table table = realm.getTable(CorrectionOptique.class);
            long pkColumnIndex = ((CorrectionOptiqueColumnInfo) realm.getSchema().getColumnInfo(CorrectionOptique.class)).idBeneficiaireIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json isNull is also true when the key is missing, so a JSON object without
            // idBeneficiaire looks up the row whose key is null.
            if (json.isNull("idBeneficiaire")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                // Reached only when the key is present and not JSON null.
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("idBeneficiaire"));
            }
            // Match found: the existing row is wrapped in a proxy. The proxy finishes construction
            // in its constructor, so the setters below overwrite that row's columns directly.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(CorrectionOptique.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy();
                } finally {
                    // Cleared in finally, so a failure in the constructor does not leave this row
                    // bound to the thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // No row was reused, either because update was false or because the lookup found nothing,
        // so a new row is needed and the JSON must carry the key.
        if (obj == null) {
            if (!json.has("idBeneficiaire")) {
                // Tested with has rather than isNull, so an explicit JSON null key passes and
                // creates a row with a null key.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idBeneficiaire'.");
            }
            if (json.isNull("idBeneficiaire")) {
                // The third argument lets setters called during construction store default values;
                // the key goes in as a creation argument, not through the key setter.
                obj = (io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy) realm.createObjectInternal(CorrectionOptique.class, null, true, excludeFields);
            } else {
                obj = (io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy) realm.createObjectInternal(CorrectionOptique.class, json.getString("idBeneficiaire"), true, excludeFields);
            }
        }
        // For example, with {"idBeneficiaire":"A1","sphereGauche":null} on a reused row,
        // sphereGauche is cleared and the other nine value columns keep their stored values.
        if (json.has("sphereGauche")) {
            if (json.isNull("sphereGauche")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereGauche(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereGauche((String) json.getString("sphereGauche"));
            }
        }
        if (json.has("sphereDroite")) {
            if (json.isNull("sphereDroite")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereDroite(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereDroite((String) json.getString("sphereDroite"));
            }
        }
        if (json.has("cylindreGauche")) {
            if (json.isNull("cylindreGauche")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreGauche(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreGauche((String) json.getString("cylindreGauche"));
            }
        }
        if (json.has("cylindreDroite")) {
            if (json.isNull("cylindreDroite")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreDroite(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreDroite((String) json.getString("cylindreDroite"));
            }
        }
        if (json.has("axeGauche")) {
            if (json.isNull("axeGauche")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeGauche(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeGauche((String) json.getString("axeGauche"));
            }
        }
        if (json.has("axeDroite")) {
            if (json.isNull("axeDroite")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeDroite(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeDroite((String) json.getString("axeDroite"));
            }
        }
        if (json.has("additionGauche")) {
            if (json.isNull("additionGauche")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionGauche(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionGauche((String) json.getString("additionGauche"));
            }
        }
        if (json.has("additionDroite")) {
            if (json.isNull("additionDroite")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionDroite(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionDroite((String) json.getString("additionDroite"));
            }
        }
        if (json.has("prismeGauche")) {
            if (json.isNull("prismeGauche")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeGauche(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeGauche((String) json.getString("prismeGauche"));
            }
        }
        if (json.has("prismeDroite")) {
            if (json.isNull("prismeDroite")) {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeDroite(null);
            } else {
                ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeDroite((String) json.getString("prismeDroite"));
            }
        }
        // Returns the managed proxy in both cases, whether the row was new or reused.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged CorrectionOptique, then copies it into the realm.
     * Unknown keys are skipped, and a key that appears twice keeps its last value.
     */
    @SuppressWarnings("cast")
    public static CorrectionOptique createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        CorrectionOptique obj = new CorrectionOptique();
        // Records that the key appeared, not its value, so an explicit null key still counts as
        // present.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("idBeneficiaire")) {
                // peek chooses between reading a string and consuming a JSON null.
                // JsonReader.nextString also accepts numbers, so 12 is stored as "12".
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$idBeneficiaire((String) reader.nextString());
                } else {
                    // The null token must be consumed before the setter call, or the next nextName
                    // would fail on it.
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$idBeneficiaire(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("sphereGauche")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereGauche((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereGauche((String) null);
                }
            } else if (name.equals("sphereDroite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereDroite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$sphereDroite((String) null);
                }
            } else if (name.equals("cylindreGauche")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreGauche((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreGauche((String) null);
                }
            } else if (name.equals("cylindreDroite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreDroite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$cylindreDroite((String) null);
                }
            } else if (name.equals("axeGauche")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeGauche((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeGauche((String) null);
                }
            } else if (name.equals("axeDroite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeDroite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$axeDroite((String) null);
                }
            } else if (name.equals("additionGauche")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionGauche((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionGauche((String) null);
                }
            } else if (name.equals("additionDroite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionDroite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$additionDroite((String) null);
                }
            } else if (name.equals("prismeGauche")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeGauche((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeGauche((String) null);
                }
            } else if (name.equals("prismeDroite")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeDroite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) obj).realmSet$prismeDroite((String) null);
                }
            } else {
                // Unknown values, including nested objects or arrays, are consumed whole, so the
                // loop lands on the next name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The key check runs after endObject, so the whole object has been read before it is
        // rejected.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'idBeneficiaire'.");
        }
        // The object becomes managed only here; the earlier reads wrote nothing to the realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a fresh proxy to an existing row by setting the per-thread context, constructing the
     * proxy (which reads that context), then clearing it.
     */
    private static com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CorrectionOptique.class), false, Collections.<String> emptyList());
        io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy obj = new io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the input itself when it already lives in a realm at the same path, or a proxy this
     * import already made for it. Otherwise, when update is true and a row with the same key
     * exists, that row is updated; in every other case the object is copied into a new row.
     */
    public static CorrectionOptique copyOrUpdate(Realm realm, CorrectionOptiqueColumnInfo columnInfo, CorrectionOptique object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // A managed object from another thread's realm is rejected before the path
                // comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path counts as the same realm, so no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it in this import, so a
        // source reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CorrectionOptique) cachedRealmObject;
        }
        CorrectionOptique realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(CorrectionOptique.class);
            long pkColumnIndex = columnInfo.idBeneficiaireIndex;
            String value = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) object).realmGet$idBeneficiaire();
            long rowIndex = Table.NO_MATCH;
            // A null key is found with findFirstNull and a string key with findFirstString,
            // mirroring the two key cases in createOrUpdateUsingJsonObject.
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, value);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy();
                    // Cached before update runs, so a later reference to the same source within
                    // this import reuses this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            } else {
                // No row has this key, so control falls through to copy, which creates one.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, columnInfo, realmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Stages all eleven values, key included, in an OsObjectBuilder and creates the row in one
     * call. The new row is then wrapped with newProxyInstance and cached.
     */
    public static CorrectionOptique copy(Realm realm, CorrectionOptiqueColumnInfo columnInfo, CorrectionOptique newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cache check lets copy be called directly, not only from copyOrUpdate, without
        // duplicating rows within one import.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CorrectionOptique) cachedRealmObject;
        }
        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) newObject;
        Table table = realm.getTable(CorrectionOptique.class);
        // The import flags are handed to the builder unchanged; nothing in this class reads them.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        builder.addString(columnInfo.idBeneficiaireIndex, realmObjectSource.realmGet$idBeneficiaire());
        builder.addString(columnInfo.sphereGaucheIndex, realmObjectSource.realmGet$sphereGauche());
        builder.addString(columnInfo.sphereDroiteIndex, realmObjectSource.realmGet$sphereDroite());
        builder.addString(columnInfo.cylindreGaucheIndex, realmObjectSource.realmGet$cylindreGauche());
        builder.addString(columnInfo.cylindreDroiteIndex, realmObjectSource.realmGet$cylindreDroite());
        builder.addString(columnInfo.axeGaucheIndex, realmObjectSource.realmGet$axeGauche());
        builder.addString(columnInfo.axeDroiteIndex, realmObjectSource.realmGet$axeDroite());
        builder.addString(columnInfo.additionGaucheIndex, realmObjectSource.realmGet$additionGauche());
        builder.addString(columnInfo.additionDroiteIndex, realmObjectSource.realmGet$additionDroite());
        builder.addString(columnInfo.prismeGaucheIndex, realmObjectSource.realmGet$prismeGauche());
        builder.addString(columnInfo.prismeDroiteIndex, realmObjectSource.realmGet$prismeDroite());

        // createNewObject inserts the staged row. Its key is the idBeneficiaire value staged
        // above.
        Row row = builder.createNewObject();
        io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the unmanaged source, not by the new proxy, so later lookups with the source
        // find this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Writes one object straight into native columns without making a proxy and returns its row
     * index. An existing row with the same key makes it throw, and null fields are skipped,
     * leaving those columns of the new row untouched.
     */
    public static long insert(Realm realm, CorrectionOptique object, Map<RealmModel,Long> cache) {
        // An object already managed by a realm at the same path is not written; its current row
        // index is returned.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.getTable(CorrectionOptique.class);
        // The native table pointer is fetched once and reused for every column write below.
        long tableNativePtr = table.getNativePtr();
        CorrectionOptiqueColumnInfo columnInfo = (CorrectionOptiqueColumnInfo) realm.getSchema().getColumnInfo(CorrectionOptique.class);
        long pkColumnIndex = columnInfo.idBeneficiaireIndex;
        String primaryKeyValue = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) object).realmGet$idBeneficiaire();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // An existing row with the same key, a null key included, aborts the insert with a
            // duplicate-key exception before any field is written.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The source is recorded against its row index before the fields are written.
        cache.put(object, rowIndex);
        String realmGet$sphereGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereGauche();
        if (realmGet$sphereGauche != null) {
            // The final false marks this as a normal write, not a default value.
            Table.nativeSetString(tableNativePtr, columnInfo.sphereGaucheIndex, rowIndex, realmGet$sphereGauche, false);
        }
        String realmGet$sphereDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereDroite();
        if (realmGet$sphereDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sphereDroiteIndex, rowIndex, realmGet$sphereDroite, false);
        }
        String realmGet$cylindreGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreGauche();
        if (realmGet$cylindreGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cylindreGaucheIndex, rowIndex, realmGet$cylindreGauche, false);
        }
        String realmGet$cylindreDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreDroite();
        if (realmGet$cylindreDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cylindreDroiteIndex, rowIndex, realmGet$cylindreDroite, false);
        }
        String realmGet$axeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeGauche();
        if (realmGet$axeGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.axeGaucheIndex, rowIndex, realmGet$axeGauche, false);
        }
        String realmGet$axeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeDroite();
        if (realmGet$axeDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.axeDroiteIndex, rowIndex, realmGet$axeDroite, false);
        }
        String realmGet$additionGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionGauche();
        if (realmGet$additionGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionGaucheIndex, rowIndex, realmGet$additionGauche, false);
        }
        String realmGet$additionDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionDroite();
        if (realmGet$additionDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionDroiteIndex, rowIndex, realmGet$additionDroite, false);
        }
        String realmGet$prismeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeGauche();
        if (realmGet$prismeGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prismeGaucheIndex, rowIndex, realmGet$prismeGauche, false);
        }
        String realmGet$prismeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeDroite();
        if (realmGet$prismeDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prismeDroiteIndex, rowIndex, realmGet$prismeDroite, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert rules to each element, but looks up the table, column info
     * and key index only once. Elements already cached or already managed at this path are
     * recorded without writing.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CorrectionOptique.class);
        long tableNativePtr = table.getNativePtr();
        CorrectionOptiqueColumnInfo columnInfo = (CorrectionOptiqueColumnInfo) realm.getSchema().getColumnInfo(CorrectionOptique.class);
        long pkColumnIndex = columnInfo.idBeneficiaireIndex;
        while (objects.hasNext()) {
            CorrectionOptique object = (CorrectionOptique) objects.next();
            // An element already handled in this batch is skipped, so an object listed twice is
            // inserted once rather than failing on its own key.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A managed element only gets its existing row index recorded.
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) object).realmGet$idBeneficiaire();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // Throws for a key already in the table; rows written for earlier elements of the
                // batch are not undone here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$sphereGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereGauche();
            if (realmGet$sphereGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sphereGaucheIndex, rowIndex, realmGet$sphereGauche, false);
            }
            String realmGet$sphereDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereDroite();
            if (realmGet$sphereDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sphereDroiteIndex, rowIndex, realmGet$sphereDroite, false);
            }
            String realmGet$cylindreGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreGauche();
            if (realmGet$cylindreGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cylindreGaucheIndex, rowIndex, realmGet$cylindreGauche, false);
            }
            String realmGet$cylindreDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreDroite();
            if (realmGet$cylindreDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cylindreDroiteIndex, rowIndex, realmGet$cylindreDroite, false);
            }
            String realmGet$axeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeGauche();
            if (realmGet$axeGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.axeGaucheIndex, rowIndex, realmGet$axeGauche, false);
            }
            String realmGet$axeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeDroite();
            if (realmGet$axeDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.axeDroiteIndex, rowIndex, realmGet$axeDroite, false);
            }
            String realmGet$additionGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionGauche();
            if (realmGet$additionGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionGaucheIndex, rowIndex, realmGet$additionGauche, false);
            }
            String realmGet$additionDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionDroite();
            if (realmGet$additionDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionDroiteIndex, rowIndex, realmGet$additionDroite, false);
            }
            String realmGet$prismeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeGauche();
            if (realmGet$prismeGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prismeGaucheIndex, rowIndex, realmGet$prismeGauche, false);
            }
            String realmGet$prismeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeDroite();
            if (realmGet$prismeDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prismeDroiteIndex, rowIndex, realmGet$prismeDroite, false);
            }
        }
    }

    /**
     * Works like insert, except a row with the same key is reused instead of rejected, and null
     * fields are written as null, so every value column ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, CorrectionOptique object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        long rowIndex = Table.NO_MATCH;
        Table table = realm.getTable(CorrectionOptique.class);
        long tableNativePtr = table.getNativePtr();
        CorrectionOptiqueColumnInfo columnInfo = (CorrectionOptiqueColumnInfo) realm.getSchema().getColumnInfo(CorrectionOptique.class);
        long pkColumnIndex = columnInfo.idBeneficiaireIndex;
        String primaryKeyValue = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) object).realmGet$idBeneficiaire();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // Only a missing key creates a row; an existing row is overwritten in place below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        String realmGet$sphereGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereGauche();
        if (realmGet$sphereGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sphereGaucheIndex, rowIndex, realmGet$sphereGauche, false);
        } else {
            // The explicit null clears any value left from before. insert can skip this step
            // because its row is always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.sphereGaucheIndex, rowIndex, false);
        }
        String realmGet$sphereDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereDroite();
        if (realmGet$sphereDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sphereDroiteIndex, rowIndex, realmGet$sphereDroite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sphereDroiteIndex, rowIndex, false);
        }
        String realmGet$cylindreGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreGauche();
        if (realmGet$cylindreGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cylindreGaucheIndex, rowIndex, realmGet$cylindreGauche, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cylindreGaucheIndex, rowIndex, false);
        }
        String realmGet$cylindreDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreDroite();
        if (realmGet$cylindreDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cylindreDroiteIndex, rowIndex, realmGet$cylindreDroite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cylindreDroiteIndex, rowIndex, false);
        }
        String realmGet$axeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeGauche();
        if (realmGet$axeGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.axeGaucheIndex, rowIndex, realmGet$axeGauche, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.axeGaucheIndex, rowIndex, false);
        }
        String realmGet$axeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeDroite();
        if (realmGet$axeDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.axeDroiteIndex, rowIndex, realmGet$axeDroite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.axeDroiteIndex, rowIndex, false);
        }
        String realmGet$additionGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionGauche();
        if (realmGet$additionGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionGaucheIndex, rowIndex, realmGet$additionGauche, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionGaucheIndex, rowIndex, false);
        }
        String realmGet$additionDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionDroite();
        if (realmGet$additionDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.additionDroiteIndex, rowIndex, realmGet$additionDroite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.additionDroiteIndex, rowIndex, false);
        }
        String realmGet$prismeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeGauche();
        if (realmGet$prismeGauche != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prismeGaucheIndex, rowIndex, realmGet$prismeGauche, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prismeGaucheIndex, rowIndex, false);
        }
        String realmGet$prismeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeDroite();
        if (realmGet$prismeDroite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.prismeDroiteIndex, rowIndex, realmGet$prismeDroite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.prismeDroiteIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the table and column lookups moved out of the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CorrectionOptique.class);
        long tableNativePtr = table.getNativePtr();
        CorrectionOptiqueColumnInfo columnInfo = (CorrectionOptiqueColumnInfo) realm.getSchema().getColumnInfo(CorrectionOptique.class);
        long pkColumnIndex = columnInfo.idBeneficiaireIndex;
        while (objects.hasNext()) {
            CorrectionOptique object = (CorrectionOptique) objects.next();
            // An element already cached is skipped, so when the same object is listed twice its
            // values are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = Table.NO_MATCH;
            String primaryKeyValue = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) object).realmGet$idBeneficiaire();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            // A key seen earlier in the same batch from a different object finds that row, and
            // this element's values overwrite it.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            String realmGet$sphereGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereGauche();
            if (realmGet$sphereGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sphereGaucheIndex, rowIndex, realmGet$sphereGauche, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sphereGaucheIndex, rowIndex, false);
            }
            String realmGet$sphereDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$sphereDroite();
            if (realmGet$sphereDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.sphereDroiteIndex, rowIndex, realmGet$sphereDroite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.sphereDroiteIndex, rowIndex, false);
            }
            String realmGet$cylindreGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreGauche();
            if (realmGet$cylindreGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cylindreGaucheIndex, rowIndex, realmGet$cylindreGauche, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cylindreGaucheIndex, rowIndex, false);
            }
            String realmGet$cylindreDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$cylindreDroite();
            if (realmGet$cylindreDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.cylindreDroiteIndex, rowIndex, realmGet$cylindreDroite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.cylindreDroiteIndex, rowIndex, false);
            }
            String realmGet$axeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeGauche();
            if (realmGet$axeGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.axeGaucheIndex, rowIndex, realmGet$axeGauche, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.axeGaucheIndex, rowIndex, false);
            }
            String realmGet$axeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$axeDroite();
            if (realmGet$axeDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.axeDroiteIndex, rowIndex, realmGet$axeDroite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.axeDroiteIndex, rowIndex, false);
            }
            String realmGet$additionGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionGauche();
            if (realmGet$additionGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionGaucheIndex, rowIndex, realmGet$additionGauche, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionGaucheIndex, rowIndex, false);
            }
            String realmGet$additionDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$additionDroite();
            if (realmGet$additionDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.additionDroiteIndex, rowIndex, realmGet$additionDroite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.additionDroiteIndex, rowIndex, false);
            }
            String realmGet$prismeGauche = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeGauche();
            if (realmGet$prismeGauche != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prismeGaucheIndex, rowIndex, realmGet$prismeGauche, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prismeGaucheIndex, rowIndex, false);
            }
            String realmGet$prismeDroite = ((com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface)object).realmGet$prismeDroite();
            if (realmGet$prismeDroite != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.prismeDroiteIndex, rowIndex, realmGet$prismeDroite, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.prismeDroiteIndex, rowIndex, false);
            }
        }
    }

    /**
     * Copies a managed row's values into a plain CorrectionOptique. It returns null past maxDepth
     * or for null input, and the cache keeps one copy per source along with the smallest depth at
     * which it was reached.
     */
    public static CorrectionOptique createDetachedCopy(CorrectionOptique realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example, currentDepth 1 with maxDepth 0 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CorrectionOptique unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CorrectionOptique();
            // Cached before the fields are filled, so a repeated encounter during the same pass
            // finds this object.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CorrectionOptique)cachedObject.object;
            }
            unmanagedObject = (CorrectionOptique)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface unmanagedCopy = (com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) unmanagedObject;
        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface realmSource = (com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) realmObject;
        // The target is a plain CorrectionOptique, not this proxy, so setting the key here does
        // not go through the proxy setter that rejects key changes.
        unmanagedCopy.realmSet$idBeneficiaire(realmSource.realmGet$idBeneficiaire());
        unmanagedCopy.realmSet$sphereGauche(realmSource.realmGet$sphereGauche());
        unmanagedCopy.realmSet$sphereDroite(realmSource.realmGet$sphereDroite());
        unmanagedCopy.realmSet$cylindreGauche(realmSource.realmGet$cylindreGauche());
        unmanagedCopy.realmSet$cylindreDroite(realmSource.realmGet$cylindreDroite());
        unmanagedCopy.realmSet$axeGauche(realmSource.realmGet$axeGauche());
        unmanagedCopy.realmSet$axeDroite(realmSource.realmGet$axeDroite());
        unmanagedCopy.realmSet$additionGauche(realmSource.realmGet$additionGauche());
        unmanagedCopy.realmSet$additionDroite(realmSource.realmGet$additionDroite());
        unmanagedCopy.realmSet$prismeGauche(realmSource.realmGet$prismeGauche());
        unmanagedCopy.realmSet$prismeDroite(realmSource.realmGet$prismeDroite());
        return unmanagedObject;
    }

    /**
     * Overwrites every column of an existing managed row with the source values through
     * OsObjectBuilder.updateExistingObject, then returns the same managed object that was passed
     * in.
     */
    static CorrectionOptique update(Realm realm, CorrectionOptiqueColumnInfo columnInfo, CorrectionOptique realmObject, CorrectionOptique newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface realmObjectTarget = (com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) realmObject;
        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface) newObject;
        Table table = realm.getTable(CorrectionOptique.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);
        // The key is staged along with the other fields; it equals the key that copyOrUpdate used
        // to find this row.
        builder.addString(columnInfo.idBeneficiaireIndex, realmObjectSource.realmGet$idBeneficiaire());
        builder.addString(columnInfo.sphereGaucheIndex, realmObjectSource.realmGet$sphereGauche());
        builder.addString(columnInfo.sphereDroiteIndex, realmObjectSource.realmGet$sphereDroite());
        builder.addString(columnInfo.cylindreGaucheIndex, realmObjectSource.realmGet$cylindreGauche());
        builder.addString(columnInfo.cylindreDroiteIndex, realmObjectSource.realmGet$cylindreDroite());
        builder.addString(columnInfo.axeGaucheIndex, realmObjectSource.realmGet$axeGauche());
        builder.addString(columnInfo.axeDroiteIndex, realmObjectSource.realmGet$axeDroite());
        builder.addString(columnInfo.additionGaucheIndex, realmObjectSource.realmGet$additionGauche());
        builder.addString(columnInfo.additionDroiteIndex, realmObjectSource.realmGet$additionDroite());
        builder.addString(columnInfo.prismeGaucheIndex, realmObjectSource.realmGet$prismeGauche());
        builder.addString(columnInfo.prismeDroiteIndex, realmObjectSource.realmGet$prismeDroite());
        // All staged values are written in this single call; nothing reaches the row before it.
        builder.updateExistingObject();
        return realmObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false instead of reading the row.
     * Otherwise it lists each field as {name:value}, printing a null value as null, e.g.
     * CorrectionOptique = proxy[{idBeneficiaire:A1},{sphereGauche:null},...].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CorrectionOptique = proxy[");
        stringBuilder.append("{idBeneficiaire:");
        stringBuilder.append(realmGet$idBeneficiaire() != null ? realmGet$idBeneficiaire() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sphereGauche:");
        stringBuilder.append(realmGet$sphereGauche() != null ? realmGet$sphereGauche() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sphereDroite:");
        stringBuilder.append(realmGet$sphereDroite() != null ? realmGet$sphereDroite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cylindreGauche:");
        stringBuilder.append(realmGet$cylindreGauche() != null ? realmGet$cylindreGauche() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cylindreDroite:");
        stringBuilder.append(realmGet$cylindreDroite() != null ? realmGet$cylindreDroite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{axeGauche:");
        stringBuilder.append(realmGet$axeGauche() != null ? realmGet$axeGauche() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{axeDroite:");
        stringBuilder.append(realmGet$axeDroite() != null ? realmGet$axeDroite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionGauche:");
        stringBuilder.append(realmGet$additionGauche() != null ? realmGet$additionGauche() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{additionDroite:");
        stringBuilder.append(realmGet$additionDroite() != null ? realmGet$additionDroite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prismeGauche:");
        stringBuilder.append(realmGet$prismeGauche() != null ? realmGet$prismeGauche() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{prismeDroite:");
        stringBuilder.append(realmGet$prismeDroite() != null ? realmGet$prismeDroite() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Lets the static helpers recognise managed objects and read their realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes realm path, table name and row index, so the hash follows row identity, not field
     * values. For example, if path and table name were null (each contributing 0) at row 5: 17,
     * then 527, then 16337, then 16337*31+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by xoring its high and low halves; any index
        // below 2^32 maps to itself.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a proxy never equals an unmanaged CorrectionOptique, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;

        com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy aCorrectionOptique = (com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCorrectionOptique.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison in which two null paths count as equal; table names are
        // compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCorrectionOptique.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The same realm and table with a different row index means a different object.
        if (proxyState.getRow$realm().getIndex() != aCorrectionOptique.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
