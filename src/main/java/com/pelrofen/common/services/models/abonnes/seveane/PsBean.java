/*
 * Describes one listing entry: a name, an AdresseBean, an identifier with its type, a partner, a
 * telephone and the text values conventionnetpg and tierspayant. It is the element type of
 * SeveaneListePsReponse. Every value except the address is a String kept as given, with no checks.
 */
package com.pelrofen.common.services.models.abonnes.seveane;

import java.io.Serializable;

public class PsBean implements Serializable {
    
    private static final long serialVersionUID = 6270677531439565666L;
    
    /**
     * The address object is stored by reference, so changes made through getAdresse() alter this
     * entry too.
     */
    private AdresseBean       adresse;
    
    private String            nom;
    
    /**
     * Unlike MajGPSBean, this class has no Jackson annotations, so under Jackson's default naming
     * identifiant and typeIdentifiant keep those names rather than becoming id and typeId.
     */
    private String            identifiant;
    
    private String            partenaire;
    
    private String            telephone;
    
    private String            conventionnetpg;
    
    private String            tierspayant;
    
    private String            typeIdentifiant;
    
    private String            typeAdresse;
    
    public PsBean() {}
    
    /**
     * Positional arguments in the order adresse, nom, identifiant, partenaire, telephone,
     * conventionnetpg, tierspayant, typeIdentifiant, typeAdresse, then autre; with nine Strings in
     * a row, moving telephone one slot compiles and stores it in the wrong field.
     */
    public PsBean(AdresseBean adresse, String nom, String identifiant, String partenaire,
        String telephone, String conventionnetpg, String tierspayant, String typeIdentifiant,
        String typeAdresse, String autre) {
        this.adresse = adresse;
        this.nom = nom;
        this.identifiant = identifiant;
        this.partenaire = partenaire;
        this.telephone = telephone;
        this.conventionnetpg = conventionnetpg;
        this.tierspayant = tierspayant;
        this.typeIdentifiant = typeIdentifiant;
        this.typeAdresse = typeAdresse;
    }
    
    public AdresseBean getAdresse() {
        return adresse;
    }
    
    public void setAdresse(AdresseBean adresse) {
        this.adresse = adresse;
    }
    
    public String getNom() {
        return nom;
    }
    
    public void setNom(String nom) {
        this.nom = nom;
    }
    
    public String getIdentifiant() {
        return identifiant;
    }
    
    public void setIdentifiant(String identifiant) {
        this.identifiant = identifiant;
    }
    
    public String getPartenaire() {
        return partenaire;
    }
    
    public void setPartenaire(String partenaire) {
        this.partenaire = partenaire;
    }
    
    public String getTelephone() {
        return telephone;
    }
    
    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
    
    public String getConventionnetpg() {
        return conventionnetpg;
    }
    
    public void setConventionnetpg(String conventionnetpg) {
        this.conventionnetpg = conventionnetpg;
    }
    
    public String getTierspayant() {
        return tierspayant;
    }
    
    public void setTierspayant(String tierspayant) {
        this.tierspayant = tierspayant;
    }
    
    public String getTypeIdentifiant() {
        return typeIdentifiant;
    }
    
    public void setTypeIdentifiant(String typeIdentifiant) {
        this.typeIdentifiant = typeIdentifiant;
    }
    
    public String getTypeAdresse() {
        return typeAdresse;
    }
    
    public void setTypeAdresse(String typeAdresse) {
        this.typeAdresse = typeAdresse;
    }
}
