/*
 * Collects BenefBean entries in a list that is created only when the first one is added, so
 * getListeBenef returns null until addBenef or setListeBenef is called.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import java.util.ArrayList;
import java.util.List;

public class BenefsPTSBean {

	private List<BenefBean> listeBenef;

	public List<BenefBean> getListeBenef() {
		return listeBenef;
	}

	public void setListeBenef(List<BenefBean> listeBenef) {
		this.listeBenef = listeBenef;
	}
	
	/**
	 * Also recreates the list after setListeBenef(null); a list passed to the setter is appended
	 * to in place.
	 */
	public void addBenef(BenefBean benef)
	{
		if (listeBenef == null) {
			listeBenef = new  ArrayList<BenefBean>();
		}		
		listeBenef.add(benef);
	}	

}
