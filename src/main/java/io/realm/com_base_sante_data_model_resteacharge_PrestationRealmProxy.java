/*
 * Binds the Prestation model to a Realm table. PrestationColumnInfo maps each of the 17 persisted
 * properties to a column index, and the proxy's realmGet$/realmSet$ accessors read and write those
 * columns on the Row held in proxyState. Static helpers move data in and out of the table: JSON
 * objects and streams become new rows, copy and copyOrUpdate build managed copies of plain
 * objects, insert and insertOrUpdate write rows through native setters, and createDetachedCopy
 * turns a managed row back into a plain object. The specificites link list is handed entry by
 * entry to the RealmSpecificiteMapEntry proxy class. Identity maps passed as cache keep a repeated
 * object from being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.RealmSpecificiteMapEntry;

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

/**
 * Managed form of Prestation: every overridden accessor goes through proxyState's Row and never
 * touches the superclass fields, so the values live only in the table row.
 */
public class com_base_sante_data_model_resteacharge_PrestationRealmProxy extends Prestation
    implements RealmObjectProxy, com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface {

    /**
     * Column lookup table for Prestation, filled by property name from the schema, so accessors
     * use whatever position each column really has in the file.
     */
    static final class PrestationColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the column key addColumnDetails returned for the property of
         * the same name; every accessor and static helper in this proxy passes these numbers to
         * Row, Table or the builder.
         */
        long codeIndex;
        long libelleIndex;
        long tauxDeRemboursementRGIndex;
        long tauxDeRemboursementAMIndex;
        long tarifBaseIndex;
        long codeCcamIndex;
        long actePrestationIndex;
        long ageMinIndex;
        long ageMaxIndex;
        long mentionsLegale1Index;
        long mentionsLegale2Index;
        long lexiqueIndex;
        long lexique1Index;
        long lexique2Index;
        long libelleMontantIndex;
        long casIndex;
        /**
         * Column of the link list to RealmSpecificiteMapEntry rows; it is read through
         * getModelList or wrapped in an OsList rather than through a scalar getter.
         */
        long specificitesIndex;
        /**
         * Taken from the schema rather than counted here, and passed to OsObjectBuilder in copy
         * when a new row is built.
         */
        long maxColumnIndexValue;

        /**
         * Looks up the "Prestation" object schema and registers 17 columns; the 17 passed to super
         * equals the number of addColumnDetails calls below, so adding a property means changing
         * both.
         */
        PrestationColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Prestation");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.libelleIndex = addColumnDetails("libelle", "libelle", objectSchemaInfo);
            this.tauxDeRemboursementRGIndex = addColumnDetails("tauxDeRemboursementRG", "tauxDeRemboursementRG", objectSchemaInfo);
            this.tauxDeRemboursementAMIndex = addColumnDetails("tauxDeRemboursementAM", "tauxDeRemboursementAM", objectSchemaInfo);
            this.tarifBaseIndex = addColumnDetails("tarifBase", "tarifBase", objectSchemaInfo);
            this.codeCcamIndex = addColumnDetails("codeCcam", "codeCcam", objectSchemaInfo);
            this.actePrestationIndex = addColumnDetails("actePrestation", "actePrestation", objectSchemaInfo);
            this.ageMinIndex = addColumnDetails("ageMin", "ageMin", objectSchemaInfo);
            this.ageMaxIndex = addColumnDetails("ageMax", "ageMax", objectSchemaInfo);
            this.mentionsLegale1Index = addColumnDetails("mentionsLegale1", "mentionsLegale1", objectSchemaInfo);
            this.mentionsLegale2Index = addColumnDetails("mentionsLegale2", "mentionsLegale2", objectSchemaInfo);
            this.lexiqueIndex = addColumnDetails("lexique", "lexique", objectSchemaInfo);
            this.lexique1Index = addColumnDetails("lexique1", "lexique1", objectSchemaInfo);
            this.lexique2Index = addColumnDetails("lexique2", "lexique2", objectSchemaInfo);
            this.libelleMontantIndex = addColumnDetails("libelleMontant", "libelleMontant", objectSchemaInfo);
            this.casIndex = addColumnDetails("cas", "cas", objectSchemaInfo);
            this.specificitesIndex = addColumnDetails("specificites", "specificites", objectSchemaInfo);
            // Read only after all columns are registered, from the same object schema.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor behind copy(boolean): super takes the base state and the mutability
         * flag, then copy(src, this) fills the Prestation-specific indices.
         */
        PrestationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PrestationColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PrestationColumnInfo src = (PrestationColumnInfo) rawSrc;
            final PrestationColumnInfo dst = (PrestationColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.libelleIndex = src.libelleIndex;
            dst.tauxDeRemboursementRGIndex = src.tauxDeRemboursementRGIndex;
            dst.tauxDeRemboursementAMIndex = src.tauxDeRemboursementAMIndex;
            dst.tarifBaseIndex = src.tarifBaseIndex;
            dst.codeCcamIndex = src.codeCcamIndex;
            dst.actePrestationIndex = src.actePrestationIndex;
            dst.ageMinIndex = src.ageMinIndex;
            dst.ageMaxIndex = src.ageMaxIndex;
            dst.mentionsLegale1Index = src.mentionsLegale1Index;
            dst.mentionsLegale2Index = src.mentionsLegale2Index;
            dst.lexiqueIndex = src.lexiqueIndex;
            dst.lexique1Index = src.lexique1Index;
            dst.lexique2Index = src.lexique2Index;
            dst.libelleMontantIndex = src.libelleMontantIndex;
            dst.casIndex = src.casIndex;
            dst.specificitesIndex = src.specificitesIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }

    /**
     * Schema this proxy expects, built once when the class is initialised and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indices taken from the object context; assigned only in realm$injectObjectContext.
     */
    private PrestationColumnInfo columnInfo;
    /**
     * Realm, Row and construction flags of this instance; null until realm$injectObjectContext
     * runs, and every accessor dereferences it.
     */
    private ProxyState<Prestation> proxyState;
    /**
     * Wrapper for the specificites link list, built on the first realmGet$specificites call and
     * returned again by later calls on this proxy.
     */
    private RealmList<RealmSpecificiteMapEntry> specificitesRealmList;

    /**
     * Package-private, so only code in io.realm can create a proxy. The body reads proxyState,
     * which must already be set from the object context placed by newProxyInstance; ending
     * construction here switches every setter from the default-value path to direct row writes.
     */
    com_base_sante_data_model_resteacharge_PrestationRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PrestationColumnInfo) context.getColumnInfo();

        // acceptDefaultValue and excludeFields copied below decide how the setters behave while
        // the object is still under construction.
        this.proxyState = new ProxyState<Prestation>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public String realmGet$code() {
        proxyState.getRealm$realm().checkIfValid();
        // The String cast matches getString's return type already; @SuppressWarnings("cast") on
        // this method silences that redundant-cast warning.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeIndex);
    }

    /**
     * Two write paths: during construction the value goes through the Table with the default flag,
     * and only if the context accepts defaults; afterwards the Realm is checked and the Row is
     * written directly. A null argument maps to setNull because the column is nullable.
     */
    public void realmSet$code(String value) {
        if (proxyState.isUnderConstruction()) {
            // With acceptDefaultValue false, as newProxyInstance passes, any value assigned while
            // the object is being built is dropped and the row keeps its stored contents.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true flags these Table writes as default values rather than values
                // set by the caller.
                row.getTable().setNull(columnInfo.codeIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeIndex, row.getIndex(), value, true);
            }
            return;
        }
        // From here on the proxy is fully built, so the write goes straight to the Row after the
        // Realm check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$libelle() {
        proxyState.getRealm$realm().checkIfValid();
        // Read from the row on each call; the proxy keeps no copy of the text, so the latest
        // stored value is returned.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.libelleIndex);
    }

    /**
     * Same two-path write as realmSet$code on libelleIndex; an empty string is stored as-is and
     * stays distinct from null.
     */
    public void realmSet$libelle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.libelleIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.libelleIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libelleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.libelleIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Float realmGet$tauxDeRemboursementRG() {
        proxyState.getRealm$realm().checkIfValid();
        // isNull is checked first because getFloat returns a primitive and could not express an
        // absent value; the cast to float is then boxed into the returned Float.
        if (proxyState.getRow$realm().isNull(columnInfo.tauxDeRemboursementRGIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tauxDeRemboursementRGIndex);
    }

    /**
     * The Float argument is unboxed only in the setFloat branches; null must reach setNull first
     * or unboxing would throw NullPointerException.
     */
    public void realmSet$tauxDeRemboursementRG(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tauxDeRemboursementRGIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.tauxDeRemboursementRGIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tauxDeRemboursementRGIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.tauxDeRemboursementRGIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Float realmGet$tauxDeRemboursementAM() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as the RG rate, on tauxDeRemboursementAMIndex; a null cell never
        // becomes 0.
        if (proxyState.getRow$realm().isNull(columnInfo.tauxDeRemboursementAMIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tauxDeRemboursementAMIndex);
    }

    /**
     * Writes tauxDeRemboursementAMIndex only; nothing ties its value to tauxDeRemboursementRG, and
     * any float, NaN included, is stored as given.
     */
    public void realmSet$tauxDeRemboursementAM(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tauxDeRemboursementAMIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.tauxDeRemboursementAMIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tauxDeRemboursementAMIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.tauxDeRemboursementAMIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Float realmGet$tarifBase() {
        proxyState.getRealm$realm().checkIfValid();
        // A missing tarifBase comes back as null, so callers must test before unboxing.
        if (proxyState.getRow$realm().isNull(columnInfo.tarifBaseIndex)) {
            return null;
        }
        return (float) proxyState.getRow$realm().getFloat(columnInfo.tarifBaseIndex);
    }

    /**
     * The column holds a 32-bit float, so a value like 12.35 is kept as the nearest float, about
     * 12.3500004, and reads back that way.
     */
    public void realmSet$tarifBase(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tarifBaseIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.tarifBaseIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tarifBaseIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.tarifBaseIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$codeCcam() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns exactly the stored text for codeCcam, with no trimming or case change.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.codeCcamIndex);
    }

    /**
     * Same two-path write on codeCcamIndex; under construction with defaults refused, the value is
     * silently ignored.
     */
    public void realmSet$codeCcam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeCcamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeCcamIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeCcamIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeCcamIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$actePrestation() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads actePrestationIndex from the row; no conversion is applied.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.actePrestationIndex);
    }

    /**
     * Same two-path write on actePrestationIndex; null clears the cell.
     */
    public void realmSet$actePrestation(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actePrestationIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.actePrestationIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actePrestationIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actePrestationIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$ageMin() {
        proxyState.getRealm$realm().checkIfValid();
        // Null check before getLong, since getLong returns a primitive long.
        if (proxyState.getRow$realm().isNull(columnInfo.ageMinIndex)) {
            return null;
        }
        // The column holds a long and the (int) cast keeps only the low 32 bits, so a stored
        // 4294967297 would read back as 1; values written by realmSet$ageMin come from an Integer
        // and always fit.
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageMinIndex);
    }

    /**
     * The Integer is unboxed and widened to long for setLong; null goes to setNull before any
     * unboxing.
     */
    public void realmSet$ageMin(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageMinIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ageMinIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageMinIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ageMinIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public Integer realmGet$ageMax() {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as ageMin, on ageMaxIndex.
        if (proxyState.getRow$realm().isNull(columnInfo.ageMaxIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageMaxIndex);
    }

    /**
     * Writes ageMaxIndex only; nothing here checks it against ageMin, so any pair of Integers is
     * stored as given.
     */
    public void realmSet$ageMax(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ageMaxIndex, row.getIndex(), true);
            } else {
                row.getTable().setLong(columnInfo.ageMaxIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ageMaxIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.ageMaxIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mentionsLegale1() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads mentionsLegale1Index from the row on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mentionsLegale1Index);
    }

    /**
     * Same two-path write on mentionsLegale1Index; the text is stored whole, whatever its length.
     */
    public void realmSet$mentionsLegale1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mentionsLegale1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mentionsLegale1Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mentionsLegale1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mentionsLegale1Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$mentionsLegale2() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads mentionsLegale2Index; independent of mentionsLegale1.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.mentionsLegale2Index);
    }

    /**
     * Same two-path write on mentionsLegale2Index; null clears the cell.
     */
    public void realmSet$mentionsLegale2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.mentionsLegale2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.mentionsLegale2Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mentionsLegale2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.mentionsLegale2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lexique() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads lexiqueIndex from the row on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lexiqueIndex);
    }

    /**
     * Same two-path write on lexiqueIndex; lexique1 and lexique2 are separate columns and are not
     * touched.
     */
    public void realmSet$lexique(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lexiqueIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lexiqueIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lexiqueIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lexiqueIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lexique1() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads lexique1Index from the row on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lexique1Index);
    }

    /**
     * Same two-path write on lexique1Index.
     */
    public void realmSet$lexique1(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lexique1Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lexique1Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lexique1Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lexique1Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$lexique2() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads lexique2Index from the row on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lexique2Index);
    }

    /**
     * Same two-path write on lexique2Index.
     */
    public void realmSet$lexique2(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lexique2Index, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lexique2Index, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lexique2Index);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lexique2Index, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$libelleMontant() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads libelleMontantIndex; the value is text, not a number.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.libelleMontantIndex);
    }

    /**
     * Same two-path write on libelleMontantIndex; no parsing or formatting happens here.
     */
    public void realmSet$libelleMontant(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.libelleMontantIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.libelleMontantIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libelleMontantIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.libelleMontantIndex, value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$cas() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads casIndex from the row on each call.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.casIndex);
    }

    /**
     * Same two-path write on casIndex, the last scalar column of the schema.
     */
    public void realmSet$cas(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.casIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.casIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.casIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.casIndex, value);
        }
    }

    public RealmList<RealmSpecificiteMapEntry> realmGet$specificites() {
        // checkIfValid runs on every call, even when the cached list is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (specificitesRealmList != null) {
            return specificitesRealmList;
        } else {
            // Built once from the row's link list; the RealmList wraps the OsList, so later reads
            // go to the table and the wrapper need not be rebuilt.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specificitesIndex);
            specificitesRealmList = new RealmList<RealmSpecificiteMapEntry>(RealmSpecificiteMapEntry.class, osList, proxyState.getRealm$realm());
            return specificitesRealmList;
        }
    }

    /**
     * Replaces the row's specificites links with the given list; during construction it first
     * honours acceptDefaultValue and the exclude list, and turns plain entries into managed ones.
     */
    public void realmSet$specificites(RealmList<RealmSpecificiteMapEntry> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (proxyState.getExcludeFields$realm().contains("specificites")) {
                // When the field is excluded, as createOrUpdateUsingJsonObject does when JSON
                // supplies the list, any list set during construction is dropped.
                return;
            }
            // Only a list that is not itself managed is rebuilt: null and managed elements are
            // kept as they are, other elements are copied with copyToRealm, so the loop below can
            // read a row from each one.
            if (value != null && !value.isManaged()) {
                // The cast requires a Realm, not another BaseRealm type, to own this row; any
                // other type throws ClassCastException.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmSpecificiteMapEntry> original = value;
                // value now points at a new list, so the caller's list is left unchanged.
                value = new RealmList<RealmSpecificiteMapEntry>();
                for (RealmSpecificiteMapEntry item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Fetched on every call rather than through the cached specificitesRealmList.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.specificitesIndex);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == osList.size()) {
            // Example: 3 entries set on a row holding 3 links rewrite positions 0 to 2 with
            // setRow; 2 entries on that row take the else branch, clearing the list and then
            // adding two links.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                // checkValidObject runs on each element before its row index is read, and the cast
                // that follows needs the element to be a RealmObjectProxy.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // The old links are removed first, so a null argument leaves the list empty before
            // returning.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RealmModel linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Declares 17 persisted properties and 0 computed ones; the names and types must match
     * PrestationColumnInfo, and the three false flags make each scalar column neither primary key,
     * indexed nor required, which is why every scalar setter accepts null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Prestation", 17, 0);
        builder.addPersistedProperty("code", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("libelle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("tauxDeRemboursementRG", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("tauxDeRemboursementAM", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("tarifBase", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("codeCcam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actePrestation", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ageMin", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("ageMax", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("mentionsLegale1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mentionsLegale2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lexique", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lexique1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lexique2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("libelleMontant", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("cas", RealmFieldType.STRING, false, false, false);
        // Links to the RealmSpecificiteMapEntry class by name, so that class must be in the same
        // schema.
        builder.addPersistedLinkProperty("specificites", RealmFieldType.LIST, "RealmSpecificiteMapEntry");
        return builder.build();
    }

    /**
     * Returns the one schema built at class initialisation; every call gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the schema passed in on each call, so the indices follow the columns that schema
     * actually has.
     */
    public static PrestationColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PrestationColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed Prestation and fills it from the keys present in the JSON; absent keys
     * leave the column as construction made it, and JSON null sets it to null. There is no primary
     * key, so every call adds a row, and the update flag only reaches the nested entries.
     */
    public static Prestation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When JSON supplies specificites, that list is excluded from construction defaults, so
        // only the entries from the array end up in it.
        if (json.has("specificites")) {
            excludeFields.add("specificites");
        }
        Prestation obj = realm.createObjectInternal(Prestation.class, true, excludeFields);

        final com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) obj;
        if (json.has("code")) {
            if (json.isNull("code")) {
                objProxy.realmSet$code(null);
            } else {
                // getString converts a non-string JSON value to text, so {"code": 12} stores "12".
                objProxy.realmSet$code((String) json.getString("code"));
            }
        }
        if (json.has("libelle")) {
            if (json.isNull("libelle")) {
                objProxy.realmSet$libelle(null);
            } else {
                objProxy.realmSet$libelle((String) json.getString("libelle"));
            }
        }
        if (json.has("tauxDeRemboursementRG")) {
            if (json.isNull("tauxDeRemboursementRG")) {
                objProxy.realmSet$tauxDeRemboursementRG(null);
            } else {
                // getDouble is narrowed to float; 1e40 exceeds the float range and is stored as
                // Infinity, and a numeric string like "0.5" is also accepted by getDouble.
                objProxy.realmSet$tauxDeRemboursementRG((float) json.getDouble("tauxDeRemboursementRG"));
            }
        }
        if (json.has("tauxDeRemboursementAM")) {
            if (json.isNull("tauxDeRemboursementAM")) {
                objProxy.realmSet$tauxDeRemboursementAM(null);
            } else {
                objProxy.realmSet$tauxDeRemboursementAM((float) json.getDouble("tauxDeRemboursementAM"));
            }
        }
        if (json.has("tarifBase")) {
            if (json.isNull("tarifBase")) {
                objProxy.realmSet$tarifBase(null);
            } else {
                objProxy.realmSet$tarifBase((float) json.getDouble("tarifBase"));
            }
        }
        if (json.has("codeCcam")) {
            if (json.isNull("codeCcam")) {
                objProxy.realmSet$codeCcam(null);
            } else {
                objProxy.realmSet$codeCcam((String) json.getString("codeCcam"));
            }
        }
        if (json.has("actePrestation")) {
            if (json.isNull("actePrestation")) {
                objProxy.realmSet$actePrestation(null);
            } else {
                objProxy.realmSet$actePrestation((String) json.getString("actePrestation"));
            }
        }
        if (json.has("ageMin")) {
            if (json.isNull("ageMin")) {
                objProxy.realmSet$ageMin(null);
            } else {
                // getInt truncates a fractional number, so 17.9 stores 17.
                objProxy.realmSet$ageMin((int) json.getInt("ageMin"));
            }
        }
        if (json.has("ageMax")) {
            if (json.isNull("ageMax")) {
                objProxy.realmSet$ageMax(null);
            } else {
                objProxy.realmSet$ageMax((int) json.getInt("ageMax"));
            }
        }
        if (json.has("mentionsLegale1")) {
            if (json.isNull("mentionsLegale1")) {
                objProxy.realmSet$mentionsLegale1(null);
            } else {
                objProxy.realmSet$mentionsLegale1((String) json.getString("mentionsLegale1"));
            }
        }
        if (json.has("mentionsLegale2")) {
            if (json.isNull("mentionsLegale2")) {
                objProxy.realmSet$mentionsLegale2(null);
            } else {
                objProxy.realmSet$mentionsLegale2((String) json.getString("mentionsLegale2"));
            }
        }
        if (json.has("lexique")) {
            if (json.isNull("lexique")) {
                objProxy.realmSet$lexique(null);
            } else {
                objProxy.realmSet$lexique((String) json.getString("lexique"));
            }
        }
        if (json.has("lexique1")) {
            if (json.isNull("lexique1")) {
                objProxy.realmSet$lexique1(null);
            } else {
                objProxy.realmSet$lexique1((String) json.getString("lexique1"));
            }
        }
        if (json.has("lexique2")) {
            if (json.isNull("lexique2")) {
                objProxy.realmSet$lexique2(null);
            } else {
                objProxy.realmSet$lexique2((String) json.getString("lexique2"));
            }
        }
        if (json.has("libelleMontant")) {
            if (json.isNull("libelleMontant")) {
                objProxy.realmSet$libelleMontant(null);
            } else {
                objProxy.realmSet$libelleMontant((String) json.getString("libelleMontant"));
            }
        }
        if (json.has("cas")) {
            if (json.isNull("cas")) {
                objProxy.realmSet$cas(null);
            } else {
                objProxy.realmSet$cas((String) json.getString("cas"));
            }
        }
        if (json.has("specificites")) {
            if (json.isNull("specificites")) {
                objProxy.realmSet$specificites(null);
            } else {
                // Any list left from construction is cleared, then entries are appended in array
                // order; each array element must be a JSON object or getJSONObject throws
                // JSONException.
                objProxy.realmGet$specificites().clear();
                JSONArray array = json.getJSONArray("specificites");
                for (int i = 0; i < array.length(); i++) {
                    // update is passed down, so it only takes effect in the entry's own method;
                    // this Prestation is new either way.
                    RealmSpecificiteMapEntry item = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$specificites().add(item);
                }
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static Prestation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain Prestation from the stream and copies it into the Realm only at the end;
        // unlike the JSONObject path, fields missing from the stream keep whatever the plain
        // object holds.
        final Prestation obj = new Prestation();
        final com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also accepts a number token and returns its text.
                    objProxy.realmSet$code((String) reader.nextString());
                } else {
                    // A JSON null has to be consumed with skipValue before the setter, or the next
                    // nextName call would meet the null token.
                    reader.skipValue();
                    objProxy.realmSet$code(null);
                }
            } else if (name.equals("libelle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$libelle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$libelle(null);
                }
            } else if (name.equals("tauxDeRemboursementRG")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble is narrowed to float, so the same precision loss as in
                    // realmSet$tarifBase applies here.
                    objProxy.realmSet$tauxDeRemboursementRG((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tauxDeRemboursementRG(null);
                }
            } else if (name.equals("tauxDeRemboursementAM")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tauxDeRemboursementAM((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tauxDeRemboursementAM(null);
                }
            } else if (name.equals("tarifBase")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tarifBase((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tarifBase(null);
                }
            } else if (name.equals("codeCcam")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$codeCcam((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codeCcam(null);
                }
            } else if (name.equals("actePrestation")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actePrestation((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$actePrestation(null);
                }
            } else if (name.equals("ageMin")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt throws NumberFormatException for a number such as 17.5 that is not
                    // an exact int.
                    objProxy.realmSet$ageMin((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ageMin(null);
                }
            } else if (name.equals("ageMax")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ageMax((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ageMax(null);
                }
            } else if (name.equals("mentionsLegale1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mentionsLegale1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mentionsLegale1(null);
                }
            } else if (name.equals("mentionsLegale2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$mentionsLegale2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$mentionsLegale2(null);
                }
            } else if (name.equals("lexique")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lexique((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lexique(null);
                }
            } else if (name.equals("lexique1")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lexique1((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lexique1(null);
                }
            } else if (name.equals("lexique2")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lexique2((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lexique2(null);
                }
            } else if (name.equals("libelleMontant")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$libelleMontant((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$libelleMontant(null);
                }
            } else if (name.equals("cas")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$cas((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$cas(null);
                }
            } else if (name.equals("specificites")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$specificites(null);
                } else {
                    // A fresh list is set before the loop because entries are appended through
                    // realmGet$specificites, which must return this list.
                    objProxy.realmSet$specificites(new RealmList<RealmSpecificiteMapEntry>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmSpecificiteMapEntry item = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$specificites().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their whole value, nested arrays or
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the plain object and its list into managed rows and returns the
        // managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the object context, constructs the proxy, then clears the context:
     * realm$injectObjectContext reads it while the object is built, and clearing afterwards keeps
     * the next construction from picking up this row.
     */
    private static com_base_sante_data_model_resteacharge_PrestationRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false for acceptDefaultValue drops values assigned while the object is built, and the
        // empty list excludes no field.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Prestation.class), false, Collections.<String> emptyList());
        io.realm.com_base_sante_data_model_resteacharge_PrestationRealmProxy obj = new io.realm.com_base_sante_data_model_resteacharge_PrestationRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the argument itself when it already belongs to a Realm at the same path, and throws
     * IllegalArgumentException when it belongs to a Realm on another thread; otherwise reuses a
     * copy already in cache or makes one with copy.
     */
    public static Prestation copyOrUpdate(Realm realm, PrestationColumnInfo columnInfo, Prestation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object of the same file held
                // by another thread is still refused.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Prestation) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the scalar columns through OsObjectBuilder, creates the row, caches the new proxy,
     * then fills the link list; the flags go to the builder unchanged.
     */
    public static Prestation copy(Realm realm, PrestationColumnInfo columnInfo, Prestation newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A second look-up covers callers that come straight here without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Prestation) cachedRealmObject;
        }

        com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) newObject;

        Table table = realm.getTable(Prestation.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.codeIndex, realmObjectSource.realmGet$code());
        builder.addString(columnInfo.libelleIndex, realmObjectSource.realmGet$libelle());
        builder.addFloat(columnInfo.tauxDeRemboursementRGIndex, realmObjectSource.realmGet$tauxDeRemboursementRG());
        builder.addFloat(columnInfo.tauxDeRemboursementAMIndex, realmObjectSource.realmGet$tauxDeRemboursementAM());
        builder.addFloat(columnInfo.tarifBaseIndex, realmObjectSource.realmGet$tarifBase());
        builder.addString(columnInfo.codeCcamIndex, realmObjectSource.realmGet$codeCcam());
        builder.addString(columnInfo.actePrestationIndex, realmObjectSource.realmGet$actePrestation());
        builder.addInteger(columnInfo.ageMinIndex, realmObjectSource.realmGet$ageMin());
        builder.addInteger(columnInfo.ageMaxIndex, realmObjectSource.realmGet$ageMax());
        builder.addString(columnInfo.mentionsLegale1Index, realmObjectSource.realmGet$mentionsLegale1());
        builder.addString(columnInfo.mentionsLegale2Index, realmObjectSource.realmGet$mentionsLegale2());
        builder.addString(columnInfo.lexiqueIndex, realmObjectSource.realmGet$lexique());
        builder.addString(columnInfo.lexique1Index, realmObjectSource.realmGet$lexique1());
        builder.addString(columnInfo.lexique2Index, realmObjectSource.realmGet$lexique2());
        builder.addString(columnInfo.libelleMontantIndex, realmObjectSource.realmGet$libelleMontant());
        builder.addString(columnInfo.casIndex, realmObjectSource.realmGet$cas());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is built with defaults refused, so the list code below writes straight to the
        // new row.
        io.realm.com_base_sante_data_model_resteacharge_PrestationRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmSpecificiteMapEntry> specificitesList = realmObjectSource.realmGet$specificites();
        // A null source list leaves the new row's list as it was created.
        if (specificitesList != null) {
            RealmList<RealmSpecificiteMapEntry> specificitesRealmList = realmObjectCopy.realmGet$specificites();
            specificitesRealmList.clear();
            for (int i = 0; i < specificitesList.size(); i++) {
                RealmSpecificiteMapEntry specificitesItem = specificitesList.get(i);
                // Entries already copied during this call come from the cache, so an entry listed
                // twice links to one row.
                RealmSpecificiteMapEntry cachespecificites = (RealmSpecificiteMapEntry) cache.get(specificitesItem);
                if (cachespecificites != null) {
                    specificitesRealmList.add(cachespecificites);
                } else {
                    // Uncached entries go through the entry proxy's copyOrUpdate with the same
                    // update flag, cache and flags.
                    specificitesRealmList.add(com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.copyOrUpdate(realm, (com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.RealmSpecificiteMapEntryColumnInfo) realm.getSchema().getColumnInfo(RealmSpecificiteMapEntry.class), specificitesItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes the object into a new row without making a proxy and returns the row index; an object
     * already managed by a Realm at this path is not written again and its index is returned. Null
     * fields are skipped and keep the column's initial value.
     */
    public static long insert(Realm realm, Prestation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Prestation.class);
        long tableNativePtr = table.getNativePtr();
        PrestationColumnInfo columnInfo = (PrestationColumnInfo) realm.getSchema().getColumnInfo(Prestation.class);
        long rowIndex = OsObject.createRow(table);
        // Recorded before the list is written so nested inserts sharing this cache can find this
        // object's row.
        cache.put(object, rowIndex);
        String realmGet$code = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
          // The final false passes the default-value flag as off: these are values set by the
          // caller.
          Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        }
        String realmGet$libelle = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelle();
        if (realmGet$libelle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle, false);
        }
        Float realmGet$tauxDeRemboursementRG = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementRG();
        if (realmGet$tauxDeRemboursementRG != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementRGIndex, rowIndex, realmGet$tauxDeRemboursementRG, false);
        }
        Float realmGet$tauxDeRemboursementAM = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementAM();
        if (realmGet$tauxDeRemboursementAM != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementAMIndex, rowIndex, realmGet$tauxDeRemboursementAM, false);
        }
        Float realmGet$tarifBase = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tarifBase();
        if (realmGet$tarifBase != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.tarifBaseIndex, rowIndex, realmGet$tarifBase, false);
        }
        String realmGet$codeCcam = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$codeCcam();
        if (realmGet$codeCcam != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.codeCcamIndex, rowIndex, realmGet$codeCcam, false);
        }
        String realmGet$actePrestation = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$actePrestation();
        if (realmGet$actePrestation != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.actePrestationIndex, rowIndex, realmGet$actePrestation, false);
        }
        Integer realmGet$ageMin = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMin();
        if (realmGet$ageMin != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.ageMinIndex, rowIndex, realmGet$ageMin, false);
        }
        Integer realmGet$ageMax = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMax();
        if (realmGet$ageMax != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.ageMaxIndex, rowIndex, realmGet$ageMax, false);
        }
        String realmGet$mentionsLegale1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale1();
        if (realmGet$mentionsLegale1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale1Index, rowIndex, realmGet$mentionsLegale1, false);
        }
        String realmGet$mentionsLegale2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale2();
        if (realmGet$mentionsLegale2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale2Index, rowIndex, realmGet$mentionsLegale2, false);
        }
        String realmGet$lexique = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique();
        if (realmGet$lexique != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lexiqueIndex, rowIndex, realmGet$lexique, false);
        }
        String realmGet$lexique1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique1();
        if (realmGet$lexique1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lexique1Index, rowIndex, realmGet$lexique1, false);
        }
        String realmGet$lexique2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique2();
        if (realmGet$lexique2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lexique2Index, rowIndex, realmGet$lexique2, false);
        }
        String realmGet$libelleMontant = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelleMontant();
        if (realmGet$libelleMontant != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.libelleMontantIndex, rowIndex, realmGet$libelleMontant, false);
        }
        String realmGet$cas = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$cas();
        if (realmGet$cas != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.casIndex, rowIndex, realmGet$cas, false);
        }

        RealmList<RealmSpecificiteMapEntry> specificitesList = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) object).realmGet$specificites();
        if (specificitesList != null) {
            // OsList is opened on the row just created, whose index came straight from createRow.
            OsList specificitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specificitesIndex);
            for (RealmSpecificiteMapEntry specificitesItem : specificitesList) {
                // An entry already in cache is linked by its recorded row, so the same entry
                // object listed twice gives two links to one row.
                Long cacheItemIndexspecificites = cache.get(specificitesItem);
                if (cacheItemIndexspecificites == null) {
                    cacheItemIndexspecificites = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.insert(realm, specificitesItem, cache);
                }
                specificitesOsList.addRow(cacheItemIndexspecificites);
            }
        }
        return rowIndex;
    }

    /**
     * Same per-object writes as the single insert, over an iterator; table, native pointer and
     * column info are fetched once for the whole batch, and nothing is returned.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Prestation.class);
        long tableNativePtr = table.getNativePtr();
        PrestationColumnInfo columnInfo = (PrestationColumnInfo) realm.getSchema().getColumnInfo(Prestation.class);
        Prestation object = null;
        while (objects.hasNext()) {
            object = (Prestation) objects.next();
            // Objects already in cache are skipped, so an object that appears twice in the
            // iterator is written once.
            if(cache.containsKey(object)) {
                continue;
            }
            // A managed object of this Realm is only recorded with its existing row index, so list
            // links elsewhere can point to it.
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$code = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$code();
            if (realmGet$code != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            }
            String realmGet$libelle = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelle();
            if (realmGet$libelle != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle, false);
            }
            Float realmGet$tauxDeRemboursementRG = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementRG();
            if (realmGet$tauxDeRemboursementRG != null) {
              Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementRGIndex, rowIndex, realmGet$tauxDeRemboursementRG, false);
            }
            Float realmGet$tauxDeRemboursementAM = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementAM();
            if (realmGet$tauxDeRemboursementAM != null) {
              Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementAMIndex, rowIndex, realmGet$tauxDeRemboursementAM, false);
            }
            Float realmGet$tarifBase = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tarifBase();
            if (realmGet$tarifBase != null) {
              Table.nativeSetFloat(tableNativePtr, columnInfo.tarifBaseIndex, rowIndex, realmGet$tarifBase, false);
            }
            String realmGet$codeCcam = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$codeCcam();
            if (realmGet$codeCcam != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.codeCcamIndex, rowIndex, realmGet$codeCcam, false);
            }
            String realmGet$actePrestation = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$actePrestation();
            if (realmGet$actePrestation != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.actePrestationIndex, rowIndex, realmGet$actePrestation, false);
            }
            Integer realmGet$ageMin = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMin();
            if (realmGet$ageMin != null) {
              Table.nativeSetLong(tableNativePtr, columnInfo.ageMinIndex, rowIndex, realmGet$ageMin, false);
            }
            Integer realmGet$ageMax = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMax();
            if (realmGet$ageMax != null) {
              Table.nativeSetLong(tableNativePtr, columnInfo.ageMaxIndex, rowIndex, realmGet$ageMax, false);
            }
            String realmGet$mentionsLegale1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale1();
            if (realmGet$mentionsLegale1 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale1Index, rowIndex, realmGet$mentionsLegale1, false);
            }
            String realmGet$mentionsLegale2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale2();
            if (realmGet$mentionsLegale2 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale2Index, rowIndex, realmGet$mentionsLegale2, false);
            }
            String realmGet$lexique = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique();
            if (realmGet$lexique != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.lexiqueIndex, rowIndex, realmGet$lexique, false);
            }
            String realmGet$lexique1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique1();
            if (realmGet$lexique1 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.lexique1Index, rowIndex, realmGet$lexique1, false);
            }
            String realmGet$lexique2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique2();
            if (realmGet$lexique2 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.lexique2Index, rowIndex, realmGet$lexique2, false);
            }
            String realmGet$libelleMontant = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelleMontant();
            if (realmGet$libelleMontant != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.libelleMontantIndex, rowIndex, realmGet$libelleMontant, false);
            }
            String realmGet$cas = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$cas();
            if (realmGet$cas != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.casIndex, rowIndex, realmGet$cas, false);
            }

            RealmList<RealmSpecificiteMapEntry> specificitesList = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) object).realmGet$specificites();
            if (specificitesList != null) {
                OsList specificitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specificitesIndex);
                for (RealmSpecificiteMapEntry specificitesItem : specificitesList) {
                    Long cacheItemIndexspecificites = cache.get(specificitesItem);
                    if (cacheItemIndexspecificites == null) {
                        cacheItemIndexspecificites = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.insert(realm, specificitesItem, cache);
                    }
                    specificitesOsList.addRow(cacheItemIndexspecificites);
                }
            }
        }
    }

    /**
     * Like insert, but writes every scalar column, using nativeSetNull for null values, and
     * rebuilds the list through the entry's insertOrUpdate. A new row is always created, since no
     * existing row is looked up here.
     */
    public static long insertOrUpdate(Realm realm, Prestation object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Prestation.class);
        long tableNativePtr = table.getNativePtr();
        PrestationColumnInfo columnInfo = (PrestationColumnInfo) realm.getSchema().getColumnInfo(Prestation.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$code = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$code();
        if (realmGet$code != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
        } else {
          // An explicit null is written here, where insert would skip the column.
          Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
        }
        String realmGet$libelle = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelle();
        if (realmGet$libelle != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.libelleIndex, rowIndex, false);
        }
        Float realmGet$tauxDeRemboursementRG = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementRG();
        if (realmGet$tauxDeRemboursementRG != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementRGIndex, rowIndex, realmGet$tauxDeRemboursementRG, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tauxDeRemboursementRGIndex, rowIndex, false);
        }
        Float realmGet$tauxDeRemboursementAM = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementAM();
        if (realmGet$tauxDeRemboursementAM != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementAMIndex, rowIndex, realmGet$tauxDeRemboursementAM, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tauxDeRemboursementAMIndex, rowIndex, false);
        }
        Float realmGet$tarifBase = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tarifBase();
        if (realmGet$tarifBase != null) {
          Table.nativeSetFloat(tableNativePtr, columnInfo.tarifBaseIndex, rowIndex, realmGet$tarifBase, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.tarifBaseIndex, rowIndex, false);
        }
        String realmGet$codeCcam = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$codeCcam();
        if (realmGet$codeCcam != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.codeCcamIndex, rowIndex, realmGet$codeCcam, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.codeCcamIndex, rowIndex, false);
        }
        String realmGet$actePrestation = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$actePrestation();
        if (realmGet$actePrestation != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.actePrestationIndex, rowIndex, realmGet$actePrestation, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.actePrestationIndex, rowIndex, false);
        }
        Integer realmGet$ageMin = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMin();
        if (realmGet$ageMin != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.ageMinIndex, rowIndex, realmGet$ageMin, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ageMinIndex, rowIndex, false);
        }
        Integer realmGet$ageMax = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMax();
        if (realmGet$ageMax != null) {
          Table.nativeSetLong(tableNativePtr, columnInfo.ageMaxIndex, rowIndex, realmGet$ageMax, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.ageMaxIndex, rowIndex, false);
        }
        String realmGet$mentionsLegale1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale1();
        if (realmGet$mentionsLegale1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale1Index, rowIndex, realmGet$mentionsLegale1, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mentionsLegale1Index, rowIndex, false);
        }
        String realmGet$mentionsLegale2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale2();
        if (realmGet$mentionsLegale2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale2Index, rowIndex, realmGet$mentionsLegale2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.mentionsLegale2Index, rowIndex, false);
        }
        String realmGet$lexique = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique();
        if (realmGet$lexique != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lexiqueIndex, rowIndex, realmGet$lexique, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lexiqueIndex, rowIndex, false);
        }
        String realmGet$lexique1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique1();
        if (realmGet$lexique1 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lexique1Index, rowIndex, realmGet$lexique1, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lexique1Index, rowIndex, false);
        }
        String realmGet$lexique2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique2();
        if (realmGet$lexique2 != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.lexique2Index, rowIndex, realmGet$lexique2, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.lexique2Index, rowIndex, false);
        }
        String realmGet$libelleMontant = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelleMontant();
        if (realmGet$libelleMontant != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.libelleMontantIndex, rowIndex, realmGet$libelleMontant, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.libelleMontantIndex, rowIndex, false);
        }
        String realmGet$cas = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$cas();
        if (realmGet$cas != null) {
          Table.nativeSetString(tableNativePtr, columnInfo.casIndex, rowIndex, realmGet$cas, false);
        } else {
          Table.nativeSetNull(tableNativePtr, columnInfo.casIndex, rowIndex, false);
        }

        // For the freshly created row this list starts with no links, so the equal-length branch
        // runs only when the source list is empty too, with zero iterations; any non-empty source
        // goes through removeAll and addRow.
        OsList specificitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specificitesIndex);
        RealmList<RealmSpecificiteMapEntry> specificitesList = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) object).realmGet$specificites();
        if (specificitesList != null && specificitesList.size() == specificitesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = specificitesList.size();
            for (int i = 0; i < objects; i++) {
                RealmSpecificiteMapEntry specificitesItem = specificitesList.get(i);
                Long cacheItemIndexspecificites = cache.get(specificitesItem);
                if (cacheItemIndexspecificites == null) {
                    // Entries go through insertOrUpdate as well, so how an existing entry is
                    // treated depends on the entry class.
                    cacheItemIndexspecificites = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.insertOrUpdate(realm, specificitesItem, cache);
                }
                specificitesOsList.setRow(i, cacheItemIndexspecificites);
            }
        } else {
            specificitesOsList.removeAll();
            if (specificitesList != null) {
                for (RealmSpecificiteMapEntry specificitesItem : specificitesList) {
                    Long cacheItemIndexspecificites = cache.get(specificitesItem);
                    if (cacheItemIndexspecificites == null) {
                        cacheItemIndexspecificites = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.insertOrUpdate(realm, specificitesItem, cache);
                    }
                    specificitesOsList.addRow(cacheItemIndexspecificites);
                }
            }
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: table, native pointer and column info are fetched once, and
     * each object not yet in cache is written with explicit nulls and a rebuilt list.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(Prestation.class);
        long tableNativePtr = table.getNativePtr();
        PrestationColumnInfo columnInfo = (PrestationColumnInfo) realm.getSchema().getColumnInfo(Prestation.class);
        Prestation object = null;
        while (objects.hasNext()) {
            object = (Prestation) objects.next();
            // containsKey, not a null check on the value, decides skipping, so any object already
            // recorded in this map by an earlier call is left alone.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                continue;
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$code = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$code();
            if (realmGet$code != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.codeIndex, rowIndex, realmGet$code, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.codeIndex, rowIndex, false);
            }
            String realmGet$libelle = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelle();
            if (realmGet$libelle != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.libelleIndex, rowIndex, realmGet$libelle, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.libelleIndex, rowIndex, false);
            }
            Float realmGet$tauxDeRemboursementRG = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementRG();
            if (realmGet$tauxDeRemboursementRG != null) {
              Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementRGIndex, rowIndex, realmGet$tauxDeRemboursementRG, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.tauxDeRemboursementRGIndex, rowIndex, false);
            }
            Float realmGet$tauxDeRemboursementAM = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tauxDeRemboursementAM();
            if (realmGet$tauxDeRemboursementAM != null) {
              Table.nativeSetFloat(tableNativePtr, columnInfo.tauxDeRemboursementAMIndex, rowIndex, realmGet$tauxDeRemboursementAM, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.tauxDeRemboursementAMIndex, rowIndex, false);
            }
            Float realmGet$tarifBase = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$tarifBase();
            if (realmGet$tarifBase != null) {
              Table.nativeSetFloat(tableNativePtr, columnInfo.tarifBaseIndex, rowIndex, realmGet$tarifBase, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.tarifBaseIndex, rowIndex, false);
            }
            String realmGet$codeCcam = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$codeCcam();
            if (realmGet$codeCcam != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.codeCcamIndex, rowIndex, realmGet$codeCcam, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.codeCcamIndex, rowIndex, false);
            }
            String realmGet$actePrestation = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$actePrestation();
            if (realmGet$actePrestation != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.actePrestationIndex, rowIndex, realmGet$actePrestation, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.actePrestationIndex, rowIndex, false);
            }
            Integer realmGet$ageMin = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMin();
            if (realmGet$ageMin != null) {
              Table.nativeSetLong(tableNativePtr, columnInfo.ageMinIndex, rowIndex, realmGet$ageMin, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.ageMinIndex, rowIndex, false);
            }
            Integer realmGet$ageMax = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$ageMax();
            if (realmGet$ageMax != null) {
              Table.nativeSetLong(tableNativePtr, columnInfo.ageMaxIndex, rowIndex, realmGet$ageMax, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.ageMaxIndex, rowIndex, false);
            }
            String realmGet$mentionsLegale1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale1();
            if (realmGet$mentionsLegale1 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale1Index, rowIndex, realmGet$mentionsLegale1, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.mentionsLegale1Index, rowIndex, false);
            }
            String realmGet$mentionsLegale2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$mentionsLegale2();
            if (realmGet$mentionsLegale2 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.mentionsLegale2Index, rowIndex, realmGet$mentionsLegale2, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.mentionsLegale2Index, rowIndex, false);
            }
            String realmGet$lexique = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique();
            if (realmGet$lexique != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.lexiqueIndex, rowIndex, realmGet$lexique, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.lexiqueIndex, rowIndex, false);
            }
            String realmGet$lexique1 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique1();
            if (realmGet$lexique1 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.lexique1Index, rowIndex, realmGet$lexique1, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.lexique1Index, rowIndex, false);
            }
            String realmGet$lexique2 = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$lexique2();
            if (realmGet$lexique2 != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.lexique2Index, rowIndex, realmGet$lexique2, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.lexique2Index, rowIndex, false);
            }
            String realmGet$libelleMontant = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$libelleMontant();
            if (realmGet$libelleMontant != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.libelleMontantIndex, rowIndex, realmGet$libelleMontant, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.libelleMontantIndex, rowIndex, false);
            }
            String realmGet$cas = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface)object).realmGet$cas();
            if (realmGet$cas != null) {
              Table.nativeSetString(tableNativePtr, columnInfo.casIndex, rowIndex, realmGet$cas, false);
            } else {
              Table.nativeSetNull(tableNativePtr, columnInfo.casIndex, rowIndex, false);
            }

            OsList specificitesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.specificitesIndex);
            RealmList<RealmSpecificiteMapEntry> specificitesList = ((com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) object).realmGet$specificites();
            if (specificitesList != null && specificitesList.size() == specificitesOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                int objectsCount = specificitesList.size();
                for (int i = 0; i < objectsCount; i++) {
                    RealmSpecificiteMapEntry specificitesItem = specificitesList.get(i);
                    Long cacheItemIndexspecificites = cache.get(specificitesItem);
                    if (cacheItemIndexspecificites == null) {
                        cacheItemIndexspecificites = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.insertOrUpdate(realm, specificitesItem, cache);
                    }
                    specificitesOsList.setRow(i, cacheItemIndexspecificites);
                }
            } else {
                specificitesOsList.removeAll();
                if (specificitesList != null) {
                    for (RealmSpecificiteMapEntry specificitesItem : specificitesList) {
                        Long cacheItemIndexspecificites = cache.get(specificitesItem);
                        if (cacheItemIndexspecificites == null) {
                            cacheItemIndexspecificites = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.insertOrUpdate(realm, specificitesItem, cache);
                        }
                        specificitesOsList.addRow(cacheItemIndexspecificites);
                    }
                }
            }
        }
    }

    /**
     * Returns a plain Prestation mirroring the managed one, following specificites down to
     * maxDepth; null input or currentDepth beyond maxDepth returns null. cache maps each managed
     * object to its copy and the lowest depth it was reached at, so a shared object is copied
     * once.
     */
    public static Prestation createDetachedCopy(Prestation realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Prestation unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new Prestation();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first reached at depth 2 and later at depth 1 is refilled
                // with minDepth 1 so its list can go one level deeper; a later visit at depth 3
                // returns the copy as it is.
                return (Prestation) cachedObject.object;
            }
            unmanagedObject = (Prestation) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface unmanagedCopy = (com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) unmanagedObject;
        com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface realmSource = (com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface) realmObject;
        // Scalars are read once and stored on the plain object, so later row changes do not reach
        // the copy.
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$libelle(realmSource.realmGet$libelle());
        unmanagedCopy.realmSet$tauxDeRemboursementRG(realmSource.realmGet$tauxDeRemboursementRG());
        unmanagedCopy.realmSet$tauxDeRemboursementAM(realmSource.realmGet$tauxDeRemboursementAM());
        unmanagedCopy.realmSet$tarifBase(realmSource.realmGet$tarifBase());
        unmanagedCopy.realmSet$codeCcam(realmSource.realmGet$codeCcam());
        unmanagedCopy.realmSet$actePrestation(realmSource.realmGet$actePrestation());
        unmanagedCopy.realmSet$ageMin(realmSource.realmGet$ageMin());
        unmanagedCopy.realmSet$ageMax(realmSource.realmGet$ageMax());
        unmanagedCopy.realmSet$mentionsLegale1(realmSource.realmGet$mentionsLegale1());
        unmanagedCopy.realmSet$mentionsLegale2(realmSource.realmGet$mentionsLegale2());
        unmanagedCopy.realmSet$lexique(realmSource.realmGet$lexique());
        unmanagedCopy.realmSet$lexique1(realmSource.realmGet$lexique1());
        unmanagedCopy.realmSet$lexique2(realmSource.realmGet$lexique2());
        unmanagedCopy.realmSet$libelleMontant(realmSource.realmGet$libelleMontant());
        unmanagedCopy.realmSet$cas(realmSource.realmGet$cas());

        // Deep copy of specificites
        if (currentDepth == maxDepth) {
            // At maxDepth the list is set to null rather than empty; with maxDepth 0 only the
            // scalars are copied.
            unmanagedCopy.realmSet$specificites(null);
        } else {
            RealmList<RealmSpecificiteMapEntry> managedspecificitesList = realmSource.realmGet$specificites();
            RealmList<RealmSpecificiteMapEntry> unmanagedspecificitesList = new RealmList<RealmSpecificiteMapEntry>();
            // The empty list is placed on the copy before the loop, so it is already attached when
            // the entries are added.
            unmanagedCopy.realmSet$specificites(unmanagedspecificitesList);
            int nextDepth = currentDepth + 1;
            int size = managedspecificitesList.size();
            for (int i = 0; i < size; i++) {
                // Each entry is copied at currentDepth + 1 with the same maxDepth and cache.
                RealmSpecificiteMapEntry item = com_base_sante_data_model_resteacharge_RealmSpecificiteMapEntryRealmProxy.createDetachedCopy(managedspecificitesList.get(i), nextDepth, maxDepth, cache);
                unmanagedspecificitesList.add(item);
            }
        }

        return unmanagedObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" instead of reading columns when the row can no longer be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output example: Prestation =
        // proxy[{code:A1},{libelle:null},...,{specificites:RealmList<RealmSpecificiteMapEntry>[2]}];
        // the list shows only its size, and each non-null getter is read twice, once for the test
        // and once to append.
        StringBuilder stringBuilder = new StringBuilder("Prestation = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code() != null ? realmGet$code() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelle:");
        stringBuilder.append(realmGet$libelle() != null ? realmGet$libelle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tauxDeRemboursementRG:");
        stringBuilder.append(realmGet$tauxDeRemboursementRG() != null ? realmGet$tauxDeRemboursementRG() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tauxDeRemboursementAM:");
        stringBuilder.append(realmGet$tauxDeRemboursementAM() != null ? realmGet$tauxDeRemboursementAM() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tarifBase:");
        stringBuilder.append(realmGet$tarifBase() != null ? realmGet$tarifBase() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeCcam:");
        stringBuilder.append(realmGet$codeCcam() != null ? realmGet$codeCcam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actePrestation:");
        stringBuilder.append(realmGet$actePrestation() != null ? realmGet$actePrestation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ageMin:");
        stringBuilder.append(realmGet$ageMin() != null ? realmGet$ageMin() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ageMax:");
        stringBuilder.append(realmGet$ageMax() != null ? realmGet$ageMax() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mentionsLegale1:");
        stringBuilder.append(realmGet$mentionsLegale1() != null ? realmGet$mentionsLegale1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mentionsLegale2:");
        stringBuilder.append(realmGet$mentionsLegale2() != null ? realmGet$mentionsLegale2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lexique:");
        stringBuilder.append(realmGet$lexique() != null ? realmGet$lexique() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lexique1:");
        stringBuilder.append(realmGet$lexique1() != null ? realmGet$lexique1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lexique2:");
        stringBuilder.append(realmGet$lexique2() != null ? realmGet$lexique2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelleMontant:");
        stringBuilder.append(realmGet$libelleMontant() != null ? realmGet$libelleMontant() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cas:");
        stringBuilder.append(realmGet$cas() != null ? realmGet$cas() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{specificites:");
        stringBuilder.append("RealmList<RealmSpecificiteMapEntry>[").append(realmGet$specificites().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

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

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_base_sante_data_model_resteacharge_PrestationRealmProxy aPrestation = (com_base_sante_data_model_resteacharge_PrestationRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aPrestation.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPrestation.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aPrestation.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Must match the "Prestation" name used in the schema look-ups above.
     */
    public static String getSimpleClassName() {
        return "Prestation";
    }

    /**
     * Holds the same internal name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Prestation";
    }
}
