/*
 * Holds a date range as two Strings, dateAu and dateDu, with no parsing, ordering or format check
 * between them.
 */
package com.pelrofen.common.services.models.technique;

import java.io.Serializable;

/**
 * Littering Bean Class PlageDatesBean
 * 
 * @package com.pelrofen.common.services.models.technique
 * @file PlageDatesBean.java
 */
public class PlageDatesBean implements Serializable {

	private static final long serialVersionUID = -2326803306825846137L;

    // Attributs
	private String dateAu;
	private String dateDu;

	// Constructeur vide
	public PlageDatesBean() {
		super();
	}

	// Constructeur complet
	public PlageDatesBean(String dateAu, String dateDu) {
		// Parameters arrive dateAu first, then dateDu. Both are Strings, so a call with the two
		// swapped still compiles and stores them reversed.
		super();
		this.dateAu = dateAu;
		this.dateDu = dateDu;
	}

	// Getteurs & Setteurs

	public String getDateAu() {
		return dateAu;
	}

	public void setDateAu(String dateAu) {
		this.dateAu = dateAu;
	}

	public String getDateDu() {
		return dateDu;
	}

	public void setDateDu(String dateDu) {
		this.dateDu = dateDu;
	}
}
