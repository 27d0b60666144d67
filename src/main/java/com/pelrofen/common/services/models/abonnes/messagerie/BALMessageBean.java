package com.pelrofen.common.services.models.abonnes.messagerie;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description Bean message bal
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BALMessageBean implements Serializable {

	/**
	 * Unknown JSON properties are skipped rather than failing, so extra fields in the input do not
	 * break reading.
	 */
	private static final long serialVersionUID = -5160214914490069896L;

	/**
	 * Every field except the attachment list is kept as text, and nothing in this class parses or
	 * checks a value.
	 */
	private String heureEnvoi;
	private String id;
	private String type;
	private String dateEnvoi;
	private String sens;
	private String destinataire;
	/**
	 * piecesJointes and piecesJointesList are set independently, and nothing here keeps them
	 * consistent with each other.
	 */
	private String piecesJointes;
	private String supprime;
	private ArrayList<BALPieceJointeBean> piecesJointesList;
	private String idGED;
	private String emeteur;
	private String corps;
	private String lu;
	private String envoi;
	private String objet;

	/**
	 * Kept for JSON binding, which creates the bean empty and fills it through the setters.
	 */
	public BALMessageBean() {
	}

	/**
	 * Fifteen arguments, mostly String, are taken by position. Swapping two of them compiles
	 * without error and silently mixes fields. The list is stored as given, not copied.
	 */
	public BALMessageBean(String heureEnvoi, String id, String type, String dateEnvoi, String sens, String destinataire,
			String piecesJointes, String supprime, ArrayList<BALPieceJointeBean> piecesJointesList, String idGED,
			String emeteur, String corps, String lu, String envoi, String objet) {
		super();
		this.heureEnvoi = heureEnvoi;
		this.id = id;
		this.type = type;
		this.dateEnvoi = dateEnvoi;
		this.sens = sens;
		this.destinataire = destinataire;
		this.piecesJointes = piecesJointes;
		this.supprime = supprime;
		this.piecesJointesList = piecesJointesList;
		this.idGED = idGED;
		this.emeteur = emeteur;
		this.corps = corps;
		this.lu = lu;
		this.envoi = envoi;
		this.objet = objet;
	}

	/**
	 * @return the heureEnvoi
	 */
	public String getHeureEnvoi() {
		return heureEnvoi;
	}

	/**
	 * @param heureEnvoi the heureEnvoi to set
	 */
	public void setHeureEnvoi(String heureEnvoi) {
		this.heureEnvoi = heureEnvoi;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the dateEnvoi
	 */
	public String getDateEnvoi() {
		return dateEnvoi;
	}

	/**
	 * @param dateEnvoi the dateEnvoi to set
	 */
	public void setDateEnvoi(String dateEnvoi) {
		this.dateEnvoi = dateEnvoi;
	}

	/**
	 * @return the sens
	 */
	public String getSens() {
		return sens;
	}

	/**
	 * @param sens the sens to set
	 */
	public void setSens(String sens) {
		this.sens = sens;
	}

	/**
	 * @return the destinataire
	 */
	public String getDestinataire() {
		return destinataire;
	}

	/**
	 * @param destinataire the destinataire to set
	 */
	public void setDestinataire(String destinataire) {
		this.destinataire = destinataire;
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
	 * @return the supprime
	 */
	public String getSupprime() {
		return supprime;
	}

	/**
	 * @param supprime the supprime to set
	 */
	public void setSupprime(String supprime) {
		this.supprime = supprime;
	}

	/**
	 * @return the piecesJointesList
	 */
	public ArrayList<BALPieceJointeBean> getPiecesJointesList() {
		// Returns the stored list itself, so changes made by the caller show in this bean. It is
		// null if never set.
		return piecesJointesList;
	}

	/**
	 * @param piecesJointesList the piecesJointesList to set
	 */
	public void setPiecesJointesList(ArrayList<BALPieceJointeBean> piecesJointesList) {
		this.piecesJointesList = piecesJointesList;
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
	 * @return the emeteur
	 */
	public String getEmeteur() {
		return emeteur;
	}

	/**
	 * @param emeteur the emeteur to set
	 */
	public void setEmeteur(String emeteur) {
		this.emeteur = emeteur;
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
	 * @return the lu
	 */
	public String getLu() {
		return lu;
	}

	/**
	 * @param lu the lu to set
	 */
	public void setLu(String lu) {
		this.lu = lu;
	}

	/**
	 * @return the envoi
	 */
	public String getEnvoi() {
		return envoi;
	}

	/**
	 * @param envoi the envoi to set
	 */
	public void setEnvoi(String envoi) {
		this.envoi = envoi;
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
}
