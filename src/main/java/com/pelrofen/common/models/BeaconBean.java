/*
 * Sugar ORM record of one beacon: UUID, major and minor numbers and a reference, read and written
 * through plain getters and setters.
 */
package com.pelrofen.common.models;

import com.orm.SugarRecord;

/**
 * Beacon kept in the local Sugar ORM table; its id is the server's nid, so saving a beacon again
 * updates its row.
 */
public class BeaconBean extends SugarRecord {

    private String uuid;
    /**
     * A new bean holds 0 here until the setter is called.
     */
    private int major_version;
    private int minor_version;
    private String reference;

    /**
     * Sugar builds objects from rows through this empty constructor.
     */
    public BeaconBean() {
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
