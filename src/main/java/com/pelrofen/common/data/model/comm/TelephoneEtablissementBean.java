/*
 * Stores, as a Realm object, three strings: cible, libelleCible and a phone number. The public
 * getters and setters delegate to the realmGet$/realmSet$ accessors. A Realm proxy can override
 * those accessors, while on an unmanaged instance they touch the fields directly.
 */
package com.pelrofen.common.data.model.comm;

import io.realm.RealmObject;
import io.realm.com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TelephoneEtablissementBean extends RealmObject
        implements com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxyInterface {
    /**
     * All three fields are nullable strings with no validation. Because the number is kept as
     * text, leading zeros and a "+" prefix are stored exactly as given.
     */
    private String cible;
    private String libelleCible;
    private String numero;

    public TelephoneEtablissementBean() {
        // initialise le contexte Realm quand l'objet est un proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor goes through the matching realmGet$/realmSet$ method rather than the
     * field, so a managed proxy's override is used.
     */
    public String getCible() {
        return realmGet$cible();
    }

    public void setCible(String cible) {
        realmSet$cible(cible);
    }

    public String getLibelleCible() {
        return realmGet$libelleCible();
    }

    public void setLibelleCible(String libelleCible) {
        realmSet$libelleCible(libelleCible);
    }

    public String getNumero() {
        return realmGet$numero();
    }

    public void setNumero(String numero) {
        realmSet$numero(numero);
    }

    /**
     * These accessors are the only code that reads or writes the private fields directly.
     */
    @Override
    public String realmGet$cible() {
        return cible;
    }

    @Override
    public String realmGet$libelleCible() {
        return libelleCible;
    }

    @Override
    public String realmGet$numero() {
        return numero;
    }

    @Override
    public void realmSet$cible(String cible) {
        this.cible = cible;
    }

    @Override
    public void realmSet$libelleCible(String libelleCible) {
        this.libelleCible = libelleCible;
    }

    @Override
    public void realmSet$numero(String numero) {
        this.numero = numero;
    }
}
