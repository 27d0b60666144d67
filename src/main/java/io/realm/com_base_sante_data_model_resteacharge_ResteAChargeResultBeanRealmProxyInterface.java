/*
 * Declares the getter and setter pairs that a Realm proxy implements for a result bean. It covers
 * code strings, several Float amounts, a base and a rate, one linked LibellesReferentielBean, two
 * rejection labels, the actor and etat strings, and a Boolean flag. Each getter reads one stored
 * field and its setter writes it.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.LibellesReferentielBean;

public interface com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxyInterface {
    public String realmGet$codeSpecificite();
    public void realmSet$codeSpecificite(String value);
    public String realmGet$ccam();
    public void realmSet$ccam(String value);
    public String realmGet$lpp();
    public void realmSet$lpp(String value);
    public String realmGet$acte();
    public void realmSet$acte(String value);
    /**
     * The amounts use boxed Float, so a missing amount is null rather than 0. Code that unboxes to
     * float must check for null first, or it gets a NullPointerException.
     */
    public Float realmGet$montantRemboursementRegimeObligatoire();
    public void realmSet$montantRemboursementRegimeObligatoire(Float value);
    public Float realmGet$montantParticipationMutelle();
    public void realmSet$montantParticipationMutelle(Float value);
    public Float realmGet$montantResteACharge();
    public void realmSet$montantResteACharge(Float value);
    public Float realmGet$montantDevis();
    public void realmSet$montantDevis(Float value);
    public Float realmGet$montantTotalRembourse();
    public void realmSet$montantTotalRembourse(Float value);
    /**
     * Holds a single linked LibellesReferentielBean rather than a list; null means no link is set.
     */
    public LibellesReferentielBean realmGet$libellesReferentielBean();
    public void realmSet$libellesReferentielBean(LibellesReferentielBean value);
    public String realmGet$libelleRejet();
    public void realmSet$libelleRejet(String value);
    public String realmGet$libelleRejetInterne();
    public void realmSet$libelleRejetInterne(String value);
    /**
     * The base and the rate share the boxed Float type of the amounts, so they can be null in the
     * same way.
     */
    public Float realmGet$baseRembroursementRO();
    public void realmSet$baseRembroursementRO(Float value);
    public Float realmGet$tauxRembroursementRO();
    public void realmSet$tauxRembroursementRO(Float value);
    public String realmGet$actor();
    public void realmSet$actor(String value);
    public String realmGet$etat();
    public void realmSet$etat(String value);
    /**
     * plafondApplique is a boxed Boolean, so it has three possible states: true, false and null.
     */
    public Boolean realmGet$plafondApplique();
    public void realmSet$plafondApplique(Boolean value);
}
