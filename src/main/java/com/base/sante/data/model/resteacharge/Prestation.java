/*
 * Describes a prestation as a Realm object: codes, labels, legal mentions, lexicon texts, two age
 * values, a base tariff, two reimbursement rates and a list of specificite entries. Every field is
 * public and nullable, and each realmGet$/realmSet$ pair only returns or assigns its field.
 * Parceler serializes the fields through those accessors, handing the list to
 * RealmListParcelConverter. The four plain getters at the end read through the realmGet$ methods
 * rather than the fields.
 */
package com.base.sante.data.model.resteacharge;

import com.pelrofen.common.util.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Field serialization. The list field needs its own
 * converter because RealmList is not handled directly.
 */
@Parcel(value = Parcel.Serialization.FIELD,
        analyze = {Prestation.class}
)
public class Prestation extends RealmObject
        implements com_base_sante_data_model_resteacharge_PrestationRealmProxyInterface {

    // No initializer sets this list, so it is null on a new instance until realmSet$specificites
    // or the parcel reader assigns it.
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<RealmSpecificiteMapEntry> specificites;

    public String codeCcam;

    public String code;

    public String mentionsLegale1;

    // Integer rather than int, so a missing value stays null; the parcel format keeps null apart
    // with a -1 marker.
    public Integer ageMax;

    public String mentionsLegale2;

    public String libelle;

    // Float so that it can be null. The parcel writer encodes null as -1 with no float after it,
    // and 1 followed by the value otherwise.
    public Float tauxDeRemboursementRG;

    public String lexique1;

    public String lexique2;

    public String lexique;

    // Nullable like ageMax and parceled with the same marker scheme.
    public Integer ageMin;

    public String libelleMontant;

    public String cas;

    // Nullable like the reimbursement rates; a parcel round trip keeps null distinct from 0.0f.
    public Float tarifBase;

    public String actePrestation;

    public Float tauxDeRemboursementAM;

    // Only proxy subclasses get a Realm object context injected; a plain new Prestation(), as made
    // by the parcel reader, skips it.
    public Prestation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    // Typed as the proxy interface declares it: elements are RealmSpecificiteMapEntry.
    @Override
    public RealmList<RealmSpecificiteMapEntry> realmGet$specificites() {
        // Returns the field itself in this class, so a null or shared list reaches the caller as
        // it is.
        return specificites;
    }

    @Override
    public String realmGet$codeCcam() {
        return codeCcam;
    }

    @Override
    public String realmGet$code() {
        return code;
    }

    @Override
    public String realmGet$mentionsLegale1() {
        return mentionsLegale1;
    }

    @Override
    public Integer realmGet$ageMax() {
        return ageMax;
    }

    @Override
    public String realmGet$mentionsLegale2() {
        return mentionsLegale2;
    }

    @Override
    public String realmGet$libelle() {
        return libelle;
    }

    @Override
    public Float realmGet$tauxDeRemboursementRG() {
        return tauxDeRemboursementRG;
    }

    @Override
    public String realmGet$lexique1() {
        return lexique1;
    }

    @Override
    public String realmGet$lexique2() {
        return lexique2;
    }

    @Override
    public String realmGet$lexique() {
        return lexique;
    }

    @Override
    public Integer realmGet$ageMin() {
        return ageMin;
    }

    @Override
    public String realmGet$libelleMontant() {
        return libelleMontant;
    }

    @Override
    public String realmGet$cas() {
        return cas;
    }

    @Override
    public Float realmGet$tarifBase() {
        return tarifBase;
    }

    @Override
    public String realmGet$actePrestation() {
        return actePrestation;
    }

    @Override
    public Float realmGet$tauxDeRemboursementAM() {
        return tauxDeRemboursementAM;
    }

    @Override
    public void realmSet$specificites(RealmList<RealmSpecificiteMapEntry> specificites) {
        this.specificites = specificites;
    }

    @Override
    public void realmSet$codeCcam(String codeCcam) {
        this.codeCcam = codeCcam;
    }

    @Override
    public void realmSet$code(String code) {
        this.code = code;
    }

    @Override
    public void realmSet$mentionsLegale1(String mentionsLegale1) {
        this.mentionsLegale1 = mentionsLegale1;
    }

    @Override
    public void realmSet$ageMax(Integer ageMax) {
        this.ageMax = ageMax;
    }

    @Override
    public void realmSet$mentionsLegale2(String mentionsLegale2) {
        this.mentionsLegale2 = mentionsLegale2;
    }

    @Override
    public void realmSet$libelle(String libelle) {
        this.libelle = libelle;
    }

    @Override
    public void realmSet$tauxDeRemboursementRG(Float tauxDeRemboursementRG) {
        this.tauxDeRemboursementRG = tauxDeRemboursementRG;
    }

    @Override
    public void realmSet$lexique1(String lexique1) {
        this.lexique1 = lexique1;
    }

    @Override
    public void realmSet$lexique2(String lexique2) {
        this.lexique2 = lexique2;
    }

    @Override
    public void realmSet$lexique(String lexique) {
        this.lexique = lexique;
    }

    @Override
    public void realmSet$ageMin(Integer ageMin) {
        this.ageMin = ageMin;
    }

    @Override
    public void realmSet$libelleMontant(String libelleMontant) {
        this.libelleMontant = libelleMontant;
    }

    @Override
    public void realmSet$cas(String cas) {
        this.cas = cas;
    }

    @Override
    public void realmSet$tarifBase(Float tarifBase) {
        this.tarifBase = tarifBase;
    }

    @Override
    public void realmSet$actePrestation(String actePrestation) {
        this.actePrestation = actePrestation;
    }

    @Override
    public void realmSet$tauxDeRemboursementAM(Float tauxDeRemboursementAM) {
        this.tauxDeRemboursementAM = tauxDeRemboursementAM;
    }

    // The plain getters call the realmGet$ accessors instead of reading fields, so a subclass
    // override of those accessors is what callers see.
    public String getActePrestation() {
        return realmGet$actePrestation();
    }

    public String getCode() {
        return realmGet$code();
    }

    public String getLibelle() {
        return realmGet$libelle();
    }

    // Returns the same list reference the accessor gives back. A caller that changes it changes
    // this Prestation's list, and the result may be null.
    public RealmList<RealmSpecificiteMapEntry> getSpecificites() {
        return realmGet$specificites();
    }
}
