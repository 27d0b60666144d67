/*
 * Stores two date strings, dateDu and dateAu, in a Realm object. Nothing parses them or checks
 * their order. Every public getter and setter goes through the realmGet$/realmSet$ accessors, so a
 * Realm proxy subclass can override them.
 */
package com.pelrofen.common.data.model.comm;

import io.realm.RealmObject;
import io.realm.com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PlageDatesBean extends RealmObject
        implements com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxyInterface {
    private String dateDu;
    private String dateAu;


    public PlageDatesBean() {
        // initialise le contexte Realm quand l'objet est un proxy
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }


    /**
     * Public accessors delegate instead of touching the fields, so a managed instance reads and
     * writes through its proxy.
     */
    public String getDateDu() {
        return realmGet$dateDu();
    }

    public void setDateDu(String dateDu) {
        realmSet$dateDu(dateDu);
    }

    public String getDateAu() {
        return realmGet$dateAu();
    }

    public void setDateAu(String dateAu) {
        realmSet$dateAu(dateAu);
    }

    /**
     * On a plain unmanaged instance, these accessors just read and write the private fields.
     */
    @Override
    public String realmGet$dateAu() {
        return dateAu;
    }

    @Override
    public String realmGet$dateDu() {
        return dateDu;
    }

    @Override
    public void realmSet$dateAu(String dateAu) {
        this.dateAu = dateAu;
    }

    @Override
    public void realmSet$dateDu(String dateDu) {
        this.dateDu = dateDu;
    }

}
