/*
 * Is itself an ArrayList, so a JSON array can map straight onto it and callers iterate it
 * directly.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Liste des numéros de sécurité sociale proposés pour une prise en charge.
 */
public class AssureCarteSsPecReponse extends ArrayList<AssureCarteSsPecBean> implements Serializable {

    private static final long serialVersionUID = 3750338079279169407L;
}
