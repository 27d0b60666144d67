package com.pelrofen.common.services.models.abonnes.messagerie;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * @description BAL pieces jointes
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BALPieceJointeBean implements Serializable {

	/**
	 * Extra JSON properties are ignored on reading. Jackson writes content as a Base64 string.
	 */
	private static final long serialVersionUID = -3548504418522028237L;

	private String libelle;
	private String tailleKo;
	private String nomGED;
	private String type;
	/**
	 * Held by reference. The array passed to the constructor or setter is stored as is, and the
	 * getter returns that same array.
	 */
	private byte[] content;
	/**
	 * Kept as given. Nothing here computes it from content or compares the two.
	 */
	private String checksumMD5;

	public BALPieceJointeBean() {
	}

	public BALPieceJointeBean(String libelle, String tailleKo, String nomGED, String type, byte[] content,
			String checksumMD5) {
		super();
		this.libelle = libelle;
		this.tailleKo = tailleKo;
		this.nomGED = nomGED;
		this.type = type;
		this.content = content;
		this.checksumMD5 = checksumMD5;
	}

	/**
	 * @return the libelle
	 */
	public String getLibelle() {
		return libelle;
	}

	/**
	 * @param libelle the libelle to set
	 */
	public void setLibelle(String libelle) {
		this.libelle = libelle;
	}

	/**
	 * @return the tailleKo
	 */
	public String getTailleKo() {
		return tailleKo;
	}

	/**
	 * @param tailleKo the tailleKo to set
	 */
	public void setTailleKo(String tailleKo) {
		this.tailleKo = tailleKo;
	}

	/**
	 * @return the nomGED
	 */
	public String getNomGED() {
		return nomGED;
	}

	/**
	 * @param nomGED the nomGED to set
	 */
	public void setNomGED(String nomGED) {
		this.nomGED = nomGED;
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
	 * @return the content
	 */
	public byte[] getContent() {
		return content;
	}

	/**
	 * @param content the content to set
	 */
	public void setContent(byte[] content) {
		this.content = content;
	}

	/**
	 * @return the checksumMD5
	 */
	public String getChecksumMD5() {
		return checksumMD5;
	}

	/**
	 * @param checksumMD5 the checksumMD5 to set
	 */
	public void setChecksumMD5(String checksumMD5) {
		this.checksumMD5 = checksumMD5;
	}

}
