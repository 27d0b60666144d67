/*
 * Serializable list of PaiementsBean with no behaviour beyond ArrayList.
 */
package com.pelrofen.common.services.models.abonnes.comptabilite;

import java.io.Serializable;
import java.util.ArrayList;

public class PaiementsDonnerListeReponse  extends ArrayList<PaiementsBean> implements Serializable {

	private static final long serialVersionUID = 1829264636746185657L;

}
