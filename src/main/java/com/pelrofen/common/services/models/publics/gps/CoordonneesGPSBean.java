package com.pelrofen.common.services.models.publics.gps;

import java.io.Serializable;

/**
 * Littering Bean Class CoordonneesGPSBean
 *
 * @package com.pelrofen.common.services.models.publics.gps
 * @file CoordonneesGPSBean.java
 */
public class CoordonneesGPSBean implements Serializable {

    /**
     * Keep this value fixed while the serialized form must stay readable by peers built from this
     * class; changing it makes older streams fail to deserialize.
     */
    private static final long serialVersionUID = -4961011337652847195L;

    /**
     * <b>ID :</b> Identifiant technique du contrat.
     */
    private String ID;
    /**
     * <b>typeID :</b> Une liste de clé-valeurs représentant les types de données que peut contenir le champ ID. Cette liste de valeurs se
     * nomme DIVID_APPL_WS. Par exemple, la valeur 10 sera ajoutée avec la valeur de l’identifiant technique.
     */
    private String typeID;
    /**
     * <b>typeAdresse :</b> Chaîne de 2 caractères correspondant au type de l'adresse :<BR>
     * <li>SG : Adresse pour les systèmes de gestion,</li> <li>FV : Adresse de facturation,</li> <li>BA : Boite aux lettres,</li>
     * <li>AT : Adresse à portée fiscale.</li>
     */
    private String typeAdresse;
    /**
     * <b>adresse :</b> Adresse postale du partenaire de l'entreprise.
     */
    private AdresseBean adresse;
    /**
     * <b>partenaire :</b> Partenaire à l'origine de la mise à jour des informations GPS.
     */
    private String partenaire;
    /**
     * <b>dateCre :</b> Date de création de l’enregistrement GPS.
     */
    private String dateCre;
    /**
     * <b>dateMaj :</b> Date de dernière mise à jour de la localisation GPS.
     */
    private String dateMaj;
    /**
     * <b>autMaj :</b> Partenaire ayant réalisé la dernière mise à jour de la localisation GPS.
     */
    private String autMaj;
    /**
     * <b>verrouille :</b> Indicateur de verrouillage de la localisation par un partenaire. Si oui, un partenaire spécifique a enregistré
     * une information GPS précise et indique qu’aucune autre mise à jour n’est autorisée. Les valeurs disponibles sont :
     * <li> O: Oui,</li>
     * <li> N: Non.</li>
     */
    private String verrouille;

    /**
     * Constructeur
     */
    public CoordonneesGPSBean() {
        // Needed as a no-argument constructor so serializers and frameworks can build the bean and
        // then fill it through setters.
        super();
    }

    /**
     * Constructeur complet
     */
    public CoordonneesGPSBean(String iD, String typeID, String typeAdresse, AdresseBean adresse, String partenaire, String dateCre, String dateMaj, String autMaj, String verrouille) {
        // Every field is stored as given, with no null check, trimming or validation, so callers
        // own the consistency of the codes.
        super();
        // The field is named ID in upper case, so the parameter iD does not shadow it and no
        // "this." is needed here.
        ID = iD;
        this.typeID = typeID;
        this.typeAdresse = typeAdresse;
        // The AdresseBean reference is stored directly, so later changes made through the caller's
        // object show up in this bean.
        this.adresse = adresse;
        this.partenaire = partenaire;
        this.dateCre = dateCre;
        this.dateMaj = dateMaj;
        this.autMaj = autMaj;
        // Kept as a String rather than a boolean, so values other than O and N are stored
        // unchanged.
        this.verrouille = verrouille;
    }

    /**
     * @return the iD.
     */
    public String getID() {
        // The getter is named getID, so bean introspection derives the property name "ID" from it
        // and not "iD".
        return ID;
    }

    /**
     * @param iD the iD to set.
     */
    public void setID(String iD) {
        ID = iD;
    }

    /**
     * @return the typeID.
     */
    public String getTypeID() {
        return typeID;
    }

    /**
     * @param typeID the typeID to set.
     */
    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    /**
     * @return the typeAdresse.
     */
    public String getTypeAdresse() {
        return typeAdresse;
    }

    /**
     * @param typeAdresse the typeAdresse to set.
     */
    public void setTypeAdresse(String typeAdresse) {
        this.typeAdresse = typeAdresse;
    }

    /**
     * @return the adresse.
     */
    public AdresseBean getAdresse() {
        return adresse;
    }

    /**
     * @param adresse the adresse to set.
     */
    public void setAdresse(AdresseBean adresse) {
        this.adresse = adresse;
    }

    /**
     * @return the partenaire.
     */
    public String getPartenaire() {
        return partenaire;
    }

    /**
     * @param partenaire the partenaire to set.
     */
    public void setPartenaire(String partenaire) {
        this.partenaire = partenaire;
    }

    /**
     * @return the dateCre.
     */
    public String getDateCre() {
        return dateCre;
    }

    /**
     * @param dateCre the dateCre to set.
     */
    public void setDateCre(String dateCre) {
        this.dateCre = dateCre;
    }

    /**
     * @return the dateMaj.
     */
    public String getDateMaj() {
        return dateMaj;
    }

    /**
     * @param dateMaj the dateMaj to set.
     */
    public void setDateMaj(String dateMaj) {
        this.dateMaj = dateMaj;
    }

    /**
     * @return the autMaj.
     */
    public String getAutMaj() {
        return autMaj;
    }

    /**
     * @param autMaj the autMaj to set.
     */
    public void setAutMaj(String autMaj) {
        this.autMaj = autMaj;
    }

    /**
     * @return the verrouille.
     */
    public String getVerrouille() {
        return verrouille;
    }

    /**
     * @param verrouille the verrouille to set.
     */
    public void setVerrouille(String verrouille) {
        this.verrouille = verrouille;
    }

}
