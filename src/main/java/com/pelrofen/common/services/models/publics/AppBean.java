/*
 * Holds four String settings, each filled by the four-argument constructor or by its setter and
 * returned unchanged by its getter. The no-argument constructor leaves all four null.
 */
package com.pelrofen.common.services.models.publics;

import java.io.Serializable;

public class AppBean implements Serializable {
	private static final long serialVersionUID = 7761275332365645260L;
	

	private String appVersion;
	private String appInfosVersion;
	/**
	 * A String rather than a boolean, so callers decide what text counts as set, and null is
	 * possible when the no-argument constructor was used.
	 */
	private String appForceUpdate;
	private String appForceUpdateMessage;


	public AppBean() {
	}
	
	
	
    

	public AppBean(String appVersion, String appInfosVersion, String appForceUpdate, String appForceUpdateMessage) {
		super();
		this.appVersion = appVersion;
		this.appInfosVersion = appInfosVersion;
		this.appForceUpdate = appForceUpdate;
		this.appForceUpdateMessage = appForceUpdateMessage;
	}



	public String getAppVersion() {
		return appVersion;
	}



	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}



	public String getAppInfosVersion() {
		return appInfosVersion;
	}



	public void setAppInfosVersion(String appInfosVersion) {
		this.appInfosVersion = appInfosVersion;
	}



	public String getAppForceUpdate() {
		return appForceUpdate;
	}



	public void setAppForceUpdate(String appForceUpdate) {
		this.appForceUpdate = appForceUpdate;
	}



	public String getAppForceUpdateMessage() {
		return appForceUpdateMessage;
	}



	public void setAppForceUpdateMessage(String appForceUpdateMessage) {
		this.appForceUpdateMessage = appForceUpdateMessage;
	}

	
	

}
