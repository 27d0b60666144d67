/*
 * Carries one document's bytes, checksum string, agent, muna and type, with an integer state that
 * follows the STATE_ constants. Jackson maps it to JSON, skipping unknown incoming properties and
 * the fields marked @JsonIgnore.
 */
package com.pelrofen.common.services.models.publics.ged;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Document implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Indexed by the STATE_ constants below, so STATE_ERROR, which is 3, reads the fourth label.
	 */
	public static final String[] STATE_LABEL = {"En attente", "En cours", "Termin\ufffd", "Erreur"};
	/**
	 * TYPES and TYPES_VALUES both hold two entries, so an index that is valid in one is valid in
	 * the other.
	 */
	public static final String[] TYPES = { "RIB", "Contrat FM"};
	public static final String[] TYPES_VALUES = {"RIB", "INF_STA_FM"};
	public static final int STATE_WAITING = 0;
	public static final int STATE_ONGOING = 1;
	public static final int STATE_TERMINATE = 2;
	public static final int STATE_ERROR = 3;
	
	private String agent;
	private String checksumMD5;
	private byte[] files;
	@JsonIgnore
	private String type;
	private String muna;
	private String type_value;
	/**
	 * Also kept out of JSON, so each deserialized instance starts with a progress of 0.
	 */
	@JsonIgnore
	private int uploadProgress = 0;	
	private int state = 0;				// 0 : Non envoyé - 1 : En cours - 2 : terminé - 3 : Erreur
	private boolean creerEncours;

	public String getAgent() {
		return agent;
	}

	public void setAgent(String agent) {
		this.agent = agent;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Jackson sees this accessor pair as a property named file, not files, and encodes the byte
	 * array as Base64 text.
	 */
	public byte[] getFile() {
		return files;
	}

	public void setFile(byte[] files) {
		this.files = files;
	}

	public int isState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getMuna() {
		return muna;
	}

	public void setMuna(String muna) {
		this.muna = muna;
	}

	public int getState() {
		return state;
	}

	public int getUploadProgress() {
		return uploadProgress;
	}

	public void setUploadProgress(int uploadProgress) {
		this.uploadProgress = uploadProgress;
	}

	public String getChecksumMD5() {
		return checksumMD5;
	}

	public void setChecksumMD5(String checksumMD5) {
		this.checksumMD5 = checksumMD5;
	}

	public String getType_value() {
		return type_value;
	}

	public void setType_value(String type_value) {
		this.type_value = type_value;
	}

	public boolean isCreerEncours() {
		return creerEncours;
	}

	public void setCreerEncours(boolean creerEncours) {
		this.creerEncours = creerEncours;
	}


}
