/*
 * Is itself an ArrayList, so a JSON array of establishments binds directly and callers iterate it.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Liste des établissements hospitaliers trouvés.
 */
public class EtablissementHospitalierReponse extends ArrayList<EtablissementHospitalierBean> implements Serializable {

    private static final long serialVersionUID = -8900083767181328817L;
}
