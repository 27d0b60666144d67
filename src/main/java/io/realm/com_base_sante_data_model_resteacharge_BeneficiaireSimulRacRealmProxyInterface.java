/*
 * Declares realmGet$/realmSet$ pairs for a beneficiary record in Realm. Every field, from id
 * through lienAssureBeneficiaire, is read and written as a String.
 */
package io.realm;

public interface com_base_sante_data_model_resteacharge_BeneficiaireSimulRacRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$nom();
    public void realmSet$nom(String value);
    public String realmGet$prenom();
    public void realmSet$prenom(String value);
    /**
     * dateNaissance is a String, not a date type, so any date parsing or format check happens
     * outside these accessors.
     */
    public String realmGet$dateNaissance();
    public void realmSet$dateNaissance(String value);
    public String realmGet$numeroSecuriteSocial();
    public void realmSet$numeroSecuriteSocial(String value);
    public String realmGet$regimeSecuriteSocial();
    public void realmSet$regimeSecuriteSocial(String value);
    public String realmGet$lienAssureBeneficiaire();
    public void realmSet$lienAssureBeneficiaire(String value);
}
