/*
 * Holds the amounts, rates, codes and labels of one result as a Realm object that Parceler can
 * flatten. Every field has a realmGet$/realmSet$ pair from the proxy interface that only reads or
 * writes the matching field here, and the Parcelable wrapper goes through these pairs rather than
 * the fields. Every value is a boxed or object type, so any of them may be null.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Parceler copies fields directly.
 */
@Parcel( value = Parcel.Serialization.FIELD,
        analyze = ResteAChargeResultBean.class)
public class ResteAChargeResultBean extends RealmObject
        implements com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface {
    /**
     * Float rather than float so that an unset value stays null; the wrapper writes a -1 marker in
     * place of such a value.
     */
    public Float baseRembroursementRO;
    /**
     * A nested Realm object, parcelled through its own wrapper with the shared identity map.
     */
    public LibellesReferentielBean libellesReferentielBean;
    public String codeSpecificite;
    public String etat;
    public String libelleRejet;
    public String libelleRejetInterne;
    public String lpp;
    public Float montantParticipationMutelle;
    public Float montantTotalRembourse;
    public Float montantResteACharge;
    public Float montantDevis;
    public String acte;
    public Float montantRemboursementRegimeObligatoire;
    public Float tauxRembroursementRO;
    public String actor;
    public String ccam;
    /**
     * Three states, null, true and false, parcelled as a presence marker followed by 1 or 0.
     */
    public Boolean plafondApplique;

    /**
     * The Parcelable's read calls this no-argument constructor to create an empty bean before
     * filling each field through its setter.
     */
    public ResteAChargeResultBean() {
        // Realm proxies need their object context bound on creation
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * A Realm proxy subclass can override each realmGet$ and realmSet$ method, so code that needs
     * a managed object's values should call these rather than read the public fields; on a plain
     * instance they just return or assign the field.
     */
    @Override
    public String realmGet$acte() {
        return acte;
    }

    @Override
    public String realmGet$actor() {
        return actor;
    }

    @Override
    public Float realmGet$baseRembroursementRO() {
        return baseRembroursementRO;
    }

    @Override
    public String realmGet$ccam() {
        return ccam;
    }

    @Override
    public String realmGet$codeSpecificite() {
        return codeSpecificite;
    }

    @Override
    public String realmGet$etat() {
        return etat;
    }

    @Override
    public String realmGet$libelleRejet() {
        return libelleRejet;
    }

    @Override
    public String realmGet$libelleRejetInterne() {
        return libelleRejetInterne;
    }

    /**
     * Returns the nested object itself, so changes made through the result are visible from this
     * bean.
     */
    @Override
    public LibellesReferentielBean realmGet$libellesReferentielBean() {
        return libellesReferentielBean;
    }

    @Override
    public String realmGet$lpp() {
        return lpp;
    }

    @Override
    public Float realmGet$montantDevis() {
        return montantDevis;
    }

    @Override
    public Float realmGet$montantParticipationMutelle() {
        return montantParticipationMutelle;
    }

    @Override
    public Float realmGet$montantRemboursementRegimeObligatoire() {
        return montantRemboursementRegimeObligatoire;
    }

    @Override
    public Float realmGet$montantResteACharge() {
        return montantResteACharge;
    }

    @Override
    public Float realmGet$montantTotalRembourse() {
        return montantTotalRembourse;
    }

    /**
     * May return null; unboxing the result into a boolean would throw NullPointerException.
     */
    @Override
    public Boolean realmGet$plafondApplique() {
        return plafondApplique;
    }

    @Override
    public Float realmGet$tauxRembroursementRO() {
        return tauxRembroursementRO;
    }

    /**
     * The setters assign without any check: null, negative or repeated values are stored exactly
     * as given.
     */
    @Override
    public void realmSet$acte(String acte) {
        this.acte = acte;
    }

    @Override
    public void realmSet$actor(String actor) {
        this.actor = actor;
    }

    @Override
    public void realmSet$baseRembroursementRO(Float baseRembroursementRO) {
        this.baseRembroursementRO = baseRembroursementRO;
    }

    @Override
    public void realmSet$ccam(String ccam) {
        this.ccam = ccam;
    }

    @Override
    public void realmSet$codeSpecificite(String codeSpecificite) {
        this.codeSpecificite = codeSpecificite;
    }

    @Override
    public void realmSet$etat(String etat) {
        this.etat = etat;
    }

    @Override
    public void realmSet$libelleRejet(String libelleRejet) {
        this.libelleRejet = libelleRejet;
    }

    @Override
    public void realmSet$libelleRejetInterne(String libelleRejetInterne) {
        this.libelleRejetInterne = libelleRejetInterne;
    }

    /**
     * Stores the reference, not a copy, so one nested object can be shared by several beans, and
     * the parcel identity map then writes it only once.
     */
    @Override
    public void realmSet$libellesReferentielBean(LibellesReferentielBean libellesReferentielBean) {
        this.libellesReferentielBean = libellesReferentielBean;
    }

    @Override
    public void realmSet$lpp(String lpp) {
        this.lpp = lpp;
    }

    @Override
    public void realmSet$montantDevis(Float montantDevis) {
        this.montantDevis = montantDevis;
    }

    @Override
    public void realmSet$montantParticipationMutelle(Float montantParticipationMutelle) {
        this.montantParticipationMutelle = montantParticipationMutelle;
    }

    @Override
    public void realmSet$montantRemboursementRegimeObligatoire(Float montantRemboursementRegimeObligatoire) {
        this.montantRemboursementRegimeObligatoire = montantRemboursementRegimeObligatoire;
    }

    @Override
    public void realmSet$montantResteACharge(Float montantResteACharge) {
        this.montantResteACharge = montantResteACharge;
    }

    @Override
    public void realmSet$montantTotalRembourse(Float montantTotalRembourse) {
        this.montantTotalRembourse = montantTotalRembourse;
    }

    @Override
    public void realmSet$plafondApplique(Boolean plafondApplique) {
        this.plafondApplique = plafondApplique;
    }

    @Override
    public void realmSet$tauxRembroursementRO(Float tauxRembroursementRO) {
        this.tauxRembroursementRO = tauxRembroursementRO;
    }
}
