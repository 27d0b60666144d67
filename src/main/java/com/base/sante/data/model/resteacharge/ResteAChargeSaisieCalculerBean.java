/*
 * Holds the inputs of one ResteAChargeSaisieCalculerBean as a Realm object that Parceler can
 * flatten: two strings, a list of ResteAChargeSelectionCalculerBean entries, two nullable flags
 * and muna. The realmGet$/realmSet$ pairs from the proxy interface read and write the fields. The
 * plain getters and setters delegate to those pairs, so a Realm proxy that overrides the pairs
 * also sees calls made through the plain accessors.
 */
package com.base.sante.data.model.resteacharge;

import com.pelrofen.common.util.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Parceler uses field access.
 */
@Parcel(value = Parcel.Serialization.FIELD,
        analyze = ResteAChargeSaisieCalculerBean.class)
public class ResteAChargeSaisieCalculerBean extends RealmObject
        implements com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface {
    public String idBeneficiaireSaisi;
    public String codeDomaineChoisi;
    /**
     * Tells Parceler to parcel this list with RealmListParcelConverter, which the wrapper calls
     * directly as toParcel and fromParcel.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeen;
    /**
     * Boxed so that each flag can be null; the wrapper writes -1 for null, otherwise 1 and then 1
     * or 0.
     */
    public Boolean priseEnChargeTotale;
    public Boolean modeAvance;
    public String muna;

    /**
     * The wrapper's read builds an empty bean with this no-argument constructor and then sets each
     * field.
     */
    public ResteAChargeSaisieCalculerBean() {
        // Realm proxies need their object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$codeDomaineChoisi() {
        return codeDomaineChoisi;
    }

    @Override
    public String realmGet$idBeneficiaireSaisi() {
        return idBeneficiaireSaisi;
    }

    @Override
    public Boolean realmGet$modeAvance() {
        return modeAvance;
    }

    @Override
    public String realmGet$muna() {
        return muna;
    }

    @Override
    public Boolean realmGet$priseEnChargeTotale() {
        return priseEnChargeTotale;
    }

    /**
     * Typed as the proxy interface declares it, so callers get the element type.
     */
    @Override
    public RealmList<ResteAChargeSelectionCalculerBean> realmGet$resteAChargeSelectionCalculerBeen() {
        return resteAChargeSelectionCalculerBeen;
    }

    @Override
    public void realmSet$codeDomaineChoisi(String codeDomaineChoisi) {
        this.codeDomaineChoisi = codeDomaineChoisi;
    }

    @Override
    public void realmSet$idBeneficiaireSaisi(String idBeneficiaireSaisi) {
        this.idBeneficiaireSaisi = idBeneficiaireSaisi;
    }

    @Override
    public void realmSet$modeAvance(Boolean modeAvance) {
        this.modeAvance = modeAvance;
    }

    @Override
    public void realmSet$muna(String muna) {
        this.muna = muna;
    }

    @Override
    public void realmSet$priseEnChargeTotale(Boolean priseEnChargeTotale) {
        this.priseEnChargeTotale = priseEnChargeTotale;
    }

    @Override
    public void realmSet$resteAChargeSelectionCalculerBeen(RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeen) {
        // Stores the given list reference as is, and null is accepted.
        this.resteAChargeSelectionCalculerBeen = resteAChargeSelectionCalculerBeen;
    }

    /**
     * The plain setters route through realmSet$ instead of assigning the field, so an overriding
     * proxy receives the value.
     */
    public void setMuna(String muna) {
        realmSet$muna(muna);
    }

    /**
     * Returns the boxed flag, which is null when unset; unboxing it into a boolean would then
     * throw NullPointerException.
     */
    public Boolean isModeAvance() {
        return realmGet$modeAvance();
    }

    public void setModeAvance(Boolean modeAvance) {
        realmSet$modeAvance(modeAvance);
    }

    public void setPriseEnChargeTotale(Boolean priseEnChargeTotale) {
        realmSet$priseEnChargeTotale(priseEnChargeTotale);
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this bean.
     */
    public RealmList<ResteAChargeSelectionCalculerBean> getResteAChargeSelectionCalculerBeen() {
        return realmGet$resteAChargeSelectionCalculerBeen();
    }

    public void setResteAChargeSelectionCalculerBeen(RealmList<ResteAChargeSelectionCalculerBean> resteAChargeSelectionCalculerBeen) {
        realmSet$resteAChargeSelectionCalculerBeen(resteAChargeSelectionCalculerBeen);
    }

    public void setIdBeneficiaireSaisi(String idBeneficiaireSaisi) {
        realmSet$idBeneficiaireSaisi(idBeneficiaireSaisi);
    }

    public void setCodeDomaineChoisi(String codeDomaineChoisi) {
        realmSet$codeDomaineChoisi(codeDomaineChoisi);
    }
}
