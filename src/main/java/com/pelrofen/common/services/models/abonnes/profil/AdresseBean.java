/*
 * Holds a postal address and the subscriber id it belongs to, all as text. It is filled either by
 * the seven-argument constructor or by setters after the empty one, and neither path validates.
 * Keeping codePostal a String preserves leading zeros: as an int, "01000" would become 1000.
 */
package com.pelrofen.common.services.models.abonnes.profil;

import java.io.Serializable;

/**
 * Adresse postale de l'abonné; complement1 est le lieu-dit, complement2 le bâtiment.
 */
public class AdresseBean implements Serializable {

    private static final long serialVersionUID = 6898932001417453422L;

    private String codePostal;
    private String complement1;
    private String complement2;
    private String rue;
    private String ville;
    private String pays;
    /**
     * Links the address to its owner; null or empty values are accepted without complaint.
     */
    private String idAbo;

    public AdresseBean() {
    }

    /**
     * The seven Strings come in the order codePostal, complement1, complement2, rue, ville, pays,
     * idAbo. Swapping rue with a complement, or the two complements, compiles and silently files
     * each value in the wrong field.
     */
    public AdresseBean(String codePostal, String complement1, String complement2, String rue, String ville, String pays, String idAbo) {
        this.codePostal = codePostal;
        this.complement1 = complement1;
        this.complement2 = complement2;
        this.rue = rue;
        this.ville = ville;
        this.pays = pays;
        this.idAbo = idAbo;
    }

    public String getCodePostal() {
        return codePostal;
    }

    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
    }

    public String getComplement1() {
        return complement1;
    }

    public void setComplement1(String complement1) {
        this.complement1 = complement1;
    }

    public String getComplement2() {
        return complement2;
    }

    public void setComplement2(String complement2) {
        this.complement2 = complement2;
    }

    public String getRue() {
        return rue;
    }

    public void setRue(String rue) {
        this.rue = rue;
    }

    public String getVille() {
        return ville;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public String getPays() {
        return pays;
    }

    public void setPays(String pays) {
        this.pays = pays;
    }

    public String getIdAbo() {
        return idAbo;
    }

    public void setIdAbo(String idAbo) {
        this.idAbo = idAbo;
    }
}
