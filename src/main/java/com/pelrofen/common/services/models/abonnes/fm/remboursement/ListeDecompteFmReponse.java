/*
 * An ordered list of statements, empty at first. Its order is insertion order, since nothing here
 * sorts by date.
 */
package com.pelrofen.common.services.models.abonnes.fm.remboursement;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Liste des décomptes de remboursement FM.
 */
public class ListeDecompteFmReponse extends ArrayList<DecompteFmBean> implements Serializable {

    private static final long serialVersionUID = -6751959986416580437L;
}
