/*
 * Declares get and set pairs for a persisted message: seven string fields (dateEnvoi among them,
 * kept as text), a deleted flag, and a RealmList of PieceJointeBean attachments.
 */
package io.realm;

import com.pelrofen.common.data.model.messagerie.PieceJointeBean;

/**
 * Accessors of a stored message draft.
 */
public interface com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sujet();
    public void realmSet$sujet(String value);
    public String realmGet$objet();
    public void realmSet$objet(String value);
    public String realmGet$destinataire();
    public void realmSet$destinataire(String value);
    public String realmGet$corps();
    public void realmSet$corps(String value);
    public String realmGet$filArianne();
    public void realmSet$filArianne(String value);
    public String realmGet$dateEnvoi();
    public void realmSet$dateEnvoi(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    /**
     * The attachments are a RealmList, so they are held as linked PieceJointeBean objects rather
     * than copied into the message's own fields.
     */
    public RealmList<PieceJointeBean> realmGet$piecesJointesList();
    public void realmSet$piecesJointesList(RealmList<PieceJointeBean> value);
}
