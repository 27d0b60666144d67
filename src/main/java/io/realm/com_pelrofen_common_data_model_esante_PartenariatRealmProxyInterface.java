/*
 * Declares get and set pairs for the nine persisted fields of a partnership. Every field is a
 * String, including the two idResourceIcon identifiers and url, and nothing here checks or
 * converts their content, so callers must do that themselves.
 */
package io.realm;

/**
 * Accessors of a stored e-health partnership.
 */
public interface com_pelrofen_common_data_model_esante_PartenariatRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$idResourceIconMenu();
    public void realmSet$idResourceIconMenu(String value);
    public String realmGet$idResourceIconLogo();
    public void realmSet$idResourceIconLogo(String value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$text();
    public void realmSet$text(String value);
    public String realmGet$target();
    public void realmSet$target(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$button();
    public void realmSet$button(String value);
}
