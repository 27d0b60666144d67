/*
 * Holds a code, a label and a list of family map entries as a Realm object with no primary key.
 * The list field names the converter used to parcel it.
 */
package com.base.sante.data.model.resteacharge;

import com.pelrofen.common.util.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_DomaineRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Parcelled through this class's wrapper, field by field.
 */
@Parcel(analyze = Domaine.class, value = Parcel.Serialization.FIELD)
public class Domaine extends RealmObject implements com_base_sante_data_model_resteacharge_DomaineRealmProxyInterface {

    public String code;
    public String libelle;
    /**
     * The annotation names the same converter class that the wrapper calls when writing and
     * reading familles, so both paths encode the list alike.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<RealmFamilleMapEntry> familles;

    /**
     * Only a Realm-managed proxy subclass injects its context here. Plain instances skip this.
     */
    public Domaine() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public RealmList<RealmFamilleMapEntry> realmGet$familles() {
        return familles;
    }

    @Override
    public String realmGet$libelle() {
        return libelle;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$familles(RealmList<RealmFamilleMapEntry> familles) {
        this.familles = familles;
    }

    @Override
    public void realmSet$libelle(String libelle) {
        this.libelle = libelle;
    }

    /**
     * The getters go through the accessors so a managed subclass's overrides apply. familles has
     * no plain getter.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getLibelle() {
        return realmGet$libelle();
    }
}
