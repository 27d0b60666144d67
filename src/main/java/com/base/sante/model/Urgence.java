/*
 * Holds one emergency service as a plain Serializable bean and derives its distance from the user
 * on demand. The coordinates, set through setters, stay boxed so that a missing latitude or
 * longitude is null. calculDistance turns them into a kilometre value that getDistance then
 * returns. distance has no setter, so it changes only through calculDistance.
 */
package com.base.sante.model;

import android.location.Location;

import java.io.Serializable;

/**
 * Service d'urgence lu dans la base locale des urgences, avec sa distance à l'utilisateur.
 */
public class Urgence implements Serializable {

    /**
     * Kept fixed so serialized instances stay readable after compatible changes; altering it makes
     * previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -4460235127305745611L;

    private String nom;
    private String adresse;
    private String code_postal;
    private String ville;
    private String telephone;
    private String description;
    private Double latitude;
    private Double longitude;
    /**
     * Distance to the user in kilometres, one decimal; null while unknown.
     */
    private Float distance;

    /**
     * Computes the distance from the given position, or resets it to null when the position or
     * the coordinates are missing.
     */
    public void calculDistance(Location position) {
        // Any earlier distance is cleared rather than kept, so a stale value is never returned for
        // a missing position.
        if (position == null || latitude == null || longitude == null) {
            distance = null;
            return;
        }
        // A one-element array receives only the distance in metres; a longer array would also
        // receive bearings.
        float[] results = new float[1];
        Location.distanceBetween(position.getLatitude(), position.getLongitude(), latitude, longitude, results);
        // Converts metres to kilometres rounded to one decimal: 12345 m gives 123.45, which rounds
        // to 123, and dividing by 10 gives 12.3.
        distance = Math.round(results[0] / 100f) / 10f;
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getAdresse() {
        return adresse;
    }

    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    public String getCode_postal() {
        return code_postal;
    }

    public void setCode_postal(String code_postal) {
        this.code_postal = code_postal;
    }

    public String getVille() {
        return ville;
    }

    public void setVille(String ville) {
        this.ville = ville;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Float getDistance() {
        return distance;
    }
}
