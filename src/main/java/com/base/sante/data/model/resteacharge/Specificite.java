/*
 * Realm object with two strings, code and libelle, three nullable Float values and a nullable
 * Integer lpp. It is carried through a Parcel by Specificite$$Parcelable via the
 * realmGet$/realmSet$ accessors. Only code and libelle have public getters, and there are no
 * public setters, so the other values are set through the realmSet$ methods.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_SpecificiteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Fields are parcelled directly.
 */
@Parcel(value = Parcel.Serialization.FIELD, analyze = Specificite.class)
public class Specificite extends RealmObject
        implements com_base_sante_data_model_resteacharge_SpecificiteRealmProxyInterface {
    public String code;
    public String libelle;
    /**
     * These three Floats may be null; a null crosses a parcel as the lone marker -1 and comes back
     * as null.
     */
    public Float tarifBase;
    public Float tauxDeRemboursementAM;
    public Float tauxDeRemboursementRG;
    /**
     * Integer rather than int, so null is kept and parcelled with its own marker.
     */
    public Integer lpp;

    /**
     * The wrapper's read builds each instance with this constructor before setting fields through
     * realmSet$.
     */
    public Specificite() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor pair only returns or stores its field; the wrapper relies on them for every
     * value.
     */
    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public String realmGet$libelle() {
        return libelle;
    }

    @Override
    public void realmSet$libelle(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public Float realmGet$tarifBase() {
        return tarifBase;
    }

    @Override
    public void realmSet$tarifBase(Float tarifBase) {
        this.tarifBase = tarifBase;
    }

    @Override
    public Float realmGet$tauxDeRemboursementAM() {
        return tauxDeRemboursementAM;
    }

    @Override
    public void realmSet$tauxDeRemboursementAM(Float tauxDeRemboursementAM) {
        this.tauxDeRemboursementAM = tauxDeRemboursementAM;
    }

    @Override
    public Float realmGet$tauxDeRemboursementRG() {
        return tauxDeRemboursementRG;
    }

    @Override
    public void realmSet$tauxDeRemboursementRG(Float tauxDeRemboursementRG) {
        this.tauxDeRemboursementRG = tauxDeRemboursementRG;
    }

    @Override
    public Integer realmGet$lpp() {
        return lpp;
    }

    @Override
    public void realmSet$lpp(Integer lpp) {
        this.lpp = lpp;
    }

    /**
     * Delegates to realmGet$code, so an overriding accessor is honoured here too.
     */
    public String getCode() {
        return realmGet$code();
    }

    public String getLibelle() {
        return realmGet$libelle();
    }
}
