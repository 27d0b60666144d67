/*
 * Declares the get and set pair for one persisted string field, value.
 */
package io.realm;

/**
 * Accessors of a stored single string.
 */
public interface com_pelrofen_common_data_model_RealmStringRealmProxyInterface {
    public String realmGet$value();
    public void realmSet$value(String value);
}
