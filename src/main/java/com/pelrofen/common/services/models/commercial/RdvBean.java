/*
 * Holds one appointment record as a mutable, serializable bean: an id, a linked EntrepriseBean and
 * Groupe, a date with start and end time strings, and free-text classification, comment and link
 * fields. Every setter stores its argument as given, with no parsing, trimming or null check.
 * Every getter returns the stored reference, so callers that share an instance see each other's
 * changes. RdvReponse gathers these beans into a list.
 */
package com.pelrofen.common.services.models.commercial;

import com.pelrofen.common.services.models.publics.ged.Groupe;

import java.io.Serializable;

public class RdvBean implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7761275332365645260L;
	
	
	/**
	 * Primitive, so an unset id reads as 0 rather than null.
	 */
	private long id;
    
    /**
     * Serialized along with this bean, so EntrepriseBean must itself be Serializable or writing an
     * RdvBean throws NotSerializableException; the same holds for groupe below.
     */
    private EntrepriseBean entreprise;
    private String dr;
    /**
     * The date and both times are kept as text; nothing here checks their format or that the end
     * time comes after the start.
     */
    private String dateRdv;
    private String heureRdvDebut;
    private String heureRdvFin;
    
    private String marche;
    private String famille;
    private String produit;
    private String origine;
    private String type;
    private String action;
    private String evenement;
    private String profil;
    private String critere;
    private String contactAppreciation;
    /**
     * commentaire, newCommentaire and historiqueCommentaires are three independent strings; no
     * method here copies or appends one into another.
     */
    private String commentaire;
    private String newCommentaire;

    private String lien;
    private String documentRemis;
	private String appreciation;
	
	private String historiqueCommentaires;
	
	private Groupe groupe;
	
	public RdvBean() {
	}

    /**
     * Fills only the id, company, dr, date, times and comment; every other field stays null until
     * its setter is called, so code that reads marche or groupe after this constructor must handle
     * null.
     */
    public RdvBean(long id, EntrepriseBean entreprise, String dr, String dateRdv, String heureRdvDebut, String heureRdvFin, String commentaire) {
		super();
		this.id = id;
		this.entreprise = entreprise;
		this.dr = dr;
		this.dateRdv = dateRdv;
		this.heureRdvDebut = heureRdvDebut;
		this.heureRdvFin = heureRdvFin;
		this.commentaire = commentaire;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public EntrepriseBean getEntreprise() {
		return entreprise;
	}

	public void setEntreprise(EntrepriseBean entreprise) {
		this.entreprise = entreprise;
	}

	public String getDr() {
		return dr;
	}

	public void setDr(String dr) {
		this.dr = dr;
	}

	public String getDateRdv() {
		return dateRdv;
	}

	public void setDateRdv(String dateRdv) {
		this.dateRdv = dateRdv;
	}

	public String getHeureRdvDebut() {
		return heureRdvDebut;
	}

	public void setHeureRdvDebut(String heureRdvDebut) {
		this.heureRdvDebut = heureRdvDebut;
	}

	public String getHeureRdvFin() {
		return heureRdvFin;
	}

	public void setHeureRdvFin(String heureRdvFin) {
		this.heureRdvFin = heureRdvFin;
	}

	public String getMarche() {
		return marche;
	}

	public void setMarche(String marche) {
		this.marche = marche;
	}

	public String getFamille() {
		return famille;
	}

	public void setFamille(String famille) {
		this.famille = famille;
	}

	public String getProduit() {
		return produit;
	}

	public void setProduit(String produit) {
		this.produit = produit;
	}

	public String getOrigine() {
		return origine;
	}

	public void setOrigine(String origine) {
		this.origine = origine;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getEvenement() {
		return evenement;
	}

	public void setEvenement(String evenement) {
		this.evenement = evenement;
	}

	public String getProfil() {
		return profil;
	}

	public void setProfil(String profil) {
		this.profil = profil;
	}

	public String getCritere() {
		return critere;
	}

	public void setCritere(String critere) {
		this.critere = critere;
	}

	public String getContactAppreciation() {
		return contactAppreciation;
	}

	public void setContactAppreciation(String contactAppreciation) {
		this.contactAppreciation = contactAppreciation;
	}

	public String getCommentaire() {
		return commentaire;
	}

	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire;
	}

	public String getNewCommentaire() {
		return newCommentaire;
	}

	public void setNewCommentaire(String newCommentaire) {
		this.newCommentaire = newCommentaire;
	}

	public String getDocumentRemis() {
		return documentRemis;
	}

	public void setDocumentRemis(String documentRemis) {
		this.documentRemis = documentRemis;
	}

	public String getAppreciation() {
		return this.appreciation;
	}

	public void setAppreciation(String appreciation) {
		this.appreciation = appreciation;
	}

	public String getLien() {
		return lien;
	}

	public void setLien(String lien) {
		this.lien = lien;
	}

	public Groupe getGroupe() {
		return groupe;
	}

	public void setGroupe(Groupe groupe) {
		this.groupe = groupe;
	}

	public String getHistoriqueCommentaires() {
		return historiqueCommentaires;
	}

	public void setHistoriqueCommentaires(String historiqueCommentaires) {
		this.historiqueCommentaires = historiqueCommentaires;
	}
}
