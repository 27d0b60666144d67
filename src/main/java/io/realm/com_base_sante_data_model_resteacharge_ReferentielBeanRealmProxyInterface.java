/*
 * Declares the getter and setter pairs that a Realm proxy implements for a record with a long id,
 * a list of RealmDomaineMapEntry items, five RealmString lists and a Date. Each getter reads one
 * stored field and the matching setter writes it.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.RealmDomaineMapEntry;
import com.pelrofen.common.data.model.RealmString;

import java.util.Date;

public interface com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface {
    /**
     * The id is a primitive long, so it can never be null, unlike the list and Date fields.
     */
    public long realmGet$id();
    public void realmSet$id(long value);
    public RealmList<RealmDomaineMapEntry> realmGet$referentiel();
    public void realmSet$referentiel(RealmList<RealmDomaineMapEntry> value);
    /**
     * The five valeursPossibles lists all use the same RealmList<RealmString> type, so they are
     * read and replaced in the same way.
     */
    public RealmList<RealmString> realmGet$valeursPossiblesAdditions();
    public void realmSet$valeursPossiblesAdditions(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$valeursPossiblesCylindres();
    public void realmSet$valeursPossiblesCylindres(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$valeursPossiblesPrismes();
    public void realmSet$valeursPossiblesPrismes(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$valeursPossiblesSpheres();
    public void realmSet$valeursPossiblesSpheres(RealmList<RealmString> value);
    public RealmList<RealmString> realmGet$valeursPossiblesAxes();
    public void realmSet$valeursPossiblesAxes(RealmList<RealmString> value);
    /**
     * dateConstitution is an object reference, so it may be null.
     */
    public Date realmGet$dateConstitution();
    public void realmSet$dateConstitution(Date value);
}
