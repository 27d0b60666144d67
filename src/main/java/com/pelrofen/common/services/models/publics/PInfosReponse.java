/*
 * A serializable ArrayList of PInfos that adds nothing but its serialVersionUID.
 */
package com.pelrofen.common.services.models.publics;

import java.io.Serializable;
import java.util.ArrayList;

public class PInfosReponse extends ArrayList<PInfos> implements Serializable {
	private static final long serialVersionUID = -2893427472094762285L;
}
