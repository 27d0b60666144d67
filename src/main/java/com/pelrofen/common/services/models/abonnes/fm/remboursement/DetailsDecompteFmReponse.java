/*
 * An ordered list of per-beneficiary details, empty at first. Add, get, size and iteration all
 * come unchanged from ArrayList.
 */
package com.pelrofen.common.services.models.abonnes.fm.remboursement;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Détails d'un décompte, un par bénéficiaire.
 */
public class DetailsDecompteFmReponse extends ArrayList<DetailRemboursementFmBean> implements Serializable {

    private static final long serialVersionUID = 1597114597236877653L;
}
