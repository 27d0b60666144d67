/*
 * Lets a ResteAChargeResultBean live in a Realm database, with each proxy instance reading and
 * writing one table row through its ProxyState. The column positions come from
 * ResteAChargeResultBeanColumnInfo, which covers 17 nullable columns: seven floats, one boolean,
 * eight strings and one link to a LibellesReferentielBean row. Static helpers describe the
 * expected table, build managed objects from a JSONObject or a streaming JsonReader, and copy
 * unmanaged objects into a Realm. Others bulk-insert objects with raw table calls or turn managed
 * objects back into unmanaged copies up to a depth limit. newProxyInstance fills the thread-local
 * BaseRealm.objectContext before constructing a proxy, realm$injectObjectContext copies realm, row
 * and column info out of it, and the context is cleared right after. The copy, insert and detach
 * helpers pass an identity cache through nested calls, so a source object reached a second time
 * maps to the row or copy already made for it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.base.sante.data.model.resteacharge.LibellesReferentielBean;
import com.base.sante.data.model.resteacharge.ResteAChargeResultBean;

import io.realm.internal.ColumnInfo;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model class, so a managed object can be handed out wherever a ResteAChargeResultBean
 * is expected, while every realmGet$/realmSet$ accessor works on the bound row instead of Java
 * fields. The package-private constructor needs a prepared object context, which newProxyInstance
 * supplies.
 */
public class com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy extends ResteAChargeResultBean
        implements RealmObjectProxy, com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface {

    /**
     * Built once when the class is initialised and handed out unchanged by
     * getExpectedObjectSchemaInfo, so every caller sees the same schema description instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column positions for the Realm this proxy belongs to, set only in realm$injectObjectContext
     * and read by every accessor. Accessors use these long indices rather than field names.
     */
    private ResteAChargeResultBeanColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the default-value flag, the exclude list and the construction
     * status. It stays null until realm$injectObjectContext runs, and that null test is also what
     * makes injection happen at most once.
     */
    private ProxyState<ResteAChargeResultBean> proxyState;

    /**
     * Marks construction as finished, which moves every setter from the default-value branch to
     * the checked branch. proxyState has no initializer, so it must already have been filled by
     * realm$injectObjectContext when this body runs. Setter calls made before this line take the
     * isUnderConstruction path.
     */
    com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and the exclude list from the
     * thread-local context into a new ProxyState. It returns at once when proxyState is already
     * set, so a second call leaves the first binding in place. The context must have been filled
     * before this runs; newProxyInstance does that with objectContext.set.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast expects the context to carry this class's column info; newProxyInstance passes
        // realm.getSchema().getColumnInfo(ResteAChargeResultBean.class) for exactly this reason.
        this.columnInfo = (ResteAChargeResultBeanColumnInfo) context.getColumnInfo();

        proxyState = new ProxyState<ResteAChargeResultBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // The default-value flag and the exclude list only matter while construction is
        // unfinished, because the setters read them only in their isUnderConstruction branch.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the link cell is empty. Otherwise it takes the linked row index and asks
     * realm.get to wrap it as a LibellesReferentielBean, without default values and with an empty
     * exclude list. Nothing here caches the result, so code should compare linked objects with
     * equals, which goes by path, table and row index, rather than by identity.
     */
    @SuppressWarnings("cast")
    public LibellesReferentielBean realmGet$libellesReferentielBean() {
        // Validating the Realm first makes a closed Realm, or one used from another thread, fail
        // before any row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.libellesReferentielBeanIndex)) {
            return null;
        }
        return (LibellesReferentielBean) proxyState.getRealm$realm().get(LibellesReferentielBean.class, proxyState.getRow$realm().getLink(columnInfo.libellesReferentielBeanIndex), false, Collections.<String>emptyList());
    }

    /**
     * Works in two modes. While the proxy is still under construction, the call can be dropped if
     * defaults are refused or the field is in the exclude list; an unmanaged value is copied into
     * this Realm first, and the link is written through the table as a default value. After
     * construction, the Realm is validated and the value must already be a valid managed object.
     * In both modes null clears the link.
     */
    public void realmSet$libellesReferentielBean(LibellesReferentielBean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts this field in the list when the JSON carries it,
            // so a default assigned while the object is built is ignored and only the value from
            // the JSON is written afterwards.
            if (proxyState.getExcludeFields$realm().contains("libellesReferentielBean")) {
                return;
            }
            // An unmanaged value has no row to point at, so it is copied into this Realm and the
            // copy's row is linked instead. Later changes to the caller's unmanaged object do not
            // reach the stored link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.libellesReferentielBeanIndex);
            } else {
                // Rejects a value that is not managed, no longer valid, or from a different Realm
                // before its row index is used.
                proxyState.checkValidObject(value);
                // The final true marks this as a default-value write, which is what separates
                // construction-time writes from ordinary ones.
                row.getTable().setLink(columnInfo.libellesReferentielBeanIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
            return;
        }

        // In the post-construction branch the exclude list and the default flag are ignored. An
        // unmanaged value is not copied here, unlike the construction branch, so it reaches
        // checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.libellesReferentielBeanIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.libellesReferentielBeanIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    /**
     * Returns a boxed Float so an empty cell comes back as null. The isNull test runs first, so an
     * empty cell never reaches getFloat.
     */
    public Float realmGet$montantDevis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.montantDevisIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.montantDevisIndex);
    }

    /**
     * Follows the same two-mode pattern as the link setter, but has no exclude-list check. During
     * construction the write goes to the table with the default flag unless defaults are refused.
     * Afterwards the Realm is validated first. null stores an empty cell; any other value is
     * unboxed and stored.
     */
    public void realmSet$montantDevis(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default-value form of setNull is used because the row is still being built; the
            // trailing true is the default flag.
            if (value == null) {
                row.getTable().setNull(columnInfo.montantDevisIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.montantDevisIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Reached for every ordinary assignment on a managed object; Realm requires an open write
        // transaction for this write.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.montantDevisIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.montantDevisIndex, value);
        }
    }

    /**
     * Reads its own column index from columnInfo; mixing up index fields between accessors would
     * silently read another column of the same row.
     */
    public Float realmGet$montantRemboursementRegimeObligatoire() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.montantRemboursementRegimeObligatoireIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.montantRemboursementRegimeObligatoireIndex);
    }

    /**
     * The JSON import narrows doubles to float before calling this setter, so values arriving here
     * have float precision only.
     */
    public void realmSet$montantRemboursementRegimeObligatoire(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.montantRemboursementRegimeObligatoireIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.montantRemboursementRegimeObligatoireIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.montantRemboursementRegimeObligatoireIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.montantRemboursementRegimeObligatoireIndex, value);
        }
    }

    /**
     * Keeps the field name exactly as declared; the getter, the schema entry and the column info
     * all use this same spelling.
     */
    public Float realmGet$montantParticipationMutelle() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.montantParticipationMutelleIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.montantParticipationMutelleIndex);
    }

    /**
     * An explicit null from JSON or a caller reaches the null branch and empties the cell. It is
     * not turned into 0.
     */
    public void realmSet$montantParticipationMutelle(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.montantParticipationMutelleIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.montantParticipationMutelleIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.montantParticipationMutelleIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.montantParticipationMutelleIndex, value);
        }
    }

    /**
     * Same null handling as the other float getters. toString prints this value through Float's
     * own text form, for example 12.5.
     */
    public Float realmGet$montantResteACharge() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.montantResteAChargeIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.montantResteAChargeIndex);
    }

    /**
     * Writes are direct cell updates; nothing here compares the value with the other float fields
     * of the row.
     */
    public void realmSet$montantResteACharge(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.montantResteAChargeIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.montantResteAChargeIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.montantResteAChargeIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.montantResteAChargeIndex, value);
        }
    }

    /**
     * Returns null for an empty cell. insert leaves cells empty by skipping null fields, and
     * insertOrUpdate empties them with an explicit setNull.
     */
    public Float realmGet$montantTotalRembourse() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.montantTotalRembourseIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.montantTotalRembourseIndex);
    }

    /**
     * The construction branch returns early when defaults are not accepted, which is how
     * newProxyInstance keeps existing row values from being overwritten while a proxy is built.
     */
    public void realmSet$montantTotalRembourse(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.montantTotalRembourseIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.montantTotalRembourseIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.montantTotalRembourseIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.montantTotalRembourseIndex, value);
        }
    }

    /**
     * Column name, index field and accessor all share the spelling baseRembroursementRO; a rename
     * has to touch all of them and the schema builder together.
     */
    public Float realmGet$baseRembroursementRO() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.baseRembroursementROIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.baseRembroursementROIndex);
    }

    /**
     * Follows the same pattern as the other float setters: a boxed value is unboxed only in the
     * non-null branch, so null never causes an unboxing exception here.
     */
    public void realmSet$baseRembroursementRO(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.baseRembroursementROIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.baseRembroursementROIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.baseRembroursementROIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.baseRembroursementROIndex, value);
        }
    }

    /**
     * Stored as a float like the amounts; with about seven significant digits, 0.1 is held as the
     * nearest float value, not exactly.
     */
    public Float realmGet$tauxRembroursementRO() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.tauxRembroursementROIndex)) {
            return null;
        }
        return (Float) proxyState.getRow$realm().getFloat(columnInfo.tauxRembroursementROIndex);
    }

    /**
     * This is the last of the seven float setters; all of them share this layout, so a change in
     * behaviour must be repeated in each one.
     */
    public void realmSet$tauxRembroursementRO(Float value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tauxRembroursementROIndex, row.getIndex(), true);
            } else {
                row.getTable().setFloat(columnInfo.tauxRembroursementROIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tauxRembroursementROIndex);
        } else {
            proxyState.getRow$realm().setFloat(columnInfo.tauxRembroursementROIndex, value);
        }
    }

    /**
     * No isNull test is needed because the row's getString already yields null for an empty string
     * cell. An empty string and null stay distinct.
     */
    public String realmGet$codeSpecificite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.codeSpecificiteIndex);
    }

    /**
     * String setters follow the float pattern: null empties the cell, while any other string,
     * including the empty string, is stored as text.
     */
    public void realmSet$codeSpecificite(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.codeSpecificiteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.codeSpecificiteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.codeSpecificiteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.codeSpecificiteIndex, value);
        }
    }

    /**
     * Boxed Boolean, so the three states true, false and empty stay distinct. An empty cell
     * returns null rather than false.
     */
    public Boolean realmGet$plafondApplique() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.plafondAppliqueIndex)) {
            return null;
        }
        return (Boolean) proxyState.getRow$realm().getBoolean(columnInfo.plafondAppliqueIndex);
    }

    /**
     * The only boolean column. JSON input reaches it through getBoolean or nextBoolean, and both
     * reject values that are not booleans.
     */
    public void realmSet$plafondApplique(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.plafondAppliqueIndex, row.getIndex(), true);
            } else {
                row.getTable().setBoolean(columnInfo.plafondAppliqueIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.plafondAppliqueIndex);
        } else {
            proxyState.getRow$realm().setBoolean(columnInfo.plafondAppliqueIndex, value);
        }
    }

    /**
     * Returns the text exactly as stored; no trimming or case change is applied on read or write.
     */
    public String realmGet$etat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.etatIndex);
    }

    /**
     * Same two-mode string write as codeSpecificite, addressed through etatIndex.
     */
    public void realmSet$etat(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.etatIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.etatIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.etatIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.etatIndex, value);
        }
    }

    /**
     * Returns null when the cell is empty, and the empty string when an empty string was stored.
     */
    public String realmGet$libelleRejet() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.libelleRejetIndex);
    }

    /**
     * Construction-time writes are dropped when defaults are refused, so a proxy made by
     * newProxyInstance never resets this column.
     */
    public void realmSet$libelleRejet(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.libelleRejetIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.libelleRejetIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libelleRejetIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.libelleRejetIndex, value);
        }
    }

    /**
     * Kept in a separate column from libelleRejet; each has its own index and accessor pair.
     */
    public String realmGet$libelleRejetInterne() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.libelleRejetInterneIndex);
    }

    /**
     * Same two-mode pattern as the other string setters, addressed through
     * libelleRejetInterneIndex.
     */
    public void realmSet$libelleRejetInterne(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.libelleRejetInterneIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.libelleRejetInterneIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.libelleRejetInterneIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.libelleRejetInterneIndex, value);
        }
    }

    /**
     * Getter for the acte column; the Realm is validated before the row is read.
     */
    public String realmGet$acte() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.acteIndex);
    }

    /**
     * After construction each call needs an open write transaction, as with every managed setter
     * here.
     */
    public void realmSet$acte(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.acteIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.acteIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.acteIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.acteIndex, value);
        }
    }

    /**
     * Reads the actor column by its own index, separate from acte despite the similar names.
     */
    public String realmGet$actor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.actorIndex);
    }

    /**
     * Same two-mode pattern, addressed through actorIndex.
     */
    public void realmSet$actor(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.actorIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.actorIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.actorIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.actorIndex, value);
        }
    }

    /**
     * The column name ccam is used as it stands in the schema, in JSON keys and in toString.
     */
    public String realmGet$ccam() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ccamIndex);
    }

    /**
     * Same two-mode pattern, addressed through ccamIndex.
     */
    public void realmSet$ccam(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.ccamIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.ccamIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ccamIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ccamIndex, value);
        }
    }

    /**
     * This is the last column in declaration order, so toString prints it last.
     */
    public String realmGet$lpp() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.lppIndex);
    }

    /**
     * Same two-mode pattern, addressed through lppIndex.
     */
    public void realmSet$lpp(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lppIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.lppIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lppIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.lppIndex, value);
        }
    }

    /**
     * Describes the table this proxy expects: class name ResteAChargeResultBean, room for 17
     * persisted and 0 computed properties, one OBJECT link to LibellesReferentielBean and 16 plain
     * columns. On each plain column the three false flags mean no primary key, no index and not
     * required, so every column accepts null. That is why every getter returns a nullable type and
     * insertOrUpdate can write nulls. Adding a field means changing this list, the count 17 here
     * and in the column info, and the accessors together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ResteAChargeResultBean", 17, 0);
        // A link column names its target by internal class name, not by Java type.
        builder.addPersistedLinkProperty("libellesReferentielBean", RealmFieldType.OBJECT, "LibellesReferentielBean");
        builder.addPersistedProperty("montantDevis", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("montantRemboursementRegimeObligatoire", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("montantParticipationMutelle", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("montantResteACharge", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("montantTotalRembourse", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("baseRembroursementRO", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("tauxRembroursementRO", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("codeSpecificite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("plafondApplique", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty("etat", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("libelleRejet", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("libelleRejetInterne", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("acte", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("ccam", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lpp", RealmFieldType.STRING, false, false, false);
        // The built description is kept in expectedObjectSchemaInfo and is not rebuilt per call.
        return builder.build();
    }

    /**
     * Returns the single instance created at class initialisation.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Reads the real column positions of this class from the opened schema, so accessors use the
     * file's actual layout rather than the declaration order in createExpectedObjectSchemaInfo.
     */
    public static ResteAChargeResultBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ResteAChargeResultBeanColumnInfo(schemaInfo);
    }

    /**
     * Creates a new managed row first, then copies each JSON key that is present onto it. A
     * missing key leaves the column as construction left it, while an explicit JSON null stores
     * null. The class has no primary key, so update never picks an existing row here; it is only
     * passed on to the nested LibellesReferentielBean import. Creating the row needs an open write
     * transaction.
     */
    @SuppressWarnings("cast")
    public static ResteAChargeResultBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 is enough because the link is the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("libellesReferentielBean")) {
            excludeFields.add("libellesReferentielBean");
        }
        // The true argument is the accept-default-values flag the setters check during
        // construction. If a later JSONException stops the method, this row stays in the write
        // transaction partly filled, and the caller's transaction handling decides its fate.
        ResteAChargeResultBean obj = realm.createObjectInternal(ResteAChargeResultBean.class, true, excludeFields);
        // The object returned by createObjectInternal is cast to the accessor interface, so every
        // field below is written straight to the row.
        final com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) obj;
        if (json.has("libellesReferentielBean")) {
            // JSON null and a missing key differ: null clears the link, while a missing key skips
            // this block entirely.
            if (json.isNull("libellesReferentielBean")) {
                objProxy.realmSet$libellesReferentielBean(null);
            } else {
                // The nested object is built by its own proxy's JSON import, with update passed
                // through, and the returned managed object is linked.
                LibellesReferentielBean libellesReferentielBeanObj = com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("libellesReferentielBean"), update);
                objProxy.realmSet$libellesReferentielBean(libellesReferentielBeanObj);
            }
        }
        if (json.has("montantDevis")) {
            if (json.isNull("montantDevis")) {
                objProxy.realmSet$montantDevis(null);
            } else {
                // JSON numbers are read as double and narrowed to float, keeping about seven
                // significant digits; for example, 1234567.89 is stored as 1234567.875. A value
                // that cannot be read as a number makes getDouble throw JSONException.
                objProxy.realmSet$montantDevis((float) json.getDouble("montantDevis"));
            }
        }
        if (json.has("montantRemboursementRegimeObligatoire")) {
            if (json.isNull("montantRemboursementRegimeObligatoire")) {
                objProxy.realmSet$montantRemboursementRegimeObligatoire(null);
            } else {
                objProxy.realmSet$montantRemboursementRegimeObligatoire((float) json.getDouble("montantRemboursementRegimeObligatoire"));
            }
        }
        if (json.has("montantParticipationMutelle")) {
            if (json.isNull("montantParticipationMutelle")) {
                objProxy.realmSet$montantParticipationMutelle(null);
            } else {
                objProxy.realmSet$montantParticipationMutelle((float) json.getDouble("montantParticipationMutelle"));
            }
        }
        if (json.has("montantResteACharge")) {
            if (json.isNull("montantResteACharge")) {
                objProxy.realmSet$montantResteACharge(null);
            } else {
                objProxy.realmSet$montantResteACharge((float) json.getDouble("montantResteACharge"));
            }
        }
        if (json.has("montantTotalRembourse")) {
            if (json.isNull("montantTotalRembourse")) {
                objProxy.realmSet$montantTotalRembourse(null);
            } else {
                objProxy.realmSet$montantTotalRembourse((float) json.getDouble("montantTotalRembourse"));
            }
        }
        if (json.has("baseRembroursementRO")) {
            if (json.isNull("baseRembroursementRO")) {
                objProxy.realmSet$baseRembroursementRO(null);
            } else {
                objProxy.realmSet$baseRembroursementRO((float) json.getDouble("baseRembroursementRO"));
            }
        }
        if (json.has("tauxRembroursementRO")) {
            if (json.isNull("tauxRembroursementRO")) {
                objProxy.realmSet$tauxRembroursementRO(null);
            } else {
                objProxy.realmSet$tauxRembroursementRO((float) json.getDouble("tauxRembroursementRO"));
            }
        }
        if (json.has("codeSpecificite")) {
            if (json.isNull("codeSpecificite")) {
                objProxy.realmSet$codeSpecificite(null);
            } else {
                // Android's getString coerces non-string values, so a JSON number 42 is stored as
                // the text 42.
                objProxy.realmSet$codeSpecificite((String) json.getString("codeSpecificite"));
            }
        }
        if (json.has("plafondApplique")) {
            if (json.isNull("plafondApplique")) {
                objProxy.realmSet$plafondApplique(null);
            } else {
                // getBoolean accepts JSON true/false and the strings "true"/"false" in any case.
                // Anything else throws JSONException.
                objProxy.realmSet$plafondApplique((boolean) json.getBoolean("plafondApplique"));
            }
        }
        if (json.has("etat")) {
            if (json.isNull("etat")) {
                objProxy.realmSet$etat(null);
            } else {
                objProxy.realmSet$etat((String) json.getString("etat"));
            }
        }
        if (json.has("libelleRejet")) {
            if (json.isNull("libelleRejet")) {
                objProxy.realmSet$libelleRejet(null);
            } else {
                objProxy.realmSet$libelleRejet((String) json.getString("libelleRejet"));
            }
        }
        if (json.has("libelleRejetInterne")) {
            if (json.isNull("libelleRejetInterne")) {
                objProxy.realmSet$libelleRejetInterne(null);
            } else {
                objProxy.realmSet$libelleRejetInterne((String) json.getString("libelleRejetInterne"));
            }
        }
        if (json.has("acte")) {
            if (json.isNull("acte")) {
                objProxy.realmSet$acte(null);
            } else {
                objProxy.realmSet$acte((String) json.getString("acte"));
            }
        }
        if (json.has("actor")) {
            if (json.isNull("actor")) {
                objProxy.realmSet$actor(null);
            } else {
                objProxy.realmSet$actor((String) json.getString("actor"));
            }
        }
        if (json.has("ccam")) {
            if (json.isNull("ccam")) {
                objProxy.realmSet$ccam(null);
            } else {
                objProxy.realmSet$ccam((String) json.getString("ccam"));
            }
        }
        if (json.has("lpp")) {
            if (json.isNull("lpp")) {
                objProxy.realmSet$lpp(null);
            } else {
                objProxy.realmSet$lpp((String) json.getString("lpp"));
            }
        }
        // Returns the managed object. Fields whose keys were absent keep their construction-time
        // values.
        return obj;
    }

    /**
     * Parses one JSON object into a plain, unmanaged ResteAChargeResultBean and copies it into the
     * Realm only at the end, so nothing is written until the whole object has been read. Keys are
     * matched exactly and may come in any order. Unknown keys are skipped with their whole value,
     * and a repeated key overwrites the earlier value. The reader must be positioned at the start
     * of an object.
     */
    @SuppressWarnings("cast")
    public static ResteAChargeResultBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ResteAChargeResultBean obj = new ResteAChargeResultBean();
        final com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface objProxy = (com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) obj;
        // Throws IllegalStateException if the next token is not the start of an object, for
        // example when the reader sits on an array.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("libellesReferentielBean")) {
                // A JSON null has to be consumed with skipValue before null is stored; reading it
                // as an object would fail.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$libellesReferentielBean(null);
                } else {
                    // The nested helper consumes the whole nested object from the same reader,
                    // leaving it positioned at the next key of this object.
                    LibellesReferentielBean libellesReferentielBeanObj = com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$libellesReferentielBean(libellesReferentielBeanObj);
                }
            } else if (name.equals("montantDevis")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextDouble also parses a numeric string such as "12.5"; the result is
                    // narrowed to float as in the JSONObject import.
                    objProxy.realmSet$montantDevis((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$montantDevis(null);
                }
            } else if (name.equals("montantRemboursementRegimeObligatoire")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$montantRemboursementRegimeObligatoire((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$montantRemboursementRegimeObligatoire(null);
                }
            } else if (name.equals("montantParticipationMutelle")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$montantParticipationMutelle((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$montantParticipationMutelle(null);
                }
            } else if (name.equals("montantResteACharge")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$montantResteACharge((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$montantResteACharge(null);
                }
            } else if (name.equals("montantTotalRembourse")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$montantTotalRembourse((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$montantTotalRembourse(null);
                }
            } else if (name.equals("baseRembroursementRO")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$baseRembroursementRO((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$baseRembroursementRO(null);
                }
            } else if (name.equals("tauxRembroursementRO")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$tauxRembroursementRO((float) reader.nextDouble());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$tauxRembroursementRO(null);
                }
            } else if (name.equals("codeSpecificite")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns a JSON number as its text, so 42 is stored as the
                    // text 42.
                    objProxy.realmSet$codeSpecificite((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$codeSpecificite(null);
                }
            } else if (name.equals("plafondApplique")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextBoolean accepts only a JSON true or false token and throws
                    // IllegalStateException for anything else.
                    objProxy.realmSet$plafondApplique((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$plafondApplique(null);
                }
            } else if (name.equals("etat")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$etat((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$etat(null);
                }
            } else if (name.equals("libelleRejet")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$libelleRejet((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$libelleRejet(null);
                }
            } else if (name.equals("libelleRejetInterne")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$libelleRejetInterne((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$libelleRejetInterne(null);
                }
            } else if (name.equals("acte")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$acte((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$acte(null);
                }
            } else if (name.equals("actor")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$actor((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$actor(null);
                }
            } else if (name.equals("ccam")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$ccam((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$ccam(null);
                }
            } else if (name.equals("lpp")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$lpp((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$lpp(null);
                }
            } else {
                // skipValue drops an unknown key's value even when it is a nested object or array,
                // so unknown fields do not break parsing.
                reader.skipValue();
            }
        }
        // After endObject the reader sits just past this object, so a caller can parse an array by
        // calling this once per element.
        reader.endObject();
        // Persists the bean and its link in one step and returns the managed copy, not obj. An
        // open write transaction is needed here.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is filled just before construction with
     * defaults refused, so construction cannot overwrite the row's stored values, and with an
     * empty exclude list. It is cleared right after so the next construction on this thread does
     * not pick up this row.
     */
    private static com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ResteAChargeResultBean.class), false, Collections.<String> emptyList());
        com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy obj = new com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed ResteAChargeResultBean for object. A proxy already managed by a Realm at
     * the same path comes back unchanged, and one from a Realm on another thread is rejected with
     * IllegalArgumentException. Anything else, unmanaged or managed by another file on this
     * thread, goes through the cache and then copy. update only reaches the linked object, because
     * this class has no primary key.
     */
    public static ResteAChargeResultBean copyOrUpdate(Realm realm, ResteAChargeResultBeanColumnInfo columnInfo, ResteAChargeResultBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so even an object of the same file
            // fails when it belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation; a hit
        // returns that copy, so one source never becomes two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ResteAChargeResultBean) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Writes the 16 plain fields in one OsObjectBuilder batch, creates the row, wraps it with
     * newProxyInstance, and then resolves the link. columnInfo must belong to this realm's schema,
     * since its indices address the new row.
     */
    public static ResteAChargeResultBean copy(Realm realm, ResteAChargeResultBeanColumnInfo columnInfo, ResteAChargeResultBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The cache is checked again because copy can also be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ResteAChargeResultBean) cachedRealmObject;
        } else {
            final com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface realmObjectSource = (com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) newObject;
            Table table = realm.getTable(ResteAChargeResultBean.class);
            // maxColumnIndexValue sizes the builder so every column index from columnInfo fits,
            // and the ImportFlag set is passed on unchanged.
            OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

            // Add all non-"object reference" fields
            builder.addFloat(columnInfo.montantDevisIndex, realmObjectSource.realmGet$montantDevis());
            // A null getter result is passed on as it is, and the builder records it as an empty
            // cell.
            builder.addFloat(columnInfo.montantRemboursementRegimeObligatoireIndex, realmObjectSource.realmGet$montantRemboursementRegimeObligatoire());
            builder.addFloat(columnInfo.montantParticipationMutelleIndex, realmObjectSource.realmGet$montantParticipationMutelle());
            builder.addFloat(columnInfo.montantResteAChargeIndex, realmObjectSource.realmGet$montantResteACharge());
            builder.addFloat(columnInfo.montantTotalRembourseIndex, realmObjectSource.realmGet$montantTotalRembourse());
            builder.addFloat(columnInfo.baseRembroursementROIndex, realmObjectSource.realmGet$baseRembroursementRO());
            builder.addFloat(columnInfo.tauxRembroursementROIndex, realmObjectSource.realmGet$tauxRembroursementRO());
            builder.addString(columnInfo.codeSpecificiteIndex, realmObjectSource.realmGet$codeSpecificite());
            builder.addBoolean(columnInfo.plafondAppliqueIndex, realmObjectSource.realmGet$plafondApplique());
            builder.addString(columnInfo.etatIndex, realmObjectSource.realmGet$etat());
            builder.addString(columnInfo.libelleRejetIndex, realmObjectSource.realmGet$libelleRejet());
            builder.addString(columnInfo.libelleRejetInterneIndex, realmObjectSource.realmGet$libelleRejetInterne());
            builder.addString(columnInfo.acteIndex, realmObjectSource.realmGet$acte());
            builder.addString(columnInfo.actorIndex, realmObjectSource.realmGet$actor());
            builder.addString(columnInfo.ccamIndex, realmObjectSource.realmGet$ccam());
            builder.addString(columnInfo.lppIndex, realmObjectSource.realmGet$lpp());

            // Create the underlying object and cache it before setting any object/objectlist references
            // This will allow us to break any circular dependencies by using the object cache.
            Row row = builder.createNewObject();
            // The proxy is fully constructed, so the link setters below take the checked,
            // non-default branch on the new row.
            com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy realmObjectCopy = newProxyInstance(realm, row);
            cache.put(newObject, realmObjectCopy);

            // Finally add all fields that reference other Realm Objects, either directly or through a list
            LibellesReferentielBean libellesReferentielBeanObj = realmObjectSource.realmGet$libellesReferentielBean();
            // A missing link is stored explicitly as an empty link on the new row.
            if (libellesReferentielBeanObj == null) {
                realmObjectCopy.realmSet$libellesReferentielBean(null);
            } else {
                // The cache is consulted first so a LibellesReferentielBean already copied in this
                // operation is linked rather than copied again.
                LibellesReferentielBean cachelibellesReferentielBean = (LibellesReferentielBean) cache.get(libellesReferentielBeanObj);
                if (cachelibellesReferentielBean != null) {
                    realmObjectCopy.realmSet$libellesReferentielBean(cachelibellesReferentielBean);
                } else {
                    // copyOrUpdate returns the linked object itself when it is already managed in
                    // this Realm, so an existing row is linked instead of duplicated.
                    realmObjectCopy.realmSet$libellesReferentielBean(com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.copyOrUpdate(realm, (com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.LibellesReferentielBeanColumnInfo) realm.getSchema().getColumnInfo(LibellesReferentielBean.class), libellesReferentielBeanObj, update, cache, flags));
                }
            }

            // Returns the proxy; the caller's source object stays unmanaged.
            return realmObjectCopy;
        }
    }

    /**
     * Adds object as a new row without building a proxy and returns its row index. A proxy already
     * managed by a Realm at this path is not inserted again; its existing row index is returned.
     * Null fields are skipped, so they keep whatever the newly created row holds, unlike
     * insertOrUpdate, which writes nulls explicitly.
     */
    public static long insert(Realm realm, ResteAChargeResultBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ResteAChargeResultBean.class);
        // The raw table pointer lets each field be written with static native calls instead of
        // going through row objects.
        long tableNativePtr = table.getNativePtr();
        ResteAChargeResultBeanColumnInfo columnInfo = (ResteAChargeResultBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeResultBean.class);
        long rowIndex = OsObject.createRow(table);
        // The row index is recorded before the link is followed, so any later lookup in this cache
        // during the same insert, including the nested one, finds this row.
        cache.put(object, rowIndex);
        LibellesReferentielBean libellesReferentielBeanObj = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) object).realmGet$libellesReferentielBean();
        if (libellesReferentielBeanObj != null) {
            // A null result means the linked object has not been inserted yet in this operation,
            // so it is inserted now and its row index is used.
            Long cacheliblellesReferentielBean = cache.get(libellesReferentielBeanObj);
            if (cacheliblellesReferentielBean == null) {
                cacheliblellesReferentielBean = com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.insert(realm, libellesReferentielBeanObj, cache);
            }
            // The final false marks an ordinary write, not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.libellesReferentielBeanIndex, rowIndex, cacheliblellesReferentielBean, false);
        }
        // The accessor interface cast is applied to whatever object is passed in, so every field
        // is read through realmGet$ whether or not the object is managed.
        Float realmGet$montantDevis = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantDevis();
        if (realmGet$montantDevis != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantDevisIndex, rowIndex, realmGet$montantDevis, false);
        }
        Float realmGet$montantRemboursementRegimeObligatoire = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantRemboursementRegimeObligatoire();
        if (realmGet$montantRemboursementRegimeObligatoire != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantRemboursementRegimeObligatoireIndex, rowIndex, realmGet$montantRemboursementRegimeObligatoire, false);
        }
        Float realmGet$montantParticipationMutelle = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantParticipationMutelle();
        if (realmGet$montantParticipationMutelle != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantParticipationMutelleIndex, rowIndex, realmGet$montantParticipationMutelle, false);
        }
        Float realmGet$montantResteACharge = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantResteACharge();
        if (realmGet$montantResteACharge != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantResteAChargeIndex, rowIndex, realmGet$montantResteACharge, false);
        }
        Float realmGet$montantTotalRembourse = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantTotalRembourse();
        if (realmGet$montantTotalRembourse != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantTotalRembourseIndex, rowIndex, realmGet$montantTotalRembourse, false);
        }
        Float realmGet$baseRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$baseRembroursementRO();
        if (realmGet$baseRembroursementRO != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.baseRembroursementROIndex, rowIndex, realmGet$baseRembroursementRO, false);
        }
        Float realmGet$tauxRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$tauxRembroursementRO();
        if (realmGet$tauxRembroursementRO != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tauxRembroursementROIndex, rowIndex, realmGet$tauxRembroursementRO, false);
        }
        String realmGet$codeSpecificite = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$codeSpecificite();
        if (realmGet$codeSpecificite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeSpecificiteIndex, rowIndex, realmGet$codeSpecificite, false);
        }
        Boolean realmGet$plafondApplique = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$plafondApplique();
        if (realmGet$plafondApplique != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.plafondAppliqueIndex, rowIndex, realmGet$plafondApplique, false);
        }
        String realmGet$etat = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$etat();
        if (realmGet$etat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etatIndex, rowIndex, realmGet$etat, false);
        }
        String realmGet$libelleRejet = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejet();
        if (realmGet$libelleRejet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetIndex, rowIndex, realmGet$libelleRejet, false);
        }
        String realmGet$libelleRejetInterne = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejetInterne();
        if (realmGet$libelleRejetInterne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetInterneIndex, rowIndex, realmGet$libelleRejetInterne, false);
        }
        String realmGet$acte = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$acte();
        if (realmGet$acte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acteIndex, rowIndex, realmGet$acte, false);
        }
        String realmGet$actor = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$actor();
        if (realmGet$actor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorIndex, rowIndex, realmGet$actor, false);
        }
        String realmGet$ccam = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$ccam();
        if (realmGet$ccam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccamIndex, rowIndex, realmGet$ccam, false);
        }
        String realmGet$lpp = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$lpp();
        if (realmGet$lpp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lppIndex, rowIndex, realmGet$lpp, false);
        }
        // Returns the new row index; the object passed in is left unmanaged.
        return rowIndex;
    }

    /**
     * Bulk form of insert that looks up the table, native pointer and column info once and then
     * writes each object. An object already in the cache, whether repeated in the iterator or
     * inserted earlier as a link, is skipped, so it yields one row. Objects managed by a Realm at
     * the same path get their existing row index recorded instead of a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResteAChargeResultBean.class);
        long tableNativePtr = table.getNativePtr();
        ResteAChargeResultBeanColumnInfo columnInfo = (ResteAChargeResultBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeResultBean.class);
        ResteAChargeResultBean object = null;
        while (objects.hasNext()) {
            // Every element is cast to ResteAChargeResultBean, so an iterator holding another
            // model type fails with ClassCastException.
            object = (ResteAChargeResultBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Recording the existing index lets later links in the same batch point to
                    // that row without creating a duplicate.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                // Per-object steps match the single insert: the link is resolved through the cache
                // first, then each non-null field is written.
                LibellesReferentielBean libellesReferentielBeanObj = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) object).realmGet$libellesReferentielBean();
                if (libellesReferentielBeanObj != null) {
                    Long cacheliblellesReferentielBean = cache.get(libellesReferentielBeanObj);
                    if (cacheliblellesReferentielBean == null) {
                        cacheliblellesReferentielBean = com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.insert(realm, libellesReferentielBeanObj, cache);
                    }
                    table.setLink(columnInfo.libellesReferentielBeanIndex, rowIndex, cacheliblellesReferentielBean, false);
                }
                Float realmGet$montantDevis = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantDevis();
                if (realmGet$montantDevis != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantDevisIndex, rowIndex, realmGet$montantDevis, false);
                }
                Float realmGet$montantRemboursementRegimeObligatoire = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantRemboursementRegimeObligatoire();
                if (realmGet$montantRemboursementRegimeObligatoire != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantRemboursementRegimeObligatoireIndex, rowIndex, realmGet$montantRemboursementRegimeObligatoire, false);
                }
                Float realmGet$montantParticipationMutelle = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantParticipationMutelle();
                if (realmGet$montantParticipationMutelle != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantParticipationMutelleIndex, rowIndex, realmGet$montantParticipationMutelle, false);
                }
                Float realmGet$montantResteACharge = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantResteACharge();
                if (realmGet$montantResteACharge != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantResteAChargeIndex, rowIndex, realmGet$montantResteACharge, false);
                }
                Float realmGet$montantTotalRembourse = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantTotalRembourse();
                if (realmGet$montantTotalRembourse != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantTotalRembourseIndex, rowIndex, realmGet$montantTotalRembourse, false);
                }
                Float realmGet$baseRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$baseRembroursementRO();
                if (realmGet$baseRembroursementRO != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.baseRembroursementROIndex, rowIndex, realmGet$baseRembroursementRO, false);
                }
                Float realmGet$tauxRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$tauxRembroursementRO();
                if (realmGet$tauxRembroursementRO != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.tauxRembroursementROIndex, rowIndex, realmGet$tauxRembroursementRO, false);
                }
                String realmGet$codeSpecificite = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$codeSpecificite();
                if (realmGet$codeSpecificite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeSpecificiteIndex, rowIndex, realmGet$codeSpecificite, false);
                }
                Boolean realmGet$plafondApplique = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$plafondApplique();
                if (realmGet$plafondApplique != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.plafondAppliqueIndex, rowIndex, realmGet$plafondApplique, false);
                }
                String realmGet$etat = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$etat();
                if (realmGet$etat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.etatIndex, rowIndex, realmGet$etat, false);
                }
                String realmGet$libelleRejet = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejet();
                if (realmGet$libelleRejet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetIndex, rowIndex, realmGet$libelleRejet, false);
                }
                String realmGet$libelleRejetInterne = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejetInterne();
                if (realmGet$libelleRejetInterne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetInterneIndex, rowIndex, realmGet$libelleRejetInterne, false);
                }
                String realmGet$acte = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$acte();
                if (realmGet$acte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acteIndex, rowIndex, realmGet$acte, false);
                }
                String realmGet$actor = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$actor();
                if (realmGet$actor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorIndex, rowIndex, realmGet$actor, false);
                }
                String realmGet$ccam = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$ccam();
                if (realmGet$ccam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ccamIndex, rowIndex, realmGet$ccam, false);
                }
                String realmGet$lpp = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$lpp();
                if (realmGet$lpp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lppIndex, rowIndex, realmGet$lpp, false);
                }
            }
        }
    }

    /**
     * Like insert, but every field is written even when null: null floats, strings and the boolean
     * become empty cells, and a null link is cleared. The class has no primary key, so each call
     * with an unmanaged object adds another row. The update behaviour only reaches
     * LibellesReferentielBean through its own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ResteAChargeResultBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(ResteAChargeResultBean.class);
        long tableNativePtr = table.getNativePtr();
        ResteAChargeResultBeanColumnInfo columnInfo = (ResteAChargeResultBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeResultBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        LibellesReferentielBean libellesReferentielBeanObj = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) object).realmGet$libellesReferentielBean();
        if (libellesReferentielBeanObj != null) {
            Long cacheliblellesReferentielBean = cache.get(libellesReferentielBeanObj);
            if (cacheliblellesReferentielBean == null) {
                // The nested call is insertOrUpdate rather than insert, so the linked object gets
                // that class's update handling.
                cacheliblellesReferentielBean = com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.insertOrUpdate(realm, libellesReferentielBeanObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.libellesReferentielBeanIndex, rowIndex, cacheliblellesReferentielBean, false);
        } else {
            // Clears the link cell when the source has none, so the written row reflects the
            // source completely.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.libellesReferentielBeanIndex, rowIndex);
        }
        Float realmGet$montantDevis = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantDevis();
        if (realmGet$montantDevis != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantDevisIndex, rowIndex, realmGet$montantDevis, false);
        } else {
            // Writes null explicitly instead of relying on the new row's initial cell value.
            Table.nativeSetNull(tableNativePtr, columnInfo.montantDevisIndex, rowIndex, false);
        }
        Float realmGet$montantRemboursementRegimeObligatoire = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantRemboursementRegimeObligatoire();
        if (realmGet$montantRemboursementRegimeObligatoire != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantRemboursementRegimeObligatoireIndex, rowIndex, realmGet$montantRemboursementRegimeObligatoire, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.montantRemboursementRegimeObligatoireIndex, rowIndex, false);
        }
        Float realmGet$montantParticipationMutelle = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantParticipationMutelle();
        if (realmGet$montantParticipationMutelle != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantParticipationMutelleIndex, rowIndex, realmGet$montantParticipationMutelle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.montantParticipationMutelleIndex, rowIndex, false);
        }
        Float realmGet$montantResteACharge = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantResteACharge();
        if (realmGet$montantResteACharge != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantResteAChargeIndex, rowIndex, realmGet$montantResteACharge, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.montantResteAChargeIndex, rowIndex, false);
        }
        Float realmGet$montantTotalRembourse = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantTotalRembourse();
        if (realmGet$montantTotalRembourse != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.montantTotalRembourseIndex, rowIndex, realmGet$montantTotalRembourse, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.montantTotalRembourseIndex, rowIndex, false);
        }
        Float realmGet$baseRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$baseRembroursementRO();
        if (realmGet$baseRembroursementRO != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.baseRembroursementROIndex, rowIndex, realmGet$baseRembroursementRO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.baseRembroursementROIndex, rowIndex, false);
        }
        Float realmGet$tauxRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$tauxRembroursementRO();
        if (realmGet$tauxRembroursementRO != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.tauxRembroursementROIndex, rowIndex, realmGet$tauxRembroursementRO, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tauxRembroursementROIndex, rowIndex, false);
        }
        String realmGet$codeSpecificite = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$codeSpecificite();
        if (realmGet$codeSpecificite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.codeSpecificiteIndex, rowIndex, realmGet$codeSpecificite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.codeSpecificiteIndex, rowIndex, false);
        }
        Boolean realmGet$plafondApplique = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$plafondApplique();
        if (realmGet$plafondApplique != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.plafondAppliqueIndex, rowIndex, realmGet$plafondApplique, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.plafondAppliqueIndex, rowIndex, false);
        }
        String realmGet$etat = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$etat();
        if (realmGet$etat != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.etatIndex, rowIndex, realmGet$etat, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.etatIndex, rowIndex, false);
        }
        String realmGet$libelleRejet = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejet();
        if (realmGet$libelleRejet != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetIndex, rowIndex, realmGet$libelleRejet, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libelleRejetIndex, rowIndex, false);
        }
        String realmGet$libelleRejetInterne = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejetInterne();
        if (realmGet$libelleRejetInterne != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetInterneIndex, rowIndex, realmGet$libelleRejetInterne, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.libelleRejetInterneIndex, rowIndex, false);
        }
        String realmGet$acte = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$acte();
        if (realmGet$acte != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.acteIndex, rowIndex, realmGet$acte, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.acteIndex, rowIndex, false);
        }
        String realmGet$actor = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$actor();
        if (realmGet$actor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actorIndex, rowIndex, realmGet$actor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actorIndex, rowIndex, false);
        }
        String realmGet$ccam = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$ccam();
        if (realmGet$ccam != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.ccamIndex, rowIndex, realmGet$ccam, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.ccamIndex, rowIndex, false);
        }
        String realmGet$lpp = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$lpp();
        if (realmGet$lpp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lppIndex, rowIndex, realmGet$lpp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lppIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate: objects already in the cache are skipped, managed objects at
     * the same path map to their own row, and every other object gets a new row with all fields
     * written, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(ResteAChargeResultBean.class);
        long tableNativePtr = table.getNativePtr();
        ResteAChargeResultBeanColumnInfo columnInfo = (ResteAChargeResultBeanColumnInfo) realm.getSchema().getColumnInfo(ResteAChargeResultBean.class);
        ResteAChargeResultBean object = null;
        while (objects.hasNext()) {
            object = (ResteAChargeResultBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                LibellesReferentielBean libellesReferentielBeanObj = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) object).realmGet$libellesReferentielBean();
                if (libellesReferentielBeanObj != null) {
                    Long cacheliblellesReferentielBean = cache.get(libellesReferentielBeanObj);
                    if (cacheliblellesReferentielBean == null) {
                        cacheliblellesReferentielBean = com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.insertOrUpdate(realm, libellesReferentielBeanObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.libellesReferentielBeanIndex, rowIndex, cacheliblellesReferentielBean, false);
                } else {
                    // Same explicit clearing as the single-object form when the source has no
                    // link.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.libellesReferentielBeanIndex, rowIndex);
                }
                Float realmGet$montantDevis = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantDevis();
                if (realmGet$montantDevis != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantDevisIndex, rowIndex, realmGet$montantDevis, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.montantDevisIndex, rowIndex, false);
                }
                Float realmGet$montantRemboursementRegimeObligatoire = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantRemboursementRegimeObligatoire();
                if (realmGet$montantRemboursementRegimeObligatoire != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantRemboursementRegimeObligatoireIndex, rowIndex, realmGet$montantRemboursementRegimeObligatoire, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.montantRemboursementRegimeObligatoireIndex, rowIndex, false);
                }
                Float realmGet$montantParticipationMutelle = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantParticipationMutelle();
                if (realmGet$montantParticipationMutelle != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantParticipationMutelleIndex, rowIndex, realmGet$montantParticipationMutelle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.montantParticipationMutelleIndex, rowIndex, false);
                }
                Float realmGet$montantResteACharge = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantResteACharge();
                if (realmGet$montantResteACharge != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantResteAChargeIndex, rowIndex, realmGet$montantResteACharge, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.montantResteAChargeIndex, rowIndex, false);
                }
                Float realmGet$montantTotalRembourse = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$montantTotalRembourse();
                if (realmGet$montantTotalRembourse != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.montantTotalRembourseIndex, rowIndex, realmGet$montantTotalRembourse, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.montantTotalRembourseIndex, rowIndex, false);
                }
                Float realmGet$baseRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$baseRembroursementRO();
                if (realmGet$baseRembroursementRO != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.baseRembroursementROIndex, rowIndex, realmGet$baseRembroursementRO, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.baseRembroursementROIndex, rowIndex, false);
                }
                Float realmGet$tauxRembroursementRO = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$tauxRembroursementRO();
                if (realmGet$tauxRembroursementRO != null) {
                    Table.nativeSetFloat(tableNativePtr, columnInfo.tauxRembroursementROIndex, rowIndex, realmGet$tauxRembroursementRO, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tauxRembroursementROIndex, rowIndex, false);
                }
                String realmGet$codeSpecificite = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$codeSpecificite();
                if (realmGet$codeSpecificite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.codeSpecificiteIndex, rowIndex, realmGet$codeSpecificite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.codeSpecificiteIndex, rowIndex, false);
                }
                Boolean realmGet$plafondApplique = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$plafondApplique();
                if (realmGet$plafondApplique != null) {
                    Table.nativeSetBoolean(tableNativePtr, columnInfo.plafondAppliqueIndex, rowIndex, realmGet$plafondApplique, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.plafondAppliqueIndex, rowIndex, false);
                }
                String realmGet$etat = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$etat();
                if (realmGet$etat != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.etatIndex, rowIndex, realmGet$etat, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.etatIndex, rowIndex, false);
                }
                String realmGet$libelleRejet = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejet();
                if (realmGet$libelleRejet != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetIndex, rowIndex, realmGet$libelleRejet, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.libelleRejetIndex, rowIndex, false);
                }
                String realmGet$libelleRejetInterne = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$libelleRejetInterne();
                if (realmGet$libelleRejetInterne != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.libelleRejetInterneIndex, rowIndex, realmGet$libelleRejetInterne, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.libelleRejetInterneIndex, rowIndex, false);
                }
                String realmGet$acte = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$acte();
                if (realmGet$acte != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.acteIndex, rowIndex, realmGet$acte, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.acteIndex, rowIndex, false);
                }
                String realmGet$actor = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$actor();
                if (realmGet$actor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.actorIndex, rowIndex, realmGet$actor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.actorIndex, rowIndex, false);
                }
                String realmGet$ccam = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$ccam();
                if (realmGet$ccam != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.ccamIndex, rowIndex, realmGet$ccam, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.ccamIndex, rowIndex, false);
                }
                String realmGet$lpp = ((com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface)object).realmGet$lpp();
                if (realmGet$lpp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lppIndex, rowIndex, realmGet$lpp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lppIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged ResteAChargeResultBean holding the managed object's current values,
     * following the link up to maxDepth. The link is copied at currentDepth + 1, so with maxDepth
     * 0 the top object is copied and its libellesReferentielBean comes back null. cache maps each
     * managed source to its copy and the shallowest depth at which it was reached, so shared or
     * looping links produce one unmanaged instance per row.
     */
    public static ResteAChargeResultBean createDetachedCopy(ResteAChargeResultBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null source or a depth past the limit returns null, which the caller stores as an
        // absent link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ResteAChargeResultBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ResteAChargeResultBean();
            // The entry is stored before the fields are copied, so a link that loops back to this
            // object finds and reuses this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ResteAChargeResultBean)cachedObject.object;
            }
            // For example, with maxDepth 2, an object first reached at depth 2 had its link cut
            // off. Reaching it again at depth 1 lowers minDepth to 1 and refills the same
            // instance, so its link is now copied at depth 2 and every earlier holder of the
            // instance sees the fuller copy.
            unmanagedObject = (ResteAChargeResultBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface unmanagedCopy = (com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) unmanagedObject;
        // Reads through realmSource go to the row, so the managed object must still be valid while
        // this method runs.
        com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface realmSource = (com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface) realmObject;

        // Deep copy of libellesReferentielBean
        unmanagedCopy.realmSet$libellesReferentielBean(com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxy.createDetachedCopy(realmSource.realmGet$libellesReferentielBean(), currentDepth + 1, maxDepth, cache));

        // Deep copy of montantDevis
        unmanagedCopy.realmSet$montantDevis(realmSource.realmGet$montantDevis());

        // Deep copy of montantRemboursementRegimeObligatoire
        unmanagedCopy.realmSet$montantRemboursementRegimeObligatoire(realmSource.realmGet$montantRemboursementRegimeObligatoire());

        // Deep copy of montantParticipationMutelle
        unmanagedCopy.realmSet$montantParticipationMutelle(realmSource.realmGet$montantParticipationMutelle());

        // Deep copy of montantResteACharge
        unmanagedCopy.realmSet$montantResteACharge(realmSource.realmGet$montantResteACharge());

        // Deep copy of montantTotalRembourse
        unmanagedCopy.realmSet$montantTotalRembourse(realmSource.realmGet$montantTotalRembourse());

        // Deep copy of baseRembroursementRO
        unmanagedCopy.realmSet$baseRembroursementRO(realmSource.realmGet$baseRembroursementRO());

        // Deep copy of tauxRembroursementRO
        unmanagedCopy.realmSet$tauxRembroursementRO(realmSource.realmGet$tauxRembroursementRO());

        // Deep copy of codeSpecificite
        unmanagedCopy.realmSet$codeSpecificite(realmSource.realmGet$codeSpecificite());

        // Deep copy of plafondApplique
        unmanagedCopy.realmSet$plafondApplique(realmSource.realmGet$plafondApplique());

        // Deep copy of etat
        unmanagedCopy.realmSet$etat(realmSource.realmGet$etat());

        // Deep copy of libelleRejet
        unmanagedCopy.realmSet$libelleRejet(realmSource.realmGet$libelleRejet());

        // Deep copy of libelleRejetInterne
        unmanagedCopy.realmSet$libelleRejetInterne(realmSource.realmGet$libelleRejetInterne());

        // Deep copy of acte
        unmanagedCopy.realmSet$acte(realmSource.realmGet$acte());

        // Deep copy of actor
        unmanagedCopy.realmSet$actor(realmSource.realmGet$actor());

        // Deep copy of ccam
        unmanagedCopy.realmSet$ccam(realmSource.realmGet$ccam());

        // Deep copy of lpp
        unmanagedCopy.realmSet$lpp(realmSource.realmGet$lpp());

        // Returns the same instance kept in cache, so callers holding it from an earlier visit
        // share it.
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or one whose Realm is closed, instead of
     * throwing. Otherwise it lists every field in schema order as {name:value}, separated by
     * commas inside proxy[ ], for example
     * proxy[{libellesReferentielBean:null},{montantDevis:12.5},…]. The link shows only the name
     * LibellesReferentielBean or null, never its contents, so printing does not follow linked
     * objects. Each present value is read twice, once for the null test and once to append.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ResteAChargeResultBean = proxy[");
        stringBuilder.append("{libellesReferentielBean:");
        stringBuilder.append(realmGet$libellesReferentielBean() != null ? "LibellesReferentielBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montantDevis:");
        stringBuilder.append(realmGet$montantDevis() != null ? realmGet$montantDevis() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montantRemboursementRegimeObligatoire:");
        stringBuilder.append(realmGet$montantRemboursementRegimeObligatoire() != null ? realmGet$montantRemboursementRegimeObligatoire() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montantParticipationMutelle:");
        stringBuilder.append(realmGet$montantParticipationMutelle() != null ? realmGet$montantParticipationMutelle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montantResteACharge:");
        stringBuilder.append(realmGet$montantResteACharge() != null ? realmGet$montantResteACharge() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{montantTotalRembourse:");
        stringBuilder.append(realmGet$montantTotalRembourse() != null ? realmGet$montantTotalRembourse() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{baseRembroursementRO:");
        stringBuilder.append(realmGet$baseRembroursementRO() != null ? realmGet$baseRembroursementRO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tauxRembroursementRO:");
        stringBuilder.append(realmGet$tauxRembroursementRO() != null ? realmGet$tauxRembroursementRO() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{codeSpecificite:");
        stringBuilder.append(realmGet$codeSpecificite() != null ? realmGet$codeSpecificite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{plafondApplique:");
        stringBuilder.append(realmGet$plafondApplique() != null ? realmGet$plafondApplique() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{etat:");
        stringBuilder.append(realmGet$etat() != null ? realmGet$etat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelleRejet:");
        stringBuilder.append(realmGet$libelleRejet() != null ? realmGet$libelleRejet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{libelleRejetInterne:");
        stringBuilder.append(realmGet$libelleRejetInterne() != null ? realmGet$libelleRejetInterne() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acte:");
        stringBuilder.append(realmGet$acte() != null ? realmGet$acte() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actor:");
        stringBuilder.append(realmGet$actor() != null ? realmGet$actor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ccam:");
        stringBuilder.append(realmGet$ccam() != null ? realmGet$ccam() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lpp:");
        stringBuilder.append(realmGet$lpp() != null ? realmGet$lpp() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the realm and row to the copy and insert helpers, which read another proxy's path
     * and row index through it. It returns null before injection.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the realm path, table name and row index with the usual 17/31 scheme, matching the
     * fields equals compares. The row index is folded by xor of its high and low halves:
     * 4294967297 has halves 1 and 1, the xor gives 4294967296, and the int cast yields 0, the same
     * contribution as row 0. Field values play no part, so changing a field leaves the hash
     * unchanged.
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
     * Two proxies are equal when they are the same class and address the same row: same Realm
     * path, same table name and same row index. Field values are not compared, so distinct proxy
     * instances for one row are equal, and an unmanaged ResteAChargeResultBean never equals a
     * proxy because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy aResteAChargeResultBean = (com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aResteAChargeResultBean.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aResteAChargeResultBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aResteAChargeResultBean.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the same name used by the schema builder, ClassNameHelper and the column info
     * lookup; all four must stay identical.
     */
    public static String getSimpleClassName() {
        return "ResteAChargeResultBean";
    }

    /**
     * Makes the internal class name available as a compile-time constant, so other code can refer
     * to it without loading this proxy's schema.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ResteAChargeResultBean";
    }

    /**
     * Holds the position of each of the 17 columns in the opened table, plus the highest column
     * index used to size OsObjectBuilder in copy. Values come from the schema rather than
     * declaration order, and they are copied field by field when the base class asks for a copy.
     */
    static final class ResteAChargeResultBeanColumnInfo extends ColumnInfo {
        long libellesReferentielBeanIndex;
        long montantDevisIndex;
        long montantRemboursementRegimeObligatoireIndex;
        long montantParticipationMutelleIndex;
        long montantResteAChargeIndex;
        long montantTotalRembourseIndex;
        long baseRembroursementROIndex;
        long tauxRembroursementROIndex;
        long codeSpecificiteIndex;
        long plafondAppliqueIndex;
        long etatIndex;
        long libelleRejetIndex;
        long libelleRejetInterneIndex;
        long acteIndex;
        long actorIndex;
        long ccamIndex;
        long lppIndex;
        long maxColumnIndexValue;

        ResteAChargeResultBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity 17 matches the number of addColumnDetails calls below.
            super(17);
            // Looks up the table by its internal class name, the same string as in
            // createExpectedObjectSchemaInfo, so both must change together.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ResteAChargeResultBean");
            // addColumnDetails takes the Java field name and the internal column name, identical
            // here, and returns that column's index in the opened table.
            this.libellesReferentielBeanIndex = addColumnDetails("libellesReferentielBean", "libellesReferentielBean", objectSchemaInfo);
            this.montantDevisIndex = addColumnDetails("montantDevis", "montantDevis", objectSchemaInfo);
            this.montantRemboursementRegimeObligatoireIndex = addColumnDetails("montantRemboursementRegimeObligatoire", "montantRemboursementRegimeObligatoire", objectSchemaInfo);
            this.montantParticipationMutelleIndex = addColumnDetails("montantParticipationMutelle", "montantParticipationMutelle", objectSchemaInfo);
            this.montantResteAChargeIndex = addColumnDetails("montantResteACharge", "montantResteACharge", objectSchemaInfo);
            this.montantTotalRembourseIndex = addColumnDetails("montantTotalRembourse", "montantTotalRembourse", objectSchemaInfo);
            this.baseRembroursementROIndex = addColumnDetails("baseRembroursementRO", "baseRembroursementRO", objectSchemaInfo);
            this.tauxRembroursementROIndex = addColumnDetails("tauxRembroursementRO", "tauxRembroursementRO", objectSchemaInfo);
            this.codeSpecificiteIndex = addColumnDetails("codeSpecificite", "codeSpecificite", objectSchemaInfo);
            this.plafondAppliqueIndex = addColumnDetails("plafondApplique", "plafondApplique", objectSchemaInfo);
            this.etatIndex = addColumnDetails("etat", "etat", objectSchemaInfo);
            this.libelleRejetIndex = addColumnDetails("libelleRejet", "libelleRejet", objectSchemaInfo);
            this.libelleRejetInterneIndex = addColumnDetails("libelleRejetInterne", "libelleRejetInterne", objectSchemaInfo);
            this.acteIndex = addColumnDetails("acte", "acte", objectSchemaInfo);
            this.actorIndex = addColumnDetails("actor", "actor", objectSchemaInfo);
            this.ccamIndex = addColumnDetails("ccam", "ccam", objectSchemaInfo);
            this.lppIndex = addColumnDetails("lpp", "lpp", objectSchemaInfo);
            // The highest index present in the table, not a count of the fields above.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copy constructor: the base class copies its own details first, then copy(src, this)
         * fills the 18 long fields.
         */
        ResteAChargeResultBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Called by the base class to duplicate this column info; mutable is passed to the base
         * constructor unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ResteAChargeResultBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ResteAChargeResultBeanColumnInfo src = (ResteAChargeResultBeanColumnInfo) rawSrc;
            final ResteAChargeResultBeanColumnInfo dst = (ResteAChargeResultBeanColumnInfo) rawDst;
            dst.libellesReferentielBeanIndex = src.libellesReferentielBeanIndex;
            dst.montantDevisIndex = src.montantDevisIndex;
            dst.montantRemboursementRegimeObligatoireIndex = src.montantRemboursementRegimeObligatoireIndex;
            dst.montantParticipationMutelleIndex = src.montantParticipationMutelleIndex;
            dst.montantResteAChargeIndex = src.montantResteAChargeIndex;
            dst.montantTotalRembourseIndex = src.montantTotalRembourseIndex;
            dst.baseRembroursementROIndex = src.baseRembroursementROIndex;
            dst.tauxRembroursementROIndex = src.tauxRembroursementROIndex;
            dst.codeSpecificiteIndex = src.codeSpecificiteIndex;
            dst.plafondAppliqueIndex = src.plafondAppliqueIndex;
            dst.etatIndex = src.etatIndex;
            dst.libelleRejetIndex = src.libelleRejetIndex;
            dst.libelleRejetInterneIndex = src.libelleRejetInterneIndex;
            dst.acteIndex = src.acteIndex;
            dst.actorIndex = src.actorIndex;
            dst.ccamIndex = src.ccamIndex;
            dst.lppIndex = src.lppIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
