package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description BAL nouveau message
 */
public class NewMessageBean implements Serializable{
	
	private static final long serialVersionUID = -8073526130241660168L;
	
	private String corps;
	private String sujet;
	private String objet;
	private String typeReponse;
	private String piecesJointes;
	/**
	 * A Boolean wrapper, so null means unset and is not the same as false. Unboxing a null value
	 * into a boolean throws NullPointerException.
	 */
	private Boolean insatisfaction;
	/**
	 * Stored by reference, not copied. piecesJointes is a separate text field that nothing here
	 * keeps in step with this list.
	 */
	private ArrayList<BALPieceJointeBean>  piecesJointesList;
	
	public NewMessageBean() {
	}
	
	public NewMessageBean(String corps, String sujet, String objet, String typeReponse, String piecesJointes,
			Boolean insatisfaction, ArrayList<BALPieceJointeBean> piecesJointesList) {
		super();
		this.corps = corps;
		this.sujet = sujet;
		this.objet = objet;
		this.typeReponse = typeReponse;
		this.piecesJointes = piecesJointes;
		this.insatisfaction = insatisfaction;
		this.piecesJointesList = piecesJointesList;
	}

	
	/**
	 * @return the corps
	 */
	public String getCorps() {
		return corps;
	}

	/**
	 * @param corps the corps to set
	 */
	public void setCorps(String corps) {
		this.corps = corps;
	}

	/**
	 * @return the sujet
	 */
	public String getSujet() {
		return sujet;
	}

	/**
	 * @param sujet the sujet to set
	 */
	public void setSujet(String sujet) {
		this.sujet = sujet;
	}

	/**
	 * @return the objet
	 */
	public String getObjet() {
		return objet;
	}

	/**
	 * @param objet the objet to set
	 */
	public void setObjet(String objet) {
		this.objet = objet;
	}

	/**
	 * @return the typeReponse
	 */
	public String getTypeReponse() {
		return typeReponse;
	}

	/**
	 * @param typeReponse the typeReponse to set
	 */
	public void setTypeReponse(String typeReponse) {
		this.typeReponse = typeReponse;
	}

	/**
	 * @return the piecesJointes
	 */
	public String getPiecesJointes() {
		return piecesJointes;
	}

	/**
	 * @param piecesJointes the piecesJointes to set
	 */
	public void setPiecesJointes(String piecesJointes) {
		this.piecesJointes = piecesJointes;
	}

	/**
	 * @return the insatisfaction
	 */
	public Boolean getInsatisfaction() {
		return insatisfaction;
	}

	/**
	 * @param insatisfaction the insatisfaction to set
	 */
	public void setInsatisfaction(Boolean insatisfaction) {
		this.insatisfaction = insatisfaction;
	}

	/**
	 * @return the piecesJointesList
	 */
	public ArrayList<BALPieceJointeBean> getPiecesJointesList() {
		return piecesJointesList;
	}

	/**
	 * @param piecesJointesList the piecesJointesList to set
	 */
	public void setPiecesJointesList(ArrayList<BALPieceJointeBean> piecesJointesList) {
		this.piecesJointesList = piecesJointesList;
	}

}
