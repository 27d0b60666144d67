/*
 * Declares get and set pairs for the two string fields of a persisted range, dateDu and dateAu.
 */
package io.realm;

/**
 * Accessors of a stored date range.
 */
public interface com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxyInterface {
    public String realmGet$dateDu();
    public void realmSet$dateDu(String value);
    public String realmGet$dateAu();
    public void realmSet$dateAu(String value);
}
