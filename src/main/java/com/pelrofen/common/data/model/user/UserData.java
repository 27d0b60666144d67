/*
 * Holds one user's profile as a Realm-persistable object: identity and contact details, account
 * flags, an agence block and a dr block each with address, coordinates and contact lists, phone
 * numbers, partnerships, affil data and entreprise identifiers. Each public getX/isX and setX
 * delegates to the matching realmGet$/realmSet$ method instead of touching the field. In this
 * class those methods simply read or assign the private field. That single path lets a
 * RealmObjectProxy subclass, which the constructor prepares, override the realmGet$/realmSet$
 * pairs while callers keep using the same getters. Nothing here validates, converts or copies
 * values.
 */
package com.pelrofen.common.data.model.user;

import com.pelrofen.common.data.model.RealmString;
import com.pelrofen.common.data.model.comm.PlageDatesBean;
import com.pelrofen.common.data.model.comm.TelephoneEtablissementBean;
import com.pelrofen.common.data.model.esante.Partenariat;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_pelrofen_common_data_model_user_UserDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserData extends RealmObject implements com_pelrofen_common_data_model_user_UserDataRealmProxyInterface {

    /**
     * muna is the primary key, and Realm does not allow two stored UserData objects with the same
     * muna. Give it its final value before the object is first stored, because every lookup of
     * this user by key depends on it.
     */
    @PrimaryKey
    private String muna;
    /**
     * The identity, address and contact fields are plain Strings with no format check anywhere in
     * this class, so null, empty or malformed text is stored and returned exactly as given.
     */
    private String groupeEntreprises;
    private String civilite;
    private String nom;
    private String prenom;
    private String numeroSS;
    private String adresseLigne1;
    private String adresseLigne2;
    private String codePostal;
    private String ville;
    private String email;
    /**
     * emailNPAI is a primitive boolean, so it can never be null and defaults to false; a value
     * that was never set and one explicitly set to false look the same to callers.
     */
    private boolean emailNPAI;
    /**
     * nbMessagesNonLus is text even though its name suggests a count, so a caller needing a number
     * must parse it and cope with null or non-numeric content; for example "3" must be turned into
     * 3 by the caller.
     */
    private String nbMessagesNonLus;
    private String dernierRemboursementSante;
    private String dernierPaiement;
    /**
     * profils holds RealmString elements. On a freshly constructed plain instance the field is
     * null until setProfils is called, so code that iterates it must check for null first.
     */
    private RealmList<RealmString> profils;
    /**
     * decede, premiereConnexion, abonnementProvisoire and hasConjointDecede are primitive booleans
     * that default to false; a new object therefore reports each of them as false until a setter
     * says otherwise.
     */
    private boolean decede;
    private boolean premiereConnexion;
    private boolean abonnementProvisoire;
    private boolean hasConjointDecede;
    /**
     * The last connection is split into two Strings, date and heure, so anything that compares or
     * displays a connection moment must read both and combine them itself.
     */
    private String dateDerniereConnexion;
    private String heureDerniereConnexion;
    /**
     * finPartenariatMBTPSE and maintienDroitsFM are further primitive flags with the same false
     * default and no link to any other field in this class.
     */
    private boolean finPartenariatMBTPSE;
    private boolean maintienDroitsFM;

    /**
     * The agence block groups an identifier, label, postal address, coordinates, contact lists,
     * exceptional closures, a type and free-form detail lines. Each of these fields is set
     * independently, so a partially filled block is possible.
     */
    private String agenceId;
    private String agenceLibelle;
    private String agenceCodePostal;
    private String agenceComplementAdresse1;
    private String agenceComplementAdresse2;
    private String agenceRue;
    private String agenceVille;
    private String agencePays;
    /**
     * Latitude and longitude are Strings, so any map or distance use must parse them, for example
     * "48.85" into 48.85, and handle a null or unparsable value before doing so.
     */
    private String agenceLatitude;
    private String agenceLongitude;
    /**
     * Tel and fax lists share the TelephoneEtablissementBean element type; only the field tells
     * them apart, so passing a fax list to setAgenceTelList compiles and is stored without
     * complaint.
     */
    private RealmList<TelephoneEtablissementBean> agenceTelList;
    private RealmList<TelephoneEtablissementBean> agenceFaxList;
    /**
     * Each PlageDatesBean element describes one closure range. The list is null on a plain
     * instance until it is set.
     */
    private RealmList<PlageDatesBean> agenceFermeturesExceptionnelles;
    private String agenceType;
    private RealmList<RealmString> agenceDetails;

    /**
     * The dr block mirrors the agence fields one for one, except that it adds a single drTel
     * String beside drTelList and has drHoraires lines instead of a details list, so code handling
     * both blocks cannot treat them as identical.
     */
    private String drId;
    private String drLibelle;
    private String drCodePostal;
    private String drComplementAdresse1;
    private String drComplementAdresse2;
    private String drRue;
    private String drVille;
    private String drPays;
    private String drLatitude;
    private String drLongitude;
    private RealmList<TelephoneEtablissementBean> drTelList;
    private RealmList<TelephoneEtablissementBean> drFaxList;
    private RealmList<PlageDatesBean> drFermeturesExceptionnelles;
    private String drType;
    /**
     * drTel is independent of drTelList. Nothing in this class keeps them consistent, so one may
     * be set while the other stays null or empty.
     */
    private String drTel;
    private RealmList<RealmString> drHoraires;

    /**
     * Three phone numbers kept as plain Strings, each read and written on its own with no format
     * check.
     */
    private String numTelEpargne;
    private String numTelAssurance;
    private String numTelSante;
    /**
     * nbContratSante is an int that defaults to 0, so a user whose count is zero and one whose
     * count was never set both read as 0.
     */
    private int nbContratSante;

    /**
     * partenariats holds Partenariat objects; like the other lists it stays null on a plain
     * instance until setPartenariats assigns one.
     */
    private RealmList<Partenariat> partenariats;

    /**
     * competences holds RealmString elements and follows the same null-until-set rule as profils.
     */
    private RealmList<RealmString> competences;

    /**
     * The affil fields hold a nature, two category levels, start and end dates and an activity
     * percentage; the dates are Strings, so ordering or comparing them needs parsing by the
     * caller.
     */
    private String affilNature;
    private String affilCategorieProfessionnelle;
    private String affilSousCategorie;
    private String affilDateDebut;
    private String affilDateFin;
    /**
     * affilPourcentageActivite is an int with no range check, so the setter keeps values such as
     * -5 or 150 as given; it defaults to 0.
     */
    private int affilPourcentageActivite;

    /**
     * entrepriseMuna and entrepriseSiret are ordinary nullable Strings, separate from the muna
     * primary key and not keys themselves.
     */
    private String entrepriseMuna;
    private String entrepriseSiret;

    /**
     * eligibiliteMedecinDirect is a String rather than a boolean, so callers compare its text, and
     * it is null when never set.
     */
    private String eligibiliteMedecinDirect;

    /**
     * Constructeur par défaut. Nécessaire
     */
    public UserData() {
        // les proxies Realm doivent recevoir leur contexte d'objet
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$muna rather than the field, so a subclass overriding that accessor
     * supplies the value. On a plain instance the result is the field, or null before setMuna has
     * been called.
     */
    public String getMuna() {
        return realmGet$muna();
    }

    /**
     * Writes through realmSet$muna; on a plain instance this only assigns the field, so the value
     * reaches a database only when the object is later stored.
     */
    public void setMuna(String muna) {
        realmSet$muna(muna);
    }

    public String getGroupeEntreprises() {
        return realmGet$groupeEntreprises();
    }

    public void setGroupeEntreprises(String groupeEntreprises) {
        realmSet$groupeEntreprises(groupeEntreprises);
    }

    public String getCivilite() {
        return realmGet$civilite();
    }

    public void setCivilite(String civilite) {
        realmSet$civilite(civilite);
    }

    public String getNom() {
        return realmGet$nom();
    }

    public void setNom(String nom) {
        realmSet$nom(nom);
    }

    public String getPrenom() {
        return realmGet$prenom();
    }

    public void setPrenom(String prenom) {
        realmSet$prenom(prenom);
    }

    public String getNumeroSS() {
        return realmGet$numeroSS();
    }

    public void setNumeroSS(String numeroSS) {
        realmSet$numeroSS(numeroSS);
    }

    public String getAdresseLigne1() {
        return realmGet$adresseLigne1();
    }

    public void setAdresseLigne1(String adresseLigne1) {
        realmSet$adresseLigne1(adresseLigne1);
    }

    public String getAdresseLigne2() {
        return realmGet$adresseLigne2();
    }

    public void setAdresseLigne2(String adresseLigne2) {
        realmSet$adresseLigne2(adresseLigne2);
    }

    public String getCodePostal() {
        return realmGet$codePostal();
    }

    public void setCodePostal(String codePostal) {
        realmSet$codePostal(codePostal);
    }

    public String getVille() {
        return realmGet$ville();
    }

    public void setVille(String ville) {
        realmSet$ville(ville);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    /**
     * Boolean properties use the isX naming. The result is never null because the backing field is
     * primitive.
     */
    public boolean isEmailNPAI() {
        return realmGet$emailNPAI();
    }

    public void setEmailNPAI(boolean emailNPAI) {
        realmSet$emailNPAI(emailNPAI);
    }

    /**
     * Returns the raw text with no parsing, so a stored "12" comes back as the String "12", and a
     * null stays null.
     */
    public String getNbMessagesNonLus() {
        return realmGet$nbMessagesNonLus();
    }

    public void setNbMessagesNonLus(String nbMessagesNonLus) {
        realmSet$nbMessagesNonLus(nbMessagesNonLus);
    }

    public String getDernierRemboursementSante() {
        return realmGet$dernierRemboursementSante();
    }

    public void setDernierRemboursementSante(String dernierRemboursementSante) {
        realmSet$dernierRemboursementSante(dernierRemboursementSante);
    }

    public String getDernierPaiement() {
        return realmGet$dernierPaiement();
    }

    public void setDernierPaiement(String dernierPaiement) {
        realmSet$dernierPaiement(dernierPaiement);
    }

    /**
     * In this class's accessor the list itself is returned, not a copy, so adding a RealmString to
     * the result changes this object's profils directly.
     */
    public RealmList<RealmString> getProfils() {
        return realmGet$profils();
    }

    /**
     * Replaces the whole list reference. The previous list is no longer held by this instance, and
     * passing null leaves profils null.
     */
    public void setProfils(RealmList<RealmString> profils) {
        realmSet$profils(profils);
    }

    public boolean isDecede() {
        return realmGet$decede();
    }

    public void setDecede(boolean decede) {
        realmSet$decede(decede);
    }

    public boolean isPremiereConnexion() {
        return realmGet$premiereConnexion();
    }

    public void setPremiereConnexion(boolean premiereConnexion) {
        realmSet$premiereConnexion(premiereConnexion);
    }

    public boolean isAbonnementProvisoire() {
        return realmGet$abonnementProvisoire();
    }

    public void setAbonnementProvisoire(boolean abonnementProvisoire) {
        realmSet$abonnementProvisoire(abonnementProvisoire);
    }

    public boolean isHasConjointDecede() {
        return realmGet$hasConjointDecede();
    }

    public void setHasConjointDecede(boolean hasConjointDecede) {
        realmSet$hasConjointDecede(hasConjointDecede);
    }

    /**
     * Returns only the date half of the last connection; pair it with getHeureDerniereConnexion
     * for the full moment.
     */
    public String getDateDerniereConnexion() {
        return realmGet$dateDerniereConnexion();
    }

    public void setDateDerniereConnexion(String dateDerniereConnexion) {
        realmSet$dateDerniereConnexion(dateDerniereConnexion);
    }

    public String getHeureDerniereConnexion() {
        return realmGet$heureDerniereConnexion();
    }

    public void setHeureDerniereConnexion(String heureDerniereConnexion) {
        realmSet$heureDerniereConnexion(heureDerniereConnexion);
    }

    public boolean isFinPartenariatMBTPSE() {
        return realmGet$finPartenariatMBTPSE();
    }

    public void setFinPartenariatMBTPSE(boolean finPartenariatMBTPSE) {
        realmSet$finPartenariatMBTPSE(finPartenariatMBTPSE);
    }

    public boolean isMaintienDroitsFM() {
        return realmGet$maintienDroitsFM();
    }

    public void setMaintienDroitsFM(boolean maintienDroitsFM) {
        realmSet$maintienDroitsFM(maintienDroitsFM);
    }

    public String getAgenceId() {
        return realmGet$agenceId();
    }

    public void setAgenceId(String agenceId) {
        realmSet$agenceId(agenceId);
    }

    public String getAgenceLibelle() {
        return realmGet$agenceLibelle();
    }

    public void setAgenceLibelle(String agenceLibelle) {
        realmSet$agenceLibelle(agenceLibelle);
    }

    public String getAgenceCodePostal() {
        return realmGet$agenceCodePostal();
    }

    public void setAgenceCodePostal(String agenceCodePostal) {
        realmSet$agenceCodePostal(agenceCodePostal);
    }

    public String getAgenceComplementAdresse1() {
        return realmGet$agenceComplementAdresse1();
    }

    public void setAgenceComplementAdresse1(String agenceComplementAdresse1) {
        realmSet$agenceComplementAdresse1(agenceComplementAdresse1);
    }

    public String getAgenceComplementAdresse2() {
        return realmGet$agenceComplementAdresse2();
    }

    public void setAgenceComplementAdresse2(String agenceComplementAdresse2) {
        realmSet$agenceComplementAdresse2(agenceComplementAdresse2);
    }

    public String getAgenceRue() {
        return realmGet$agenceRue();
    }

    public void setAgenceRue(String agenceRue) {
        realmSet$agenceRue(agenceRue);
    }

    public String getAgenceVille() {
        return realmGet$agenceVille();
    }

    public void setAgenceVille(String agenceVille) {
        realmSet$agenceVille(agenceVille);
    }

    public String getAgencePays() {
        return realmGet$agencePays();
    }

    public void setAgencePays(String agencePays) {
        realmSet$agencePays(agencePays);
    }

    /**
     * Returns the latitude text unchanged. It must be paired with getAgenceLongitude, and both
     * must be non-null and numeric before they form a usable coordinate.
     */
    public String getAgenceLatitude() {
        return realmGet$agenceLatitude();
    }

    public void setAgenceLatitude(String agenceLatitude) {
        realmSet$agenceLatitude(agenceLatitude);
    }

    public String getAgenceLongitude() {
        return realmGet$agenceLongitude();
    }

    public void setAgenceLongitude(String agenceLongitude) {
        realmSet$agenceLongitude(agenceLongitude);
    }

    /**
     * Returns the stored tel list reference, or null if none was set; an empty list and a null
     * list are different states here.
     */
    public RealmList<TelephoneEtablissementBean> getAgenceTelList() {
        return realmGet$agenceTelList();
    }

    public void setAgenceTelList(RealmList<TelephoneEtablissementBean> agenceTelList) {
        realmSet$agenceTelList(agenceTelList);
    }

    public RealmList<TelephoneEtablissementBean> getAgenceFaxList() {
        return realmGet$agenceFaxList();
    }

    public void setAgenceFaxList(RealmList<TelephoneEtablissementBean> agenceFaxList) {
        realmSet$agenceFaxList(agenceFaxList);
    }

    /**
     * Returns the closure ranges as stored. No sorting or filtering happens, so any order or
     * overlap between ranges is preserved.
     */
    public RealmList<PlageDatesBean> getAgenceFermeturesExceptionnelles() {
        return realmGet$agenceFermeturesExceptionnelles();
    }

    public void setAgenceFermeturesExceptionnelles(RealmList<PlageDatesBean> agenceFermeturesExceptionnelles) {
        realmSet$agenceFermeturesExceptionnelles(agenceFermeturesExceptionnelles);
    }

    public String getAgenceType() {
        return realmGet$agenceType();
    }

    public void setAgenceType(String agenceType) {
        realmSet$agenceType(agenceType);
    }

    public RealmList<RealmString> getAgenceDetails() {
        return realmGet$agenceDetails();
    }

    public void setAgenceDetails(RealmList<RealmString> agenceDetails) {
        realmSet$agenceDetails(agenceDetails);
    }

    public String getDrId() {
        return realmGet$drId();
    }

    public void setDrId(String drId) {
        realmSet$drId(drId);
    }

    public String getDrLibelle() {
        return realmGet$drLibelle();
    }

    public void setDrLibelle(String drLibelle) {
        realmSet$drLibelle(drLibelle);
    }

    public String getDrCodePostal() {
        return realmGet$drCodePostal();
    }

    public void setDrCodePostal(String drCodePostal) {
        realmSet$drCodePostal(drCodePostal);
    }

    public String getDrComplementAdresse1() {
        return realmGet$drComplementAdresse1();
    }

    public void setDrComplementAdresse1(String drComplementAdresse1) {
        realmSet$drComplementAdresse1(drComplementAdresse1);
    }

    public String getDrComplementAdresse2() {
        return realmGet$drComplementAdresse2();
    }

    public void setDrComplementAdresse2(String drComplementAdresse2) {
        realmSet$drComplementAdresse2(drComplementAdresse2);
    }

    public String getDrRue() {
        return realmGet$drRue();
    }

    public void setDrRue(String drRue) {
        realmSet$drRue(drRue);
    }

    public String getDrVille() {
        return realmGet$drVille();
    }

    public void setDrVille(String drVille) {
        realmSet$drVille(drVille);
    }

    public String getDrPays() {
        return realmGet$drPays();
    }

    public void setDrPays(String drPays) {
        realmSet$drPays(drPays);
    }

    public String getDrLatitude() {
        return realmGet$drLatitude();
    }

    public void setDrLatitude(String drLatitude) {
        realmSet$drLatitude(drLatitude);
    }

    public String getDrLongitude() {
        return realmGet$drLongitude();
    }

    public void setDrLongitude(String drLongitude) {
        realmSet$drLongitude(drLongitude);
    }

    /**
     * Same contract as getAgenceTelList, for the dr block.
     */
    public RealmList<TelephoneEtablissementBean> getDrTelList() {
        return realmGet$drTelList();
    }

    public void setDrTelList(RealmList<TelephoneEtablissementBean> drTelList) {
        realmSet$drTelList(drTelList);
    }

    public RealmList<TelephoneEtablissementBean> getDrFaxList() {
        return realmGet$drFaxList();
    }

    public void setDrFaxList(RealmList<TelephoneEtablissementBean> drFaxList) {
        realmSet$drFaxList(drFaxList);
    }

    public RealmList<PlageDatesBean> getDrFermeturesExceptionnelles() {
        return realmGet$drFermeturesExceptionnelles();
    }

    public void setDrFermeturesExceptionnelles(RealmList<PlageDatesBean> drFermeturesExceptionnelles) {
        realmSet$drFermeturesExceptionnelles(drFermeturesExceptionnelles);
    }

    public String getDrType() {
        return realmGet$drType();
    }

    public void setDrType(String drType) {
        realmSet$drType(drType);
    }

    /**
     * Returns the single dr phone String, which is not derived from drTelList; the two can
     * disagree.
     */
    public String getDrTel() {
        return realmGet$drTel();
    }

    public void setDrTel(String drTel) {
        realmSet$drTel(drTel);
    }

    /**
     * Returns the stored drHoraires list by reference, or null when never set.
     */
    public RealmList<RealmString> getDrHoraires() {
        return realmGet$drHoraires();
    }

    public void setDrHoraires(RealmList<RealmString> drHoraires) {
        realmSet$drHoraires(drHoraires);
    }

    public String getNumTelEpargne() {
        return realmGet$numTelEpargne();
    }

    public void setNumTelEpargne(String numTelEpargne) {
        realmSet$numTelEpargne(numTelEpargne);
    }

    public String getNumTelAssurance() {
        return realmGet$numTelAssurance();
    }

    public void setNumTelAssurance(String numTelAssurance) {
        realmSet$numTelAssurance(numTelAssurance);
    }

    public String getNumTelSante() {
        return realmGet$numTelSante();
    }

    public void setNumTelSante(String numTelSante) {
        realmSet$numTelSante(numTelSante);
    }

    /**
     * Returns the stored int through realmGet$nbContratSante; 0 means either no contract or an
     * unset value, given the field's default.
     */
    public int getNbContratSante() {
        return realmGet$nbContratSante();
    }

    public void setNbContratSante(int nbContratSante) {
        realmSet$nbContratSante(nbContratSante);
    }

    /**
     * Returns the partenariats list reference; changes made to it through this reference affect
     * this object's list.
     */
    public RealmList<Partenariat> getPartenariats() {
        return realmGet$partenariats();
    }

    public void setPartenariats(RealmList<Partenariat> partenariats) {
        realmSet$partenariats(partenariats);
    }

    public RealmList<RealmString> getCompetences() {
        return realmGet$competences();
    }

    public void setCompetences(RealmList<RealmString> competences) {
        realmSet$competences(competences);
    }

    public String getAffilNature() {
        return realmGet$affilNature();
    }

    public void setAffilNature(String affilNature) {
        realmSet$affilNature(affilNature);
    }

    public String getAffilCategorieProfessionnelle() {
        return realmGet$affilCategorieProfessionnelle();
    }

    public void setAffilCategorieProfessionnelle(String affilCategorieProfessionnelle) {
        realmSet$affilCategorieProfessionnelle(affilCategorieProfessionnelle);
    }

    public String getAffilSousCategorie() {
        return realmGet$affilSousCategorie();
    }

    public void setAffilSousCategorie(String affilSousCategorie) {
        realmSet$affilSousCategorie(affilSousCategorie);
    }

    public String getAffilDateDebut() {
        return realmGet$affilDateDebut();
    }

    public void setAffilDateDebut(String affilDateDebut) {
        realmSet$affilDateDebut(affilDateDebut);
    }

    public String getAffilDateFin() {
        return realmGet$affilDateFin();
    }

    public void setAffilDateFin(String affilDateFin) {
        realmSet$affilDateFin(affilDateFin);
    }

    /**
     * For example, after setAffilPourcentageActivite(80) on a plain instance, this returns 80 by
     * reading the field through realmGet$affilPourcentageActivite.
     */
    public int getAffilPourcentageActivite() {
        return realmGet$affilPourcentageActivite();
    }

    public void setAffilPourcentageActivite(int affilPourcentageActivite) {
        realmSet$affilPourcentageActivite(affilPourcentageActivite);
    }

    /**
     * Returns the entreprise identifier text, unrelated to getMuna's value.
     */
    public String getEntrepriseMuna() {
        return realmGet$entrepriseMuna();
    }

    public void setEntrepriseMuna(String entrepriseMuna) {
        realmSet$entrepriseMuna(entrepriseMuna);
    }

    public String getEntrepriseSiret() {
        return realmGet$entrepriseSiret();
    }

    public void setEntrepriseSiret(String entrepriseSiret) {
        realmSet$entrepriseSiret(entrepriseSiret);
    }

    /**
     * Returns the eligibility text as stored; callers decide how to interpret it.
     */
    public String getEligibiliteMedecinDirect() {
        return realmGet$eligibiliteMedecinDirect();
    }

    public void setEligibiliteMedecinDirect(String eligibiliteMedecinDirect) {
        realmSet$eligibiliteMedecinDirect(eligibiliteMedecinDirect);
    }

    /**
     * The realmGet$ methods below are the actual reads. In this class each returns its field as
     * is, with no null handling or copying, and the public getters above call them. They are
     * ordered alphabetically by field name rather than by declaration order, so look a field's
     * accessor up by name.
     */
    @Override
    public boolean realmGet$abonnementProvisoire() {
        return abonnementProvisoire;
    }

    @Override
    public String realmGet$adresseLigne1() {
        return adresseLigne1;
    }

    @Override
    public String realmGet$adresseLigne2() {
        return adresseLigne2;
    }

    @Override
    public String realmGet$affilCategorieProfessionnelle() {
        return affilCategorieProfessionnelle;
    }

    @Override
    public String realmGet$affilDateDebut() {
        return affilDateDebut;
    }

    @Override
    public String realmGet$affilDateFin() {
        return affilDateFin;
    }

    @Override
    public String realmGet$affilNature() {
        return affilNature;
    }

    /**
     * Returns the primitive percentage; there is no null case, only the default 0.
     */
    @Override
    public int realmGet$affilPourcentageActivite() {
        return affilPourcentageActivite;
    }

    @Override
    public String realmGet$affilSousCategorie() {
        return affilSousCategorie;
    }

    @Override
    public String realmGet$agenceCodePostal() {
        return agenceCodePostal;
    }

    @Override
    public String realmGet$agenceComplementAdresse1() {
        return agenceComplementAdresse1;
    }

    @Override
    public String realmGet$agenceComplementAdresse2() {
        return agenceComplementAdresse2;
    }

    /**
     * Returns the field reference itself, so the caller and this object share the same list.
     */
    @Override
    public RealmList<RealmString> realmGet$agenceDetails() {
        return agenceDetails;
    }

    @Override
    public RealmList<TelephoneEtablissementBean> realmGet$agenceFaxList() {
        return agenceFaxList;
    }

    @Override
    public RealmList<PlageDatesBean> realmGet$agenceFermeturesExceptionnelles() {
        return agenceFermeturesExceptionnelles;
    }

    @Override
    public String realmGet$agenceId() {
        return agenceId;
    }

    @Override
    public String realmGet$agenceLatitude() {
        return agenceLatitude;
    }

    @Override
    public String realmGet$agenceLibelle() {
        return agenceLibelle;
    }

    @Override
    public String realmGet$agenceLongitude() {
        return agenceLongitude;
    }

    @Override
    public String realmGet$agencePays() {
        return agencePays;
    }

    @Override
    public String realmGet$agenceRue() {
        return agenceRue;
    }

    @Override
    public RealmList<TelephoneEtablissementBean> realmGet$agenceTelList() {
        return agenceTelList;
    }

    @Override
    public String realmGet$agenceType() {
        return agenceType;
    }

    @Override
    public String realmGet$agenceVille() {
        return agenceVille;
    }

    @Override
    public String realmGet$civilite() {
        return civilite;
    }

    @Override
    public String realmGet$codePostal() {
        return codePostal;
    }

    @Override
    public RealmList<RealmString> realmGet$competences() {
        return competences;
    }

    @Override
    public String realmGet$dateDerniereConnexion() {
        return dateDerniereConnexion;
    }

    /**
     * Primitive read, false unless realmSet$decede stored true.
     */
    @Override
    public boolean realmGet$decede() {
        return decede;
    }

    @Override
    public String realmGet$dernierPaiement() {
        return dernierPaiement;
    }

    @Override
    public String realmGet$dernierRemboursementSante() {
        return dernierRemboursementSante;
    }

    @Override
    public String realmGet$drCodePostal() {
        return drCodePostal;
    }

    @Override
    public String realmGet$drComplementAdresse1() {
        return drComplementAdresse1;
    }

    @Override
    public String realmGet$drComplementAdresse2() {
        return drComplementAdresse2;
    }

    @Override
    public RealmList<TelephoneEtablissementBean> realmGet$drFaxList() {
        return drFaxList;
    }

    @Override
    public RealmList<PlageDatesBean> realmGet$drFermeturesExceptionnelles() {
        return drFermeturesExceptionnelles;
    }

    @Override
    public RealmList<RealmString> realmGet$drHoraires() {
        return drHoraires;
    }

    @Override
    public String realmGet$drId() {
        return drId;
    }

    @Override
    public String realmGet$drLatitude() {
        return drLatitude;
    }

    @Override
    public String realmGet$drLibelle() {
        return drLibelle;
    }

    @Override
    public String realmGet$drLongitude() {
        return drLongitude;
    }

    @Override
    public String realmGet$drPays() {
        return drPays;
    }

    @Override
    public String realmGet$drRue() {
        return drRue;
    }

    @Override
    public String realmGet$drTel() {
        return drTel;
    }

    @Override
    public RealmList<TelephoneEtablissementBean> realmGet$drTelList() {
        return drTelList;
    }

    @Override
    public String realmGet$drType() {
        return drType;
    }

    @Override
    public String realmGet$drVille() {
        return drVille;
    }

    @Override
    public String realmGet$eligibiliteMedecinDirect() {
        return eligibiliteMedecinDirect;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public boolean realmGet$emailNPAI() {
        return emailNPAI;
    }

    @Override
    public String realmGet$entrepriseMuna() {
        return entrepriseMuna;
    }

    @Override
    public String realmGet$entrepriseSiret() {
        return entrepriseSiret;
    }

    @Override
    public boolean realmGet$finPartenariatMBTPSE() {
        return finPartenariatMBTPSE;
    }

    @Override
    public String realmGet$groupeEntreprises() {
        return groupeEntreprises;
    }

    @Override
    public boolean realmGet$hasConjointDecede() {
        return hasConjointDecede;
    }

    @Override
    public String realmGet$heureDerniereConnexion() {
        return heureDerniereConnexion;
    }

    @Override
    public boolean realmGet$maintienDroitsFM() {
        return maintienDroitsFM;
    }

    /**
     * Returns the primary-key field directly; the public getMuna relies on this method for its
     * result.
     */
    @Override
    public String realmGet$muna() {
        return muna;
    }

    /**
     * Returns the contract count field, 0 by default.
     */
    @Override
    public int realmGet$nbContratSante() {
        return nbContratSante;
    }

    @Override
    public String realmGet$nbMessagesNonLus() {
        return nbMessagesNonLus;
    }

    @Override
    public String realmGet$nom() {
        return nom;
    }

    @Override
    public String realmGet$numTelAssurance() {
        return numTelAssurance;
    }

    @Override
    public String realmGet$numTelEpargne() {
        return numTelEpargne;
    }

    @Override
    public String realmGet$numTelSante() {
        return numTelSante;
    }

    @Override
    public String realmGet$numeroSS() {
        return numeroSS;
    }

    /**
     * Returns the list reference held in the field, or null if it was never assigned.
     */
    @Override
    public RealmList<Partenariat> realmGet$partenariats() {
        return partenariats;
    }

    @Override
    public boolean realmGet$premiereConnexion() {
        return premiereConnexion;
    }

    @Override
    public String realmGet$prenom() {
        return prenom;
    }

    @Override
    public RealmList<RealmString> realmGet$profils() {
        return profils;
    }

    /**
     * Last of the realmGet$ readers; the realmSet$ writers follow in the same alphabetical order.
     */
    @Override
    public String realmGet$ville() {
        return ville;
    }

    /**
     * The realmSet$ methods below are the actual writes: each assigns its argument to the field
     * with no check, so null Strings and null lists are stored as given and list arguments are
     * kept by reference. The public setters above call them, so overriding one of these changes
     * what the matching setter does.
     */
    @Override
    public void realmSet$abonnementProvisoire(boolean abonnementProvisoire) {
        this.abonnementProvisoire = abonnementProvisoire;
    }

    @Override
    public void realmSet$adresseLigne1(String adresseLigne1) {
        this.adresseLigne1 = adresseLigne1;
    }

    @Override
    public void realmSet$adresseLigne2(String adresseLigne2) {
        this.adresseLigne2 = adresseLigne2;
    }

    @Override
    public void realmSet$affilCategorieProfessionnelle(String affilCategorieProfessionnelle) {
        this.affilCategorieProfessionnelle = affilCategorieProfessionnelle;
    }

    @Override
    public void realmSet$affilDateDebut(String affilDateDebut) {
        this.affilDateDebut = affilDateDebut;
    }

    @Override
    public void realmSet$affilDateFin(String affilDateFin) {
        this.affilDateFin = affilDateFin;
    }

    @Override
    public void realmSet$affilNature(String affilNature) {
        this.affilNature = affilNature;
    }

    /**
     * Stores any int unchanged, including negatives or values above 100.
     */
    @Override
    public void realmSet$affilPourcentageActivite(int affilPourcentageActivite) {
        this.affilPourcentageActivite = affilPourcentageActivite;
    }

    @Override
    public void realmSet$affilSousCategorie(String affilSousCategorie) {
        this.affilSousCategorie = affilSousCategorie;
    }

    @Override
    public void realmSet$agenceCodePostal(String agenceCodePostal) {
        this.agenceCodePostal = agenceCodePostal;
    }

    @Override
    public void realmSet$agenceComplementAdresse1(String agenceComplementAdresse1) {
        this.agenceComplementAdresse1 = agenceComplementAdresse1;
    }

    @Override
    public void realmSet$agenceComplementAdresse2(String agenceComplementAdresse2) {
        this.agenceComplementAdresse2 = agenceComplementAdresse2;
    }

    /**
     * Keeps the caller's list object; later changes the caller makes to that list show up in this
     * object.
     */
    @Override
    public void realmSet$agenceDetails(RealmList<RealmString> agenceDetails) {
        this.agenceDetails = agenceDetails;
    }

    @Override
    public void realmSet$agenceFaxList(RealmList<TelephoneEtablissementBean> agenceFaxList) {
        this.agenceFaxList = agenceFaxList;
    }

    @Override
    public void realmSet$agenceFermeturesExceptionnelles(RealmList<PlageDatesBean> agenceFermeturesExceptionnelles) {
        this.agenceFermeturesExceptionnelles = agenceFermeturesExceptionnelles;
    }

    @Override
    public void realmSet$agenceId(String agenceId) {
        this.agenceId = agenceId;
    }

    @Override
    public void realmSet$agenceLatitude(String agenceLatitude) {
        this.agenceLatitude = agenceLatitude;
    }

    @Override
    public void realmSet$agenceLibelle(String agenceLibelle) {
        this.agenceLibelle = agenceLibelle;
    }

    @Override
    public void realmSet$agenceLongitude(String agenceLongitude) {
        this.agenceLongitude = agenceLongitude;
    }

    @Override
    public void realmSet$agencePays(String agencePays) {
        this.agencePays = agencePays;
    }

    @Override
    public void realmSet$agenceRue(String agenceRue) {
        this.agenceRue = agenceRue;
    }

    @Override
    public void realmSet$agenceTelList(RealmList<TelephoneEtablissementBean> agenceTelList) {
        this.agenceTelList = agenceTelList;
    }

    @Override
    public void realmSet$agenceType(String agenceType) {
        this.agenceType = agenceType;
    }

    @Override
    public void realmSet$agenceVille(String agenceVille) {
        this.agenceVille = agenceVille;
    }

    @Override
    public void realmSet$civilite(String civilite) {
        this.civilite = civilite;
    }

    @Override
    public void realmSet$codePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    @Override
    public void realmSet$competences(RealmList<RealmString> competences) {
        this.competences = competences;
    }

    @Override
    public void realmSet$dateDerniereConnexion(String dateDerniereConnexion) {
        this.dateDerniereConnexion = dateDerniereConnexion;
    }

    /**
     * Primitive write; there is no way to clear the flag to an unknown state, only true or false.
     */
    @Override
    public void realmSet$decede(boolean decede) {
        this.decede = decede;
    }

    @Override
    public void realmSet$dernierPaiement(String dernierPaiement) {
        this.dernierPaiement = dernierPaiement;
    }

    @Override
    public void realmSet$dernierRemboursementSante(String dernierRemboursementSante) {
        this.dernierRemboursementSante = dernierRemboursementSante;
    }

    @Override
    public void realmSet$drCodePostal(String drCodePostal) {
        this.drCodePostal = drCodePostal;
    }

    @Override
    public void realmSet$drComplementAdresse1(String drComplementAdresse1) {
        this.drComplementAdresse1 = drComplementAdresse1;
    }

    @Override
    public void realmSet$drComplementAdresse2(String drComplementAdresse2) {
        this.drComplementAdresse2 = drComplementAdresse2;
    }

    @Override
    public void realmSet$drFaxList(RealmList<TelephoneEtablissementBean> drFaxList) {
        this.drFaxList = drFaxList;
    }

    @Override
    public void realmSet$drFermeturesExceptionnelles(RealmList<PlageDatesBean> drFermeturesExceptionnelles) {
        this.drFermeturesExceptionnelles = drFermeturesExceptionnelles;
    }

    @Override
    public void realmSet$drHoraires(RealmList<RealmString> drHoraires) {
        this.drHoraires = drHoraires;
    }

    @Override
    public void realmSet$drId(String drId) {
        this.drId = drId;
    }

    @Override
    public void realmSet$drLatitude(String drLatitude) {
        this.drLatitude = drLatitude;
    }

    @Override
    public void realmSet$drLibelle(String drLibelle) {
        this.drLibelle = drLibelle;
    }

    @Override
    public void realmSet$drLongitude(String drLongitude) {
        this.drLongitude = drLongitude;
    }

    @Override
    public void realmSet$drPays(String drPays) {
        this.drPays = drPays;
    }

    @Override
    public void realmSet$drRue(String drRue) {
        this.drRue = drRue;
    }

    /**
     * Sets drTel alone; drTelList is left untouched.
     */
    @Override
    public void realmSet$drTel(String drTel) {
        this.drTel = drTel;
    }

    @Override
    public void realmSet$drTelList(RealmList<TelephoneEtablissementBean> drTelList) {
        this.drTelList = drTelList;
    }

    @Override
    public void realmSet$drType(String drType) {
        this.drType = drType;
    }

    @Override
    public void realmSet$drVille(String drVille) {
        this.drVille = drVille;
    }

    @Override
    public void realmSet$eligibiliteMedecinDirect(String eligibiliteMedecinDirect) {
        this.eligibiliteMedecinDirect = eligibiliteMedecinDirect;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    @Override
    public void realmSet$emailNPAI(boolean emailNPAI) {
        this.emailNPAI = emailNPAI;
    }

    @Override
    public void realmSet$entrepriseMuna(String entrepriseMuna) {
        this.entrepriseMuna = entrepriseMuna;
    }

    @Override
    public void realmSet$entrepriseSiret(String entrepriseSiret) {
        this.entrepriseSiret = entrepriseSiret;
    }

    @Override
    public void realmSet$finPartenariatMBTPSE(boolean finPartenariatMBTPSE) {
        this.finPartenariatMBTPSE = finPartenariatMBTPSE;
    }

    @Override
    public void realmSet$groupeEntreprises(String groupeEntreprises) {
        this.groupeEntreprises = groupeEntreprises;
    }

    @Override
    public void realmSet$hasConjointDecede(boolean hasConjointDecede) {
        this.hasConjointDecede = hasConjointDecede;
    }

    @Override
    public void realmSet$heureDerniereConnexion(String heureDerniereConnexion) {
        this.heureDerniereConnexion = heureDerniereConnexion;
    }

    @Override
    public void realmSet$maintienDroitsFM(boolean maintienDroitsFM) {
        this.maintienDroitsFM = maintienDroitsFM;
    }

    /**
     * Assigns the primary-key field directly. On a plain instance nothing checks uniqueness here;
     * Realm enforces that only when the object is stored.
     */
    @Override
    public void realmSet$muna(String muna) {
        this.muna = muna;
    }

    /**
     * Stores the count as given, with no check against negative values.
     */
    @Override
    public void realmSet$nbContratSante(int nbContratSante) {
        this.nbContratSante = nbContratSante;
    }

    @Override
    public void realmSet$nbMessagesNonLus(String nbMessagesNonLus) {
        this.nbMessagesNonLus = nbMessagesNonLus;
    }

    @Override
    public void realmSet$nom(String nom) {
        this.nom = nom;
    }

    @Override
    public void realmSet$numTelAssurance(String numTelAssurance) {
        this.numTelAssurance = numTelAssurance;
    }

    @Override
    public void realmSet$numTelEpargne(String numTelEpargne) {
        this.numTelEpargne = numTelEpargne;
    }

    @Override
    public void realmSet$numTelSante(String numTelSante) {
        this.numTelSante = numTelSante;
    }

    @Override
    public void realmSet$numeroSS(String numeroSS) {
        this.numeroSS = numeroSS;
    }

    /**
     * Keeps the caller's list by reference, and null is accepted.
     */
    @Override
    public void realmSet$partenariats(RealmList<Partenariat> partenariats) {
        this.partenariats = partenariats;
    }

    @Override
    public void realmSet$premiereConnexion(boolean premiereConnexion) {
        this.premiereConnexion = premiereConnexion;
    }

    @Override
    public void realmSet$prenom(String prenom) {
        this.prenom = prenom;
    }

    /**
     * Replaces profils with the given reference; passing null leaves getProfils returning null.
     */
    @Override
    public void realmSet$profils(RealmList<RealmString> profils) {
        this.profils = profils;
    }

    /**
     * Final writer: assigns ville unchanged, and null is accepted like any other String here.
     */
    @Override
    public void realmSet$ville(String ville) {
        this.ville = ville;
    }
}
