/*
 * Describes one postal address with street, postal code, city, four complement lines and a
 * coordinate pair, all held as Strings. It is the address type used by MajGPSBean and PsBean and
 * the element type of SeveaneListeCPVilleReponse. Nothing here parses or validates the
 * coordinates, so a value like "48.85" stays text until a caller converts it.
 */
package com.pelrofen.common.services.models.abonnes.seveane;

import java.io.Serializable;

public class AdresseBean implements Serializable {
    
    private static final long serialVersionUID = -3362219155097379953L;
    
    private String            longitude;
    
    private String            complement4;
    
    private String            complement3;
    
    private String            complement2;
    
    private String            latitude;
    
    /**
     * complement1 through complement4 are independent fields with no ordering rule, so an address
     * may fill complement3 and leave complement1 null.
     */
    private String            complement1;
    
    private String            codePostal;
    
    private String            rue;
    
    private String            ville;
    
    public AdresseBean() {}
    
    /**
     * Parameter order is longitude, complement4, complement3, complement2, latitude, complement1,
     * codePostal, rue, ville; since every parameter is a String, swapping latitude and longitude
     * or reversing the complements compiles and stores the values in the wrong fields. The no-arg
     * constructor leaves every field null instead.
     */
    public AdresseBean(String longitude, String complement4, String complement3, String complement2,
        String latitude, String complement1, String codePostal, String rue, String ville) {
        this.longitude = longitude;
        this.complement4 = complement4;
        this.complement3 = complement3;
        this.complement2 = complement2;
        this.latitude = latitude;
        this.complement1 = complement1;
        this.codePostal = codePostal;
        this.rue = rue;
        this.ville = ville;
    }
    
    public String getLongitude() {
        return longitude;
    }
    
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }
    
    public String getComplement4() {
        return complement4;
    }
    
    public void setComplement4(String complement4) {
        this.complement4 = complement4;
    }
    
    public String getComplement3() {
        return complement3;
    }
    
    public void setComplement3(String complement3) {
        this.complement3 = complement3;
    }
    
    public String getComplement2() {
        return complement2;
    }
    
    public void setComplement2(String complement2) {
        this.complement2 = complement2;
    }
    
    public String getLatitude() {
        return latitude;
    }
    
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
    
    public String getComplement1() {
        return complement1;
    }
    
    public void setComplement1(String complement1) {
        this.complement1 = complement1;
    }
    
    public String getCodePostal() {
        return codePostal;
    }
    
    public void setCodePostal(String codePostal) {
        this.codePostal = codePostal;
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
}
