/*
 * Declares accessor pairs for four string fields (id, ml1, ml2 and note) that a Realm proxy
 * implements. Because every field is a reference type, any of them may be null.
 */
package io.realm;

public interface com_base_sante_data_model_resteacharge_ResteAChargeMLRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ml1();
    public void realmSet$ml1(String value);
    public String realmGet$ml2();
    public void realmSet$ml2(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
}
