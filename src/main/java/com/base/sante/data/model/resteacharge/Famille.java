/*
 * Holds one family as a Realm object with no primary key: six strings and a list of prestation map
 * entries. The Parcel wrapper reaches every field through the realmGet$/realmSet$ accessors. Only
 * code, libelle and typeSaisie have public getters.
 */
package com.base.sante.data.model.resteacharge;

import com.pelrofen.common.util.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_FamilleRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Parcelled through this class's wrapper, field by field.
 */
@Parcel(analyze = Famille.class, value = Parcel.Serialization.FIELD)
public class Famille extends RealmObject implements com_base_sante_data_model_resteacharge_FamilleRealmProxyInterface {

    public String code;
    public String libelle;
    public String lexique;
    public String lexique1;
    public String lexique2;
    public String typeSaisie;
    /**
     * The annotation names the same converter the wrapper uses when writing and reading
     * prestations, so both paths encode the list the same way.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<RealmPrestationMapEntry> prestations;

    /**
     * A Realm-managed proxy subclass injects its context during construction. Instances from new,
     * as in the wrapper's read, skip this.
     */
    public Famille() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor reads or writes its field directly. A subclass overriding them changes what
     * the wrapper and getters see.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$lexique() {
        return lexique;
    }

    @Override
    public String realmGet$lexique1() {
        return lexique1;
    }

    @Override
    public String realmGet$lexique2() {
        return lexique2;
    }

    @Override
    public String realmGet$libelle() {
        return libelle;
    }

    @Override
    public RealmList<RealmPrestationMapEntry> realmGet$prestations() {
        return prestations;
    }

    @Override
    public String realmGet$typeSaisie() {
        return typeSaisie;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$lexique(String lexique) {
        this.lexique = lexique;
    }

    @Override
    public void realmSet$lexique1(String lexique1) {
        this.lexique1 = lexique1;
    }

    @Override
    public void realmSet$lexique2(String lexique2) {
        this.lexique2 = lexique2;
    }

    @Override
    public void realmSet$libelle(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public void realmSet$prestations(RealmList<RealmPrestationMapEntry> prestations) {
        this.prestations = prestations;
    }

    @Override
    public void realmSet$typeSaisie(String typeSaisie) {
        this.typeSaisie = typeSaisie;
    }

    /**
     * The getters go through the accessors rather than the fields, so a managed subclass's
     * overrides apply.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getLibelle() {
        return realmGet$libelle();
    }

    public String getTypeSaisie() {
        return realmGet$typeSaisie();
    }
}
