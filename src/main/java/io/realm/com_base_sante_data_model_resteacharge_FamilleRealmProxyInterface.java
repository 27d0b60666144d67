/*
 * Declares Realm accessors for a record with a code, a libelle, three lexique text fields and
 * typeSaisie. It also holds a RealmList of RealmPrestationMapEntry items under prestations, the
 * same way the Domaine accessors hold famille entries.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.RealmPrestationMapEntry;

public interface com_base_sante_data_model_resteacharge_FamilleRealmProxyInterface {
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$libelle();
    public void realmSet$libelle(String value);
    /**
     * lexique, lexique1 and lexique2 are three separate String fields, and the Prestation
     * accessors carry the same three.
     */
    public String realmGet$lexique();
    public void realmSet$lexique(String value);
    public String realmGet$lexique1();
    public void realmSet$lexique1(String value);
    public String realmGet$lexique2();
    public void realmSet$lexique2(String value);
    public String realmGet$typeSaisie();
    public void realmSet$typeSaisie(String value);
    public RealmList<RealmPrestationMapEntry> realmGet$prestations();
    public void realmSet$prestations(RealmList<RealmPrestationMapEntry> value);
}
