/*
 * Serializable ArrayList of CarteTiersPayantBean. Its explicit no-arg constructor only calls
 * ArrayList's and starts empty.
 */
package com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant;

import java.io.Serializable;
import java.util.ArrayList;

public class CarteTiersPayantReponse extends ArrayList<CarteTiersPayantBean> implements Serializable {

	private static final long serialVersionUID = 960087098045410204L;

	//region Constructors
	public CarteTiersPayantReponse() {
		super();
	}
	//endregion
}
