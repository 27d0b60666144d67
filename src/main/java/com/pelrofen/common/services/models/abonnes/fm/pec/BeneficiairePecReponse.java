/*
 * Is itself an ArrayList of beneficiaries, so a JSON array binds directly and callers iterate it.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Liste des bénéficiaires pour une prise en charge hospitalière.
 */
public class BeneficiairePecReponse extends ArrayList<BeneficiairePecBean> implements Serializable {

    private static final long serialVersionUID = -5050328675623493242L;
}
