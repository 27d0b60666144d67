/*
 * Declares realmGet$/realmSet$ pairs for a prestation record. It holds identifying codes, a
 * libelle, pricing and reimbursement values, lexique texts, an age range, legal mention texts and
 * a RealmList of RealmSpecificiteMapEntry items. Prices and rates use boxed Float and ages use
 * boxed Integer, while everything else is a String.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.RealmSpecificiteMapEntry;

public interface com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$codeCcam();
    public void realmSet$codeCcam(String value);
    public String realmGet$libelle();
    public void realmSet$libelle(String value);
    /**
     * The three Float fields have the same names and types as in the LibellesReferentielBean
     * accessors, so values can pass between the two records without any conversion.
     */
    public Float realmGet$tarifBase();
    public void realmSet$tarifBase(Float value);
    public Float realmGet$tauxDeRemboursementAM();
    public void realmSet$tauxDeRemboursementAM(Float value);
    public Float realmGet$tauxDeRemboursementRG();
    public void realmSet$tauxDeRemboursementRG(Float value);
    public String realmGet$lexique();
    public void realmSet$lexique(String value);
    public String realmGet$cas();
    public void realmSet$cas(String value);
    public String realmGet$actePrestation();
    public void realmSet$actePrestation(String value);
    public String realmGet$lexique1();
    public void realmSet$lexique1(String value);
    public String realmGet$lexique2();
    public void realmSet$lexique2(String value);
    /**
     * ageMin and ageMax are boxed Integer, so either bound can be null as well as a number.
     */
    public Integer realmGet$ageMin();
    public void realmSet$ageMin(Integer value);
    public Integer realmGet$ageMax();
    public void realmSet$ageMax(Integer value);
    public String realmGet$mentionsLegale1();
    public void realmSet$mentionsLegale1(String value);
    public String realmGet$mentionsLegale2();
    public void realmSet$mentionsLegale2(String value);
    public String realmGet$libelleMontant();
    public void realmSet$libelleMontant(String value);
    /**
     * specificites is the list level below prestations. A record therefore chains Domaine familles
     * to Famille prestations to Prestation specificites.
     */
    public RealmList<RealmSpecificiteMapEntry> realmGet$specificites();
    public void realmSet$specificites(RealmList<RealmSpecificiteMapEntry> value);
}
