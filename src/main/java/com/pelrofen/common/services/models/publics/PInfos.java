/*
 * Describes one application on the device: its label, package name, version name and code, an
 * installed flag and its icon. The icon is transient, so after deserialization it is null and must
 * be set again before use.
 */
package com.pelrofen.common.services.models.publics;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * Une application installée sur l'appareil.
 */
public class PInfos implements Serializable {

    private static final long serialVersionUID = 4598948715364013648L;

    private String appname;
    private String pname;
    private String versionName;
    /**
     * Primitive int and boolean default to 0 and false. An instance never filled therefore reads
     * as not installed, with version code 0.
     */
    private int versionCode;
    private boolean installed;
    /**
     * Loaded from the package manager on the device; not serialized.
     */
    private transient Drawable icon;

    public String getAppname() {
        return appname;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
