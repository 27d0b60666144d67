/*
 * Declares get and set pairs for a persisted attachment: its path, its raw bytes in content, and
 * the string fields tailleKo, libelle, type and nomGED; tailleKo is stored as text, not as a
 * number.
 */
package io.realm;

/**
 * Accessors of a stored attachment.
 */
public interface com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxyInterface {
    public String realmGet$path();
    public void realmSet$path(String value);
    public byte[] realmGet$content();
    public void realmSet$content(byte[] value);
    public String realmGet$tailleKo();
    public void realmSet$tailleKo(String value);
    public String realmGet$libelle();
    public void realmSet$libelle(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public String realmGet$nomGED();
    public void realmSet$nomGED(String value);
}
