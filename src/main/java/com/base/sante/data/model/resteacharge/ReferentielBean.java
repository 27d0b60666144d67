/*
 * Holds one persisted reference table as a Realm object: a numeric primary key, the date it was
 * built, five lists of allowed text values and a list of RealmDomaineMapEntry entries. Each field
 * has a realmGet$/realmSet$ pair from the Realm proxy interface, and the public getters read
 * through realmGet$ rather than the field, so the same calls work on unmanaged instances and on
 * managed proxies.
 */
package com.base.sante.data.model.resteacharge;

import com.pelrofen.common.data.model.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class ReferentielBean extends RealmObject
        implements com_base_sante_data_model_resteacharge_ReferentielBeanRealmProxyInterface {

    /**
     * Realm keeps primary keys unique per table; an unset long is 0, so two beans saved without an
     * id would target the same row.
     */
    @PrimaryKey
    public long id;
    public Date dateConstitution;
    /**
     * Values are wrapped in RealmString objects; on an unmanaged instance each of these lists
     * stays null until it is set.
     */
    public RealmList<RealmString> valeursPossiblesSpheres;
    public RealmList<RealmString> valeursPossiblesCylindres;
    public RealmList<RealmString> valeursPossiblesPrismes;
    public RealmList<RealmString> valeursPossiblesAdditions;
    public RealmList<RealmString> valeursPossiblesAxes;
    public RealmList<RealmDomaineMapEntry> referentiel;

    public ReferentielBean() {
        // Managed proxies need their Realm context bound on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * On a managed object a proxy subclass overrides these accessors, so the field itself is read
     * only for unmanaged instances.
     */
    @Override
    public Date realmGet$dateConstitution() {
        return dateConstitution;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public RealmList<RealmDomaineMapEntry> realmGet$referentiel() {
        return referentiel;
    }

    @Override
    public RealmList<RealmString> realmGet$valeursPossiblesAdditions() {
        return valeursPossiblesAdditions;
    }

    @Override
    public RealmList<RealmString> realmGet$valeursPossiblesAxes() {
        return valeursPossiblesAxes;
    }

    @Override
    public RealmList<RealmString> realmGet$valeursPossiblesCylindres() {
        return valeursPossiblesCylindres;
    }

    @Override
    public RealmList<RealmString> realmGet$valeursPossiblesPrismes() {
        return valeursPossiblesPrismes;
    }

    @Override
    public RealmList<RealmString> realmGet$valeursPossiblesSpheres() {
        return valeursPossiblesSpheres;
    }

    /**
     * Setting a field here changes only an unmanaged instance; a managed proxy's override writes
     * to the database and needs an open write transaction.
     */
    @Override
    public void realmSet$dateConstitution(Date dateConstitution) {
        this.dateConstitution = dateConstitution;
    }

    /**
     * Realm does not allow a primary key to be changed once the object is managed, so set the id
     * before saving.
     */
    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$referentiel(RealmList<RealmDomaineMapEntry> referentiel) {
        this.referentiel = referentiel;
    }

    @Override
    public void realmSet$valeursPossiblesAdditions(RealmList<RealmString> valeursPossiblesAdditions) {
        this.valeursPossiblesAdditions = valeursPossiblesAdditions;
    }

    @Override
    public void realmSet$valeursPossiblesAxes(RealmList<RealmString> valeursPossiblesAxes) {
        this.valeursPossiblesAxes = valeursPossiblesAxes;
    }

    @Override
    public void realmSet$valeursPossiblesCylindres(RealmList<RealmString> valeursPossiblesCylindres) {
        this.valeursPossiblesCylindres = valeursPossiblesCylindres;
    }

    @Override
    public void realmSet$valeursPossiblesPrismes(RealmList<RealmString> valeursPossiblesPrismes) {
        this.valeursPossiblesPrismes = valeursPossiblesPrismes;
    }

    @Override
    public void realmSet$valeursPossiblesSpheres(RealmList<RealmString> valeursPossiblesSpheres) {
        this.valeursPossiblesSpheres = valeursPossiblesSpheres;
    }

    /**
     * Returns the live list on a managed bean, or the stored reference, possibly null, on an
     * unmanaged one.
     */
    public RealmList<RealmDomaineMapEntry> getReferentiel() {
        return realmGet$referentiel();
    }

    public RealmList<RealmString> getValeursPossiblesAdditions() {
        return realmGet$valeursPossiblesAdditions();
    }

    public RealmList<RealmString> getValeursPossiblesAxes() {
        return realmGet$valeursPossiblesAxes();
    }

    public RealmList<RealmString> getValeursPossiblesCylindres() {
        return realmGet$valeursPossiblesCylindres();
    }

    public RealmList<RealmString> getValeursPossiblesPrismes() {
        return realmGet$valeursPossiblesPrismes();
    }

    public RealmList<RealmString> getValeursPossiblesSpheres() {
        return realmGet$valeursPossiblesSpheres();
    }
}
