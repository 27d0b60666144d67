/*
 * Stores one optical correction as a Realm object of eleven strings, keyed by idBeneficiaire, so
 * storage holds at most one correction per beneficiary id value. The values are kept as raw
 * strings with no parsing or range checks. They go in and out through realmGet$/realmSet$
 * accessors, which the Parcel wrapper uses. Only the id has a public getter.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * FIELD serialization takes the public fields below as the parcelled properties.
 */
@Parcel(analyze = CorrectionOptique.class, value = Parcel.Serialization.FIELD)
public class CorrectionOptique extends RealmObject
        implements com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxyInterface {
    /**
     * Because this is the primary key, the value decides which stored row the object stands for.
     * Realm keeps it unique, so a second correction with the same idBeneficiaire cannot be stored
     * as a separate row.
     */
    @PrimaryKey
    public String idBeneficiaire;

    /**
     * Every measure is a String rather than a number, so values keep whatever format they arrived
     * in, and a null simply means absent. Any arithmetic on sphere, cylinder, axis, prism or
     * addition needs parsing first.
     */
    public String sphereGauche;
    public String prismeGauche;
    public String axeDroite;
    public String additionDroite;
    public String axeGauche;
    public String sphereDroite;
    public String additionGauche;
    public String prismeDroite;
    public String cylindreGauche;
    public String cylindreDroite;

    /**
     * Only a Realm-managed proxy subclass injects its database context here. Instances made with
     * new, as the wrapper's read does, skip it.
     */
    public CorrectionOptique() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The accessors pass straight to the fields. A subclass that overrides them takes over, which
     * is why the wrapper and getIdBeneficiaire go through them rather than the fields.
     */
    @Override
    public String realmGet$additionDroite() {
        return additionDroite;
    }

    @Override
    public String realmGet$additionGauche() {
        return additionGauche;
    }

    @Override
    public String realmGet$axeDroite() {
        return axeDroite;
    }

    @Override
    public String realmGet$axeGauche() {
        return axeGauche;
    }

    @Override
    public String realmGet$cylindreDroite() {
        return cylindreDroite;
    }

    @Override
    public String realmGet$cylindreGauche() {
        return cylindreGauche;
    }

    @Override
    public String realmGet$idBeneficiaire() {
        return idBeneficiaire;
    }

    @Override
    public String realmGet$prismeDroite() {
        return prismeDroite;
    }

    @Override
    public String realmGet$prismeGauche() {
        return prismeGauche;
    }

    @Override
    public String realmGet$sphereDroite() {
        return sphereDroite;
    }

    @Override
    public String realmGet$sphereGauche() {
        return sphereGauche;
    }

    @Override
    public void realmSet$additionDroite(String additionDroite) {
        this.additionDroite = additionDroite;
    }

    @Override
    public void realmSet$additionGauche(String additionGauche) {
        this.additionGauche = additionGauche;
    }

    @Override
    public void realmSet$axeDroite(String axeDroite) {
        this.axeDroite = axeDroite;
    }

    @Override
    public void realmSet$axeGauche(String axeGauche) {
        this.axeGauche = axeGauche;
    }

    @Override
    public void realmSet$cylindreDroite(String cylindreDroite) {
        this.cylindreDroite = cylindreDroite;
    }

    @Override
    public void realmSet$cylindreGauche(String cylindreGauche) {
        this.cylindreGauche = cylindreGauche;
    }

    @Override
    public void realmSet$idBeneficiaire(String idBeneficiaire) {
        this.idBeneficiaire = idBeneficiaire;
    }

    @Override
    public void realmSet$prismeDroite(String prismeDroite) {
        this.prismeDroite = prismeDroite;
    }

    @Override
    public void realmSet$prismeGauche(String prismeGauche) {
        this.prismeGauche = prismeGauche;
    }

    @Override
    public void realmSet$sphereDroite(String sphereDroite) {
        this.sphereDroite = sphereDroite;
    }

    @Override
    public void realmSet$sphereGauche(String sphereGauche) {
        this.sphereGauche = sphereGauche;
    }

    public String getIdBeneficiaire() {
        return realmGet$idBeneficiaire();
    }
}
