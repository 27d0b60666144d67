/*
 * Names ArrayList<BALMessageBean> as its own type, with all list behaviour inherited unchanged.
 */
package com.pelrofen.common.services.models.abonnes.messagerie;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * @description BAL liste messages reponse
 */
public class BALListeMessageReponse extends ArrayList<BALMessageBean> implements Serializable {

	/**
	 * Changing it breaks reading earlier serialized lists.
	 */
	private static final long serialVersionUID = -3643647321782220551L;

}
