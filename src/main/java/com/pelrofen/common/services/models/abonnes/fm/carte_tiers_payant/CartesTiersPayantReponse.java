/*
 * Same shape as CarteTiersPayantReponse: a serializable ArrayList of CarteTiersPayantBean with no
 * added members.
 */
package com.pelrofen.common.services.models.abonnes.fm.carte_tiers_payant;

import java.io.Serializable;
import java.util.ArrayList;

public class CartesTiersPayantReponse extends ArrayList<CarteTiersPayantBean> implements Serializable {

	private static final long serialVersionUID = 6806480518898773151L;
}
