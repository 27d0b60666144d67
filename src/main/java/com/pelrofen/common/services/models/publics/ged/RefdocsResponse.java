/*
 * Wraps a RefdocsGroupeBean list that stays null until set; the setter keeps the caller's list
 * reference.
 */
package com.pelrofen.common.services.models.publics.ged;

import java.util.List;

public class RefdocsResponse {
	private List<RefdocsGroupeBean> refdocsListe;

	public List<RefdocsGroupeBean> getRefdocsListe() {
		return refdocsListe;
	}

	public void setRefdocsListe(List<RefdocsGroupeBean> refdocsListe) {
		this.refdocsListe = refdocsListe;
	}
	
}
