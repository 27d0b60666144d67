/*
 * A serializable ArrayList of RdvBean that adds nothing but its serialVersionUID.
 */
package com.pelrofen.common.services.models.commercial;

import java.io.Serializable;
import java.util.ArrayList;

public class RdvReponse extends ArrayList<RdvBean> implements Serializable {
	private static final long serialVersionUID = 9100035810843201077L;
}
