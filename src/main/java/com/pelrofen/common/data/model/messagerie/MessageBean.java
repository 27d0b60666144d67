/*
 * Stores a message draft in Realm, with its attachments held in a RealmList. Every public getter
 * and setter routes through the realmGet$ and realmSet$ accessors instead of touching the fields
 * directly. On a Realm proxy those accessors are overridden to read and write the database. On an
 * unmanaged instance they simply use the fields below.
 */
package com.pelrofen.common.data.model.messagerie;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * Message draft kept in Realm until it is sent or discarded. A new draft gets a random id (the
 * primary key the drafts screens query and delete by) and an empty attachment list.
 */
public class MessageBean extends RealmObject implements com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxyInterface {

    /**
     * The initializer runs for every new instance, so each unmanaged draft already holds a
     * distinct random UUID string before it is saved; there is no public setter, and only
     * realmSet$id can change it.
     */
    @PrimaryKey
    private String id = UUID.randomUUID().toString();
    private String sujet;
    private String objet;
    private String destinataire;
    private String corps;
    private String filArianne;
    private String dateEnvoi;
    private boolean deleted;
    /**
     * Starts empty rather than null, so callers can add attachments to a new unmanaged draft
     * without a null check.
     */
    private RealmList<PieceJointeBean> piecesJointesList = new RealmList<>();

    public MessageBean() {
        // les proxies Realm doivent recevoir leur contexte d'objet
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reading through realmGet$ rather than the field matters: on a managed proxy the field itself
     * does not hold the stored value.
     */
    public String getId() {
        return realmGet$id();
    }

    public String getSujet() {
        return realmGet$sujet();
    }

    public void setSujet(String sujet) {
        realmSet$sujet(sujet);
    }

    public String getObjet() {
        return realmGet$objet();
    }

    public void setObjet(String objet) {
        realmSet$objet(objet);
    }

    public String getDestinataire() {
        return realmGet$destinataire();
    }

    public void setDestinataire(String destinataire) {
        realmSet$destinataire(destinataire);
    }

    public String getCorps() {
        return realmGet$corps();
    }

    public void setCorps(String corps) {
        realmSet$corps(corps);
    }

    public String getFilArianne() {
        return realmGet$filArianne();
    }

    public void setFilArianne(String filArianne) {
        realmSet$filArianne(filArianne);
    }

    public String getDateEnvoi() {
        return realmGet$dateEnvoi();
    }

    public void setDateEnvoi(String dateEnvoi) {
        realmSet$dateEnvoi(dateEnvoi);
    }

    public boolean isDeleted() {
        return realmGet$deleted();
    }

    public void setDeleted(boolean deleted) {
        realmSet$deleted(deleted);
    }

    /**
     * On an unmanaged draft this returns the same list object held in the field, so changes to it
     * change the draft.
     */
    public RealmList<PieceJointeBean> getPiecesJointesList() {
        return realmGet$piecesJointesList();
    }

    /**
     * Replaces the whole list; on an unmanaged draft the draft then holds the caller's list object
     * itself.
     */
    public void setPiecesJointesList(RealmList<PieceJointeBean> piecesJointesList) {
        realmSet$piecesJointesList(piecesJointesList);
    }

    /**
     * Plain field access serves unmanaged instances; a Realm proxy overrides each of these
     * accessors.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$sujet() {
        return sujet;
    }

    @Override
    public void realmSet$sujet(String value) {
        this.sujet = value;
    }

    @Override
    public String realmGet$objet() {
        return objet;
    }

    @Override
    public void realmSet$objet(String value) {
        this.objet = value;
    }

    @Override
    public String realmGet$destinataire() {
        return destinataire;
    }

    @Override
    public void realmSet$destinataire(String value) {
        this.destinataire = value;
    }

    @Override
    public String realmGet$corps() {
        return corps;
    }

    @Override
    public void realmSet$corps(String value) {
        this.corps = value;
    }

    @Override
    public String realmGet$filArianne() {
        return filArianne;
    }

    @Override
    public void realmSet$filArianne(String value) {
        this.filArianne = value;
    }

    @Override
    public String realmGet$dateEnvoi() {
        return dateEnvoi;
    }

    @Override
    public void realmSet$dateEnvoi(String value) {
        this.dateEnvoi = value;
    }

    @Override
    public boolean realmGet$deleted() {
        return deleted;
    }

    @Override
    public void realmSet$deleted(boolean value) {
        this.deleted = value;
    }

    @Override
    public RealmList<PieceJointeBean> realmGet$piecesJointesList() {
        return piecesJointesList;
    }

    @Override
    public void realmSet$piecesJointesList(RealmList<PieceJointeBean> value) {
        this.piecesJointesList = value;
    }
}
