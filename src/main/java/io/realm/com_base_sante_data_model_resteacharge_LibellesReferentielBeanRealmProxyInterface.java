/*
 * Declares Realm accessors for a flat record of libelle strings for domaine, famille, prestation
 * and specificite. Next to them sit tarifBase and two reimbursement rates, matching the numeric
 * fields of the Prestation accessors.
 */
package io.realm;

public interface com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxyInterface {
    public String realmGet$libelleDomaine();
    public void realmSet$libelleDomaine(String value);
    public String realmGet$libelleFamille();
    public void realmSet$libelleFamille(String value);
    public String realmGet$libellePrestation();
    public void realmSet$libellePrestation(String value);
    public String realmGet$libelleSpecificite();
    public void realmSet$libelleSpecificite(String value);
    /**
     * tarifBase and both taux fields are boxed Float, so each can hold null as well as a number.
     */
    public Float realmGet$tarifBase();
    public void realmSet$tarifBase(Float value);
    public Float realmGet$tauxDeRemboursementAM();
    public void realmSet$tauxDeRemboursementAM(Float value);
    public Float realmGet$tauxDeRemboursementRG();
    public void realmSet$tauxDeRemboursementRG(Float value);
}
