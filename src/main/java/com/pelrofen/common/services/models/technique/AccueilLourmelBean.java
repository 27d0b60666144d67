/*
 * Adds seven menu switches to what AccueilMobileBean holds. Each is a primitive boolean with an is
 * getter and a setter, and no logic links one switch to another.
 */
package com.pelrofen.common.services.models.technique;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Makes Jackson skip unknown JSON properties instead of rejecting them, so a payload with extra
 * keys still maps onto this bean.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class AccueilLourmelBean extends AccueilMobileBean implements Serializable {

	/**
	 * Primitive booleans default to false, so any switch that is never set, or is missing from the
	 * JSON, reads as off.
	 */
	private boolean menuMaRetraite;
	private boolean menuMaFutureRetraite;
	private boolean menuRAP;
	private boolean menuRIS;
	private boolean menuPaiementRetraite;
	private boolean menuReeditionFiscale;
	private boolean menuAllocationReversion;
	/**
	 * The is prefix makes Jackson expose this as the property menuMaRetraite.
	 */
	public boolean isMenuMaRetraite() {
		return menuMaRetraite;
	}
	public void setMenuMaRetraite(boolean menuMaRetraite) {
		this.menuMaRetraite = menuMaRetraite;
	}
	public boolean isMenuMaFutureRetraite() {
		return menuMaFutureRetraite;
	}
	public void setMenuMaFutureRetraite(boolean menuMaFutureRetraite) {
		this.menuMaFutureRetraite = menuMaFutureRetraite;
	}
	public boolean isMenuRAP() {
		return menuRAP;
	}
	public void setMenuRAP(boolean menuRAP) {
		this.menuRAP = menuRAP;
	}
	public boolean isMenuRIS() {
		return menuRIS;
	}
	public void setMenuRIS(boolean menuRIS) {
		this.menuRIS = menuRIS;
	}
	public boolean isMenuPaiementRetraite() {
		return menuPaiementRetraite;
	}
	public void setMenuPaiementRetraite(boolean menuPaiementRetraite) {
		this.menuPaiementRetraite = menuPaiementRetraite;
	}
	public boolean isMenuReeditionFiscale() {
		return menuReeditionFiscale;
	}
	public void setMenuReeditionFiscale(boolean menuReeditionFiscale) {
		this.menuReeditionFiscale = menuReeditionFiscale;
	}
	public boolean isMenuAllocationReversion() {
		return menuAllocationReversion;
	}
	public void setMenuAllocationReversion(boolean menuAllocationReversion) {
		this.menuAllocationReversion = menuAllocationReversion;
	}

}
