/*
 * Describes one beacon by its uuid plus major and minor numbers, alongside a reference text and
 * nid. Every field is set separately through its setter.
 */
package com.pelrofen.common.services.models.publics.gps;

import java.io.Serializable;

/**
 * Un beacon tel que listé par le serveur; nid sert d'identifiant local.
 */
public class BeaconBean implements Serializable {

    private static final long serialVersionUID = 1078420103194394798L;

    /**
     * A boxed Long, so it stays null until set, unlike the two int fields, which default to 0.
     */
    private Long nid;
    private String uuid;
    /**
     * Primitive ints default to 0, so a bean that was never filled reads as major 0, minor 0. That
     * cannot be told apart from a real 0.
     */
    private int major_version;
    private int minor_version;
    private String reference;

    public Long getNid() {
        return nid;
    }

    public void setNid(Long nid) {
        this.nid = nid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public int getMajor_version() {
        return major_version;
    }

    public void setMajor_version(int major_version) {
        this.major_version = major_version;
    }

    public int getMinor_version() {
        return minor_version;
    }

    public void setMinor_version(int minor_version) {
        this.minor_version = minor_version;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }
}
