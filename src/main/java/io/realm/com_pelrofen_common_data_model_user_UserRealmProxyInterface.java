/*
 * Declares get and set pairs for the persisted account: five string fields including jwt, a long
 * timestamp, a RealmList of RealmString for roles, and one linked UserData object.
 */
package io.realm;

import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.model.user.UserData;

/**
 * Accessors of the stored account.
 */
public interface com_pelrofen_common_data_model_user_UserRealmProxyInterface {
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$userid();
    public void realmSet$userid(String value);
    public String realmGet$jwt();
    public void realmSet$jwt(String value);
    public String realmGet$idAbonnement();
    public void realmSet$idAbonnement(String value);
    public String realmGet$etatAbonnement();
    public void realmSet$etatAbonnement(String value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    /**
     * Roles are a list of RealmString objects, and each one carries a single role through its
     * value accessor.
     */
    public RealmList<RealmString> realmGet$roles();
    public void realmSet$roles(RealmList<RealmString> value);
    public UserData realmGet$userData();
    public void realmSet$userData(UserData value);
}
