/*
 * Holds the stored account of the logged-in member in Realm: identity, JWT, subscription id and
 * state, a timestamp, role strings and a linked UserData record. Each public getter or setter
 * calls the matching realmGet$/realmSet$ method. A Realm proxy subclass overrides those methods,
 * so on a managed object the calls read and write the database, while on an unmanaged object they
 * touch the plain fields. Only timestamp, roles and userData have public setters; the other fields
 * are set through realmSet$ or by the JSON reader.
 */
package com.pelrofen.common.data.model.user;

import com.pelrofen.common.data.model.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pelrofen_common_data_model_user_UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Persisted Realm model of the logged-in account, as the authentication and user data services
 * return it (Gson field names). username is the primary key: saving again replaces the stored
 * account.
 * Public accessors go through the realmGet$/realmSet$ pair, like UserData.
 */
public class User extends RealmObject implements com_pelrofen_common_data_model_user_UserRealmProxyInterface {

    @PrimaryKey
    private String username;
    private String userid;
    private String jwt;
    private String idAbonnement;
    private String etatAbonnement;
    private long timestamp;
    private RealmList<RealmString> roles;
    private UserData userData;

    /**
     * Realm builds its proxy subclasses through this constructor; the instanceof check lets a
     * plain new User() skip the context injection.
     */
    public User() {
        // les proxies Realm doivent recevoir leur contexte d'objet
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getUsername() {
        return realmGet$username();
    }

    public String getUserid() {
        return realmGet$userid();
    }

    public String getJwt() {
        return realmGet$jwt();
    }

    public String getIdAbonnement() {
        return realmGet$idAbonnement();
    }

    public String getEtatAbonnement() {
        return realmGet$etatAbonnement();
    }

    public long getTimestamp() {
        return realmGet$timestamp();
    }

    public void setTimestamp(long timestamp) {
        realmSet$timestamp(timestamp);
    }

    /**
     * On a managed User this is Realm's live list, so it is bound to the thread and lifetime of
     * the Realm instance that loaded it.
     */
    public RealmList<RealmString> getRoles() {
        return realmGet$roles();
    }

    public void setRoles(RealmList<RealmString> roles) {
        realmSet$roles(roles);
    }

    public UserData getUserData() {
        return realmGet$userData();
    }

    public void setUserData(UserData userData) {
        realmSet$userData(userData);
    }

    /**
     * These bodies run only on an unmanaged instance, because the proxy replaces every
     * realmGet$/realmSet$ pair with database access.
     */
    @Override
    public String realmGet$username() {
        return username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$userid() {
        return userid;
    }

    @Override
    public void realmSet$userid(String value) {
        this.userid = value;
    }

    @Override
    public String realmGet$jwt() {
        return jwt;
    }

    @Override
    public void realmSet$jwt(String value) {
        this.jwt = value;
    }

    @Override
    public String realmGet$idAbonnement() {
        return idAbonnement;
    }

    @Override
    public void realmSet$idAbonnement(String value) {
        this.idAbonnement = value;
    }

    @Override
    public String realmGet$etatAbonnement() {
        return etatAbonnement;
    }

    @Override
    public void realmSet$etatAbonnement(String value) {
        this.etatAbonnement = value;
    }

    @Override
    public long realmGet$timestamp() {
        return timestamp;
    }

    @Override
    public void realmSet$timestamp(long value) {
        this.timestamp = value;
    }

    @Override
    public RealmList<RealmString> realmGet$roles() {
        return roles;
    }

    @Override
    public void realmSet$roles(RealmList<RealmString> value) {
        this.roles = value;
    }

    @Override
    public UserData realmGet$userData() {
        return userData;
    }

    @Override
    public void realmSet$userData(UserData value) {
        this.userData = value;
    }
}
