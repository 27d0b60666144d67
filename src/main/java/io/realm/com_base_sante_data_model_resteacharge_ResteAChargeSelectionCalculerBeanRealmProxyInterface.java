/*
 * Declares the accessors that a Realm proxy implements for one selection row. It holds an Integer
 * id, several chosen-code strings, typeFamille, cas and type strings, a Float montant, five
 * strings from sphere to axe, and an lpp string. Each getter reads one stored field and its setter
 * writes it.
 */
package io.realm;

public interface com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxyInterface {
    /**
     * The id is a boxed Integer, so unlike a primitive it can be null.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$codeCcamChoisi();
    public void realmSet$codeCcamChoisi(String value);
    public String realmGet$codePrestationChoisie();
    public void realmSet$codePrestationChoisie(String value);
    public String realmGet$codeSpecificiteChoisie();
    public void realmSet$codeSpecificiteChoisie(String value);
    public String realmGet$codeFamilleChoisie();
    public void realmSet$codeFamilleChoisie(String value);
    public String realmGet$typeFamille();
    public void realmSet$typeFamille(String value);
    public String realmGet$cas();
    public void realmSet$cas(String value);
    /**
     * montant is a boxed Float and may be null, so check it before unboxing.
     */
    public Float realmGet$montant();
    public void realmSet$montant(Float value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * Sphere, cylindre, prisme, addition and axe are held as strings, matching the RealmString
     * lists of the same names in the referentiel accessors.
     */
    public String realmGet$sphere();
    public void realmSet$sphere(String value);
    public String realmGet$cylindre();
    public void realmSet$cylindre(String value);
    public String realmGet$prisme();
    public void realmSet$prisme(String value);
    public String realmGet$addition();
    public void realmSet$addition(String value);
    public String realmGet$axe();
    public void realmSet$axe(String value);
    /**
     * lpp is a String here, while the Specificite accessors type lpp as Integer.
     */
    public String realmGet$lpp();
    public void realmSet$lpp(String value);
}
