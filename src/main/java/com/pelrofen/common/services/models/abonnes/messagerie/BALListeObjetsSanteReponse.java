/*
 * Names ArrayList<BALObjetBean> as its own type, inheriting every list operation unchanged.
 */
package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description BAL liste objets sante reponse
 */
public class BALListeObjetsSanteReponse extends ArrayList<BALObjetBean> implements Serializable {

	/**
	 * Altering this value stops earlier serialized instances from deserializing.
	 */
	private static final long serialVersionUID = -1858865729684103026L;
}
