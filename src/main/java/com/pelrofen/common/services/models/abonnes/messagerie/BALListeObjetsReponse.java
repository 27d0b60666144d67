/*
 * Names ArrayList<BALSujetBean> as its own type; it adds no state or methods.
 */
package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description BAL liste objets reponse
 */
public class BALListeObjetsReponse extends ArrayList<BALSujetBean> implements Serializable {

	/**
	 * Keep fixed so serialized lists remain readable.
	 */
	private static final long serialVersionUID = 5603535357901242288L;


}
