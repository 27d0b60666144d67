/*
 * Serializable value bean holding application, environnement, organisation and site, plus an error
 * string, all exposed through plain getters and setters.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public final class Issuer implements Serializable {
    /**
     * UID
     */
    private static final long serialVersionUID = -8371969657466742780L;

    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    //region Constructors
    public Issuer() {
        super();
    }

    public Issuer(String app, String env, String org, String site) {
        super();
        this.application = app;
        this.environnement = env;
        this.organisation = org;
        this.site = site;
    }
    //endregion

    //region Getters and setters
	private String application;
	
	private String environnement;
	
	private String organisation;
	
	/**
	 * Field initialisers run before either constructor body. A no-arg instance, or one read from
	 * JSON without a site, keeps "CTN". The four-argument constructor overwrites it, even with
	 * null.
	 */
	private String site = "CTN";

    public String getApplication() {
		return application;
	}

	public void setApplication(String application) {
		this.application = application;
	}

	public String getEnvironnement() {
		return environnement;
	}

	public void setEnvironnement(String environnement) {
		this.environnement = environnement;
	}

	public String getOrganisation() {
		return organisation;
	}

	public void setOrganisation(String organisation) {
		this.organisation = organisation;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}
	
	//endregion
}
