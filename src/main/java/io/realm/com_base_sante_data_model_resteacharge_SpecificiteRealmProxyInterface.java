/*
 * Declares the accessor pairs that a Realm proxy implements for a record with code and libelle
 * strings, two taux fields, a tarifBase and an lpp number. All of these use reference or boxed
 * types, so every field may be null.
 */
package io.realm;

public interface com_base_sante_data_model_resteacharge_SpecificiteRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$libelle();
    public void realmSet$libelle(String value);
    public Float realmGet$tauxDeRemboursementAM();
    public void realmSet$tauxDeRemboursementAM(Float value);
    public Float realmGet$tauxDeRemboursementRG();
    public void realmSet$tauxDeRemboursementRG(Float value);
    public Float realmGet$tarifBase();
    public void realmSet$tarifBase(Float value);
    /**
     * lpp is an Integer here, but the result and selection accessors hold lpp as a String, so
     * moving values between them needs a conversion.
     */
    public Integer realmGet$lpp();
    public void realmSet$lpp(Integer value);
}
