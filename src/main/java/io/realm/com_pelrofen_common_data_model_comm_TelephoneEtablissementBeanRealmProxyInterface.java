/*
 * Declares get and set pairs for the three string fields of a persisted phone entry: cible,
 * libelleCible and numero.
 */
package io.realm;

/**
 * Accessors of a stored establishment phone entry.
 */
public interface com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxyInterface {
    public String realmGet$cible();
    public void realmSet$cible(String value);
    public String realmGet$libelleCible();
    public void realmSet$libelleCible(String value);
    public String realmGet$numero();
    public void realmSet$numero(String value);
}
