/*
 * Gathers CodeActeFmBean items into a serializable list that stays null until the first addCode or
 * setListeCodes call.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CodesActeBean implements Serializable {

	private static final long serialVersionUID = 5738330360114461074L;
	List<CodeActeFmBean> listeCodes = null;

	public List<CodeActeFmBean> getListeCodes() {
		return listeCodes;
	}

	public void setListeCodes(List<CodeActeFmBean> listeCodes) {
		this.listeCodes = listeCodes;
	}

	/**
	 * Creating the list on first use lets adding work even after setListeCodes(null); a list given
	 * to the setter is modified directly.
	 */
	public void addCode(CodeActeFmBean code) {
		if (listeCodes == null)
			listeCodes = new ArrayList<CodeActeFmBean>();

		listeCodes.add(code);
	}

}
