/*
 * Holds one selection record as a Realm object whose fifteen public fields are also carried
 * through a Parcel by ResteAChargeSelectionCalculerBean$$Parcelable. The realmGet$/realmSet$ pairs
 * implement the Realm proxy interface and read or write the fields of this class directly. The
 * public getters and setters call those pairs, so any override of the realm accessors also governs
 * them. Not every field has both public accessors: type and id have only a setter, and lpp and cas
 * have neither, so those are reached through realmGet$/realmSet$.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Parceler reads and writes the public fields directly.
 */
@Parcel(value = Parcel.Serialization.FIELD, analyze = ResteAChargeSelectionCalculerBean.class)
public class ResteAChargeSelectionCalculerBean extends RealmObject
        implements com_base_sante_data_model_resteacharge_ResteAChargeSelectionCalculerBeanRealmProxyInterface {
    public String codeSpecificiteChoisie;
    /**
     * Nullable; the wrapper writes it with a presence marker, so a null amount survives a parcel
     * round trip as null rather than 0.
     */
    public Float montant;
    public String type;
    public String lpp;
    public String axe;
    public String codeCcamChoisi;
    public String cylindre;
    public String prisme;
    public String cas;
    public String sphere;
    public String codePrestationChoisie;
    public String codeFamilleChoisie;
    public String typeFamille;
    public String addition;
    /**
     * Nullable like montant and parcelled the same way, but as an int.
     */
    public Integer id;

    /**
     * The wrapper's read builds each instance with this no-argument constructor, then fills it
     * through the realmSet$ methods.
     */
    public ResteAChargeSelectionCalculerBean() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each realm accessor only returns or stores its field. The wrapper reads and writes every
     * value through these accessors, in the order fixed by write and read.
     */
    @Override
    public String realmGet$codeSpecificiteChoisie() {
        return codeSpecificiteChoisie;
    }

    @Override
    public void realmSet$codeSpecificiteChoisie(String codeSpecificiteChoisie) {
        this.codeSpecificiteChoisie = codeSpecificiteChoisie;
    }

    /**
     * Returns null when no amount was set; callers doing arithmetic must handle that case.
     */
    @Override
    public Float realmGet$montant() {
        return montant;
    }

    @Override
    public void realmSet$montant(Float montant) {
        this.montant = montant;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public String realmGet$lpp() {
        return lpp;
    }

    @Override
    public void realmSet$lpp(String lpp) {
        this.lpp = lpp;
    }

    @Override
    public String realmGet$axe() {
        return axe;
    }

    @Override
    public void realmSet$axe(String axe) {
        this.axe = axe;
    }

    @Override
    public String realmGet$codeCcamChoisi() {
        return codeCcamChoisi;
    }

    @Override
    public void realmSet$codeCcamChoisi(String codeCcamChoisi) {
        this.codeCcamChoisi = codeCcamChoisi;
    }

    @Override
    public String realmGet$cylindre() {
        return cylindre;
    }

    @Override
    public void realmSet$cylindre(String cylindre) {
        this.cylindre = cylindre;
    }

    @Override
    public String realmGet$prisme() {
        return prisme;
    }

    @Override
    public void realmSet$prisme(String prisme) {
        this.prisme = prisme;
    }

    @Override
    public String realmGet$cas() {
        return cas;
    }

    @Override
    public void realmSet$cas(String cas) {
        this.cas = cas;
    }

    @Override
    public String realmGet$sphere() {
        return sphere;
    }

    @Override
    public void realmSet$sphere(String sphere) {
        this.sphere = sphere;
    }

    @Override
    public String realmGet$codePrestationChoisie() {
        return codePrestationChoisie;
    }

    @Override
    public void realmSet$codePrestationChoisie(String codePrestationChoisie) {
        this.codePrestationChoisie = codePrestationChoisie;
    }

    @Override
    public String realmGet$codeFamilleChoisie() {
        return codeFamilleChoisie;
    }

    @Override
    public void realmSet$codeFamilleChoisie(String codeFamilleChoisie) {
        this.codeFamilleChoisie = codeFamilleChoisie;
    }

    @Override
    public String realmGet$typeFamille() {
        return typeFamille;
    }

    @Override
    public void realmSet$typeFamille(String typeFamille) {
        this.typeFamille = typeFamille;
    }

    @Override
    public String realmGet$addition() {
        return addition;
    }

    @Override
    public void realmSet$addition(String addition) {
        this.addition = addition;
    }

    /**
     * Returns null when no id has been set, including after a parcel round trip of a bean whose id
     * was null.
     */
    @Override
    public Integer realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(Integer id) {
        this.id = id;
    }

    /**
     * Routes through realmSet$id, so an overriding accessor also sees this call.
     */
    public void setId(Integer id) {
        realmSet$id(id);
    }

    /**
     * Like the other public getters, this delegates to its realmGet$ accessor rather than reading
     * the field.
     */
    public String getCodeFamilleChoisie() {
        return realmGet$codeFamilleChoisie();
    }

    public String getTypeFamille() {
        return realmGet$typeFamille();
    }

    public String getCodePrestationChoisie() {
        return realmGet$codePrestationChoisie();
    }

    public String getCodeSpecificiteChoisie() {
        return realmGet$codeSpecificiteChoisie();
    }

    public String getCodeCcamChoisi() {
        return realmGet$codeCcamChoisi();
    }

    /**
     * Unboxing this result without a null check throws NullPointerException when montant is unset.
     */
    public Float getMontant() {
        return realmGet$montant();
    }

    public void setMontant(Float montant) {
        realmSet$montant(montant);
    }

    /**
     * type has no public getter; realmGet$type is the only read path.
     */
    public void setType(String type) {
        realmSet$type(type);
    }

    public String getSphere() {
        return realmGet$sphere();
    }

    public String getCylindre() {
        return realmGet$cylindre();
    }

    public String getAxe() {
        return realmGet$axe();
    }

    public String getAddition() {
        return realmGet$addition();
    }

    public String getPrisme() {
        return realmGet$prisme();
    }

    /**
     * Like the other public setters, this delegates to its realmSet$ accessor rather than
     * assigning the field.
     */
    public void setCodeFamilleChoisie(String codeFamilleChoisie) {
        realmSet$codeFamilleChoisie(codeFamilleChoisie);
    }

    public void setTypeFamille(String typeFamille) {
        realmSet$typeFamille(typeFamille);
    }

    public void setCodePrestationChoisie(String codePrestationChoisie) {
        realmSet$codePrestationChoisie(codePrestationChoisie);
    }

    public void setCodeSpecificiteChoisie(String codeSpecificiteChoisie) {
        realmSet$codeSpecificiteChoisie(codeSpecificiteChoisie);
    }

    public void setCodeCcamChoisi(String codeCcamChoisi) {
        realmSet$codeCcamChoisi(codeCcamChoisi);
    }

    public void setSphere(String sphere) {
        realmSet$sphere(sphere);
    }

    public void setCylindre(String cylindre) {
        realmSet$cylindre(cylindre);
    }

    public void setAxe(String axe) {
        realmSet$axe(axe);
    }

    public void setAddition(String addition) {
        realmSet$addition(addition);
    }

    /**
     * Stores the value as given, with no parsing or validation; prisme, like sphere, cylindre, axe
     * and addition, is kept as a String.
     */
    public void setPrisme(String prisme) {
        realmSet$prisme(prisme);
    }
}
