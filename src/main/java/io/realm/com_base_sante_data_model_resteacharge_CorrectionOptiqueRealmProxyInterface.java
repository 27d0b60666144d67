/*
 * Declares realmGet$/realmSet$ pairs for an optical correction record. It has five measures
 * (sphere, cylindre, axe, prisme, addition), each held once for Droite and once for Gauche, plus
 * idBeneficiaire. Every value, numeric-looking ones included, is a String.
 */
package io.realm;

public interface com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface {
    public String realmGet$sphereDroite();
    public void realmSet$sphereDroite(String value);
    public String realmGet$cylindreDroite();
    public void realmSet$cylindreDroite(String value);
    public String realmGet$axeDroite();
    public void realmSet$axeDroite(String value);
    public String realmGet$prismeDroite();
    public void realmSet$prismeDroite(String value);
    public String realmGet$additionDroite();
    public void realmSet$additionDroite(String value);
    public String realmGet$sphereGauche();
    public void realmSet$sphereGauche(String value);
    public String realmGet$cylindreGauche();
    public void realmSet$cylindreGauche(String value);
    public String realmGet$axeGauche();
    public void realmSet$axeGauche(String value);
    public String realmGet$prismeGauche();
    public void realmSet$prismeGauche(String value);
    public String realmGet$additionGauche();
    public void realmSet$additionGauche(String value);
    /**
     * idBeneficiaire is a plain String, not a Realm link. It ties the record to its owner only by
     * value, a value that can be compared with realmGet$id on the beneficiary accessors.
     */
    public String realmGet$idBeneficiaire();
    public void realmSet$idBeneficiaire(String value);
}
