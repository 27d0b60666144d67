/*
 * Serializable data bean for one card. It holds contract and member identifiers, validity and
 * edition dates, several contact strings, Boolean flags and the array of BeneficiaireTpBean it
 * covers. Every field has a plain getter and setter, and none of them validates or converts its
 * value.
 */
package com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant;

import java.io.Serializable;

public class CarteTiersPayantBean implements Serializable {

	/**
	 * A fixed serialVersionUID keeps Java-serialized cards readable while the class changes
	 * compatibly. Changing it breaks reading of older streams.
	 */
	private static final long serialVersionUID = -2706456089212051319L;

	/**
	 * csr, serviceAMC and the other text fields are free strings passed through unchanged.
	 */
	private String csr;
	private String serviceAMC;
    private String contactRemboursement;
    /**
     * This is declared with C-style brackets, but it is a String[] like adresseFacture. Both are
     * returned as the same array reference, so element edits go through to this bean.
     */
    private String contactPsAdresse[];
    private String contactPsTel;
    private String contactConseiller;

    private String contactPsInternet;
    private String contactPsMail;

	private String[] adresseFacture;

    private String contactInternet;
    private String contactMail;

    /**
     * qrCode is stored as a single string, and this class does not encode or decode it.
     */
    private String qrCode;

	private String logoAssureur;
    /**
     * carteKorelio, carteSeveane and echangeNoemie are Boolean objects, so they are null when
     * never set. Unboxing one into a boolean then throws NullPointerException.
     */
    private Boolean carteKorelio;

	private Boolean carteSeveane;

    private String commentaire;

    private String contactAutreTP;

    private String typeContrat;
	
	private String numTeletransmission;
	private String contrat;
	private String numeroAdherent;
    private String dateDebutValidite;
    private String dateFinValidite;
    /**
     * Dates are strings with no parsing, so their format and the order of start, end and edition
     * are not checked here.
     */
    private String dateEdition;
    /**
     * listeTiersPayant is one string, not a collection, unlike listBeneficiaires.
     */
    private String listeTiersPayant;
    private Boolean echangeNoemie;
    
    /**
     * The constructor and setter keep the caller's array, and getListBeneficiaires hands that same
     * array back.
     */
    private BeneficiaireTpBean[] listBeneficiaires;

	/**
	 * indexCarte is a primitive int, so it reads 0 rather than null when never set, and no
	 * constructor fills it.
	 */
	private int indexCarte;
	private String typeConv;
	
	/**
	 * The no-arg constructor leaves every reference field null and indexCarte 0, so values arrive
	 * only through setters.
	 */
	public CarteTiersPayantBean() {
		super();
	}

	/**
	 * Fields not passed here keep their defaults and must be set separately. These include csr,
	 * the contact strings, qrCode, logoAssureur, commentaire, typeContrat, typeConv and
	 * indexCarte.
	 */
	public CarteTiersPayantBean(String numTeletransmission, String contrat,
			String numeroAdherent, String dateDebutValidite,
			String dateFinValidite, String dateEdition,
			String listeTiersPayant, Boolean echangeNoemie,
			BeneficiaireTpBean[] listBeneficiaires) {
		super();
		this.numTeletransmission = numTeletransmission;
		this.contrat = contrat;
		this.numeroAdherent = numeroAdherent;
		this.dateDebutValidite = dateDebutValidite;
		this.dateFinValidite = dateFinValidite;
		this.dateEdition = dateEdition;
		this.listeTiersPayant = listeTiersPayant;
		this.echangeNoemie = echangeNoemie;
		this.listBeneficiaires = listBeneficiaires;
	}
	// Getters & Setters
	public int getIndexCarte() {
		return indexCarte;
	}
	public void setIndexCarte(int indexCarte) {
		this.indexCarte = indexCarte;
	}
	public String getNumTeletransmission() {
		return numTeletransmission;
	}
	public void setNumTeletransmission(String numTeletransmission) {
		this.numTeletransmission = numTeletransmission;
	}
	public String getContrat() {
		return contrat;
	}
	public void setContrat(String contrat) {
		this.contrat = contrat;
	}
	public String getNumeroAdherent() {
		return numeroAdherent;
	}
	public void setNumeroAdherent(String numeroAdherent) {
		this.numeroAdherent = numeroAdherent;
	}
	public String getDateDebutValidite() {
		return dateDebutValidite;
	}
	public void setDateDebutValidite(String dateDebutValidite) {
		this.dateDebutValidite = dateDebutValidite;
	}
	public String getDateFinValidite() {
		return dateFinValidite;
	}
	public void setDateFinValidite(String dateFinValidite) {
		this.dateFinValidite = dateFinValidite;
	}
	public String getDateEdition() {
		return dateEdition;
	}
	public void setDateEdition(String dateEdition) {
		this.dateEdition = dateEdition;
	}
	public String getListeTiersPayant() {
		return listeTiersPayant;
	}
	public void setListeTiersPayant(String listeTiersPayant) {
		this.listeTiersPayant = listeTiersPayant;
	}
	public String getTypeConv() {
		return typeConv;
	}
	public void setTypeConv(String typeConv) {
		this.typeConv = typeConv;
	}
	public String getCsr() {
		return csr;
	}
	public void setCsr(String csr) {
		this.csr = csr;
	}
	public String getTypeContrat() {
		return typeContrat;
	}
	public void setTypeContrat(String typeContrat) {
		this.typeContrat = typeContrat;
	}
	public String[] getContactPsAdresse() {
		return contactPsAdresse;
	}
	public void setContactPsAdresse(String[] contactPsAdresse) {
		this.contactPsAdresse = contactPsAdresse;
	}
	public String getContactPsTel() {
		return contactPsTel;
	}
	public void setContactPsTel(String contactPsTel) {
		this.contactPsTel = contactPsTel;
	}
	public String getContactPsInternet() {
		return contactPsInternet;
	}
	public void setContactPsInternet(String contactPsInternet) {
		this.contactPsInternet = contactPsInternet;
	}
	public String getContactPsMail() {
		return contactPsMail;
	}
	public void setContactPsMail(String contactPsMail) {
		this.contactPsMail = contactPsMail;
	}
	public String[] getAdresseFacture() {
		return adresseFacture;
	}
	public void setAdresseFacture(String[] adresseFacture) {
		this.adresseFacture = adresseFacture;
	}

    public String getContactConseiller() {
		return contactConseiller;
	}

	public void setContactConseiller(String contactConseiller) {
		this.contactConseiller = contactConseiller;
	}

    public String getContactRemboursement() {
		return contactRemboursement;
	}

	public void setContactRemboursement(String contactRemboursement) {
		this.contactRemboursement = contactRemboursement;
	}

    public String getContactInternet() {
        return contactInternet;
    }

    public void setContactInternet(String contactInternet) {
        this.contactInternet = contactInternet;
    }

    public String getContactMail() {
        return contactMail;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public String getLogoAssureur() {
        return logoAssureur;
    }

    public void setLogoAssureur(String logoAssureur) {
        this.logoAssureur = logoAssureur;
    }

    public Boolean getEchangeNoemie() {
		return echangeNoemie;
	}

	public void setEchangeNoemie(Boolean echangeNoemie) {
		this.echangeNoemie = echangeNoemie;
	}

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public Boolean getCarteKorelio() {
		return carteKorelio;
	}

	public void setCarteKorelio(Boolean carteKorelio) {
		this.carteKorelio = carteKorelio;
	}

	 public Boolean getCarteSeveane() {
			return carteSeveane;
		}

	public void setCarteSeveane(Boolean carteSeveane) {
		this.carteSeveane = carteSeveane;
	}

	public String getCommentaire() {
		return commentaire;
	}
	public void setCommentaire(String commentaire) {
		this.commentaire = commentaire;
	}

    public String getServiceAMC() {
        return serviceAMC;
    }

    public void setServiceAMC(String serviceAMC) {
        this.serviceAMC = serviceAMC;
    }

    public String getContactAutreTP() {
        return contactAutreTP;
    }

    public void setContactAutreTP(String contactAutreTP) {
        this.contactAutreTP = contactAutreTP;
    }

    public BeneficiaireTpBean[] getListBeneficiaires() {
		return listBeneficiaires;
	}

	public void setListBeneficiaires(BeneficiaireTpBean[] listBeneficiaires) {
		this.listBeneficiaires = listBeneficiaires;
	}
}
