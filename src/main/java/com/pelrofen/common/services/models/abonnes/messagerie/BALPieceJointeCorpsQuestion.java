package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;

/**
 * @description BAL piece jointe body question
 */
public class BALPieceJointeCorpsQuestion implements Serializable {

	private static final long serialVersionUID = 4558666664032344671L;
	
	private String idGED;
	private String idPJ;

	public BALPieceJointeCorpsQuestion() {
	}

	public BALPieceJointeCorpsQuestion(String idGED, String idPJ) {
		super();
		this.idGED = idGED;
		this.idPJ = idPJ;
	}

	/**
	 * @return the idGED
	 */
	public String getIdGED() {
		return idGED;
	}

	/**
	 * @param idGED the idGED to set
	 */
	public void setIdGED(String idGED) {
		this.idGED = idGED;
	}

	/**
	 * @return the idPJ
	 */
	public String getIdPJ() {
		return idPJ;
	}

	/**
	 * @param idPJ the idPJ to set
	 */
	public void setIdPJ(String idPJ) {
		this.idPJ = idPJ;
	}	
}
