/*
 * Stores one attachment in Realm as part of a MessageBean's list. It has no primary key, so it is
 * identified only through the list that holds it. As in MessageBean, the public accessors call
 * realmGet$ and realmSet$. A Realm proxy overrides these to reach the database, while an unmanaged
 * instance uses the fields.
 */
package com.pelrofen.common.data.model.messagerie;

import io.realm.RealmObject;
import io.realm.com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Attachment of a message draft, persisted with it in Realm: file path, content, size in KB (as
 * text), label, extension and name sent to the document store.
 */
public class PieceJointeBean extends RealmObject implements com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxyInterface {

    private String path;
    /**
     * Raw file bytes; on an unmanaged instance getContent and setContent pass the same array
     * reference, so changing the array afterwards changes the attachment.
     */
    private byte[] content;
    /**
     * Kept as text, so any size formatting is done by whoever sets it.
     */
    private String tailleKo;
    private String libelle;
    private String type;
    private String nomGED;

    public PieceJointeBean() {
        // les proxies Realm doivent recevoir leur contexte d'objet
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ keeps managed proxies returning the stored data.
     */
    public String getPath() {
        return realmGet$path();
    }

    public void setPath(String path) {
        realmSet$path(path);
    }

    public byte[] getContent() {
        return realmGet$content();
    }

    public void setContent(byte[] content) {
        realmSet$content(content);
    }

    public String getTailleKo() {
        return realmGet$tailleKo();
    }

    public void setTailleKo(String tailleKo) {
        realmSet$tailleKo(tailleKo);
    }

    public String getLibelle() {
        return realmGet$libelle();
    }

    public void setLibelle(String libelle) {
        realmSet$libelle(libelle);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public String getNomGED() {
        return realmGet$nomGED();
    }

    public void setNomGED(String nomGED) {
        realmSet$nomGED(nomGED);
    }

    /**
     * Plain field access, used when the object is unmanaged.
     */
    @Override
    public String realmGet$path() {
        return path;
    }

    @Override
    public void realmSet$path(String value) {
        this.path = value;
    }

    @Override
    public byte[] realmGet$content() {
        return content;
    }

    @Override
    public void realmSet$content(byte[] value) {
        this.content = value;
    }

    @Override
    public String realmGet$tailleKo() {
        return tailleKo;
    }

    @Override
    public void realmSet$tailleKo(String value) {
        this.tailleKo = value;
    }

    @Override
    public String realmGet$libelle() {
        return libelle;
    }

    @Override
    public void realmSet$libelle(String value) {
        this.libelle = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$nomGED() {
        return nomGED;
    }

    @Override
    public void realmSet$nomGED(String value) {
        this.nomGED = value;
    }
}
