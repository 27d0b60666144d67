/*
 * Holds one reference entry as a Realm object: domain, specificity, prestation and family labels,
 * a base tariff and two reimbursement rates, all nullable. Each realmGet$/realmSet$ pair in this
 * class only returns or assigns its public field, and Parceler moves the fields through these
 * accessors.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * Parceler serializes the fields directly.
 */
@Parcel(analyze = {LibellesReferentielBean.class},
		value = Parcel.Serialization.FIELD)
public class LibellesReferentielBean extends RealmObject
		implements com_base_sante_data_model_resteacharge_LibellesReferentielBeanRealmProxyInterface {

	/**
	 * The Libelle Domain code
	 */
	public String libelleDomaine;

	/**
	 * The tarif de la prestation
	 */
	public Float tarifBase;

	/**
	 * The Libelle de la spécificité dans son domaine.
	 */
	public String libelleSpecificite;

	/**
	 * The Libelle de la prestation
	 */
	public String libellePrestation;

	/**
	 * The taux de remboursement AM
	 */
	public Float tauxDeRemboursementAM;

	/**
	 * The taux de remboursement RG
	 */
	public Float tauxDeRemboursementRG;


	/**
	 * The Libelle Famille
	 */
	public String libelleFamille;

	// Only when the instance is a RealmObjectProxy subclass is its object context injected. A
	// plain instance skips this step, for example when the parcel reader creates one with new.
	public LibellesReferentielBean() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public String realmGet$libelleDomaine() {
		return libelleDomaine;
	}

	@Override
	public Float realmGet$tarifBase() {
		// Null means no tariff is set; the parcel writer encodes that case as a -1 marker with no
		// float after it.
		return tarifBase;
	}

	@Override
	public String realmGet$libelleSpecificite() {
		return libelleSpecificite;
	}

	@Override
	public String realmGet$libellePrestation() {
		return libellePrestation;
	}

	@Override
	public Float realmGet$tauxDeRemboursementAM() {
		// Nullable like tarifBase, and parceled with the same marker scheme: -1 for null, or 1
		// followed by the float.
		return tauxDeRemboursementAM;
	}

	@Override
	public Float realmGet$tauxDeRemboursementRG() {
		return tauxDeRemboursementRG;
	}

	@Override
	public String realmGet$libelleFamille() {
		return libelleFamille;
	}

	@Override
	public void realmSet$libelleDomaine(String libelleDomaine) {
		this.libelleDomaine = libelleDomaine;
	}

	@Override
	public void realmSet$tarifBase(Float tarifBase) {
		this.tarifBase = tarifBase;
	}

	@Override
	public void realmSet$libelleSpecificite(String libelleSpecificite) {
		this.libelleSpecificite = libelleSpecificite;
	}

	@Override
	public void realmSet$libellePrestation(String libellePrestation) {
		this.libellePrestation = libellePrestation;
	}

	@Override
	public void realmSet$tauxDeRemboursementAM(Float tauxDeRemboursementAM) {
		this.tauxDeRemboursementAM = tauxDeRemboursementAM;
	}

	@Override
	public void realmSet$tauxDeRemboursementRG(Float tauxDeRemboursementRG) {
		this.tauxDeRemboursementRG = tauxDeRemboursementRG;
	}

	@Override
	public void realmSet$libelleFamille(String libelleFamille) {
		this.libelleFamille = libelleFamille;
	}
}
