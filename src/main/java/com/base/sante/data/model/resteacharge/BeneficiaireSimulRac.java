/*
 * Holds one beneficiary record as a Realm object with seven string fields, keyed by id. The Parcel
 * wrapper and the three public getters reach the fields only through the realmGet$/realmSet$
 * accessors. Only id, nom and prenom have plain getters.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_base_sante_data_model_resteacharge_BeneficiaireSimulRacRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * FIELD serialization takes the public fields below as the parcelled properties.
 */
@Parcel(analyze = BeneficiaireSimulRac.class, value = Parcel.Serialization.FIELD)
public class BeneficiaireSimulRac extends RealmObject
        implements com_base_sante_data_model_resteacharge_BeneficiaireSimulRacRealmProxyInterface {

    /**
     * Realm keeps this value unique across stored BeneficiaireSimulRac rows, so two records with
     * the same id cannot both be inserted as separate rows.
     */
    @PrimaryKey
    public String id;
    public String nom;
    public String prenom;
    public String dateNaissance;
    public String numeroSecuriteSocial;
    public String regimeSecuriteSocial;
    public String lienAssureBeneficiaire;

    /**
     * Only a Realm-managed proxy subclass sets up its database context here. Plain instances from
     * new, such as those built by the Parcel wrapper's read, skip the call.
     */
    public BeneficiaireSimulRac() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each accessor reads or writes its field directly. A subclass that overrides an accessor
     * changes what the wrapper and getters see, which is why they call the accessors rather than
     * touch the fields.
     */
    @Override
    public String realmGet$dateNaissance() {
        return dateNaissance;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$lienAssureBeneficiaire() {
        return lienAssureBeneficiaire;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public String realmGet$numeroSecuriteSocial() {
        return numeroSecuriteSocial;
    }

    @Override
    public String realmGet$prenom() {
        return prenom;
    }

    @Override
    public String realmGet$regimeSecuriteSocial() {
        return regimeSecuriteSocial;
    }

    @Override
    public void realmSet$dateNaissance(String dateNaissance) {
        this.dateNaissance = dateNaissance;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$lienAssureBeneficiaire(String lienAssureBeneficiaire) {
        this.lienAssureBeneficiaire = lienAssureBeneficiaire;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }

    @Override
    public void realmSet$numeroSecuriteSocial(String numeroSecuriteSocial) {
        this.numeroSecuriteSocial = numeroSecuriteSocial;
    }

    @Override
    public void realmSet$prenom(String prenom) {
        this.prenom = prenom;
    }

    @Override
    public void realmSet$regimeSecuriteSocial(String regimeSecuriteSocial) {
        this.regimeSecuriteSocial = regimeSecuriteSocial;
    }

    public String getId() {
        return realmGet$id();
    }

    public String getNom() {
        return realmGet$nom();
    }

    public String getPrenom() {
        return realmGet$prenom();
    }
}
