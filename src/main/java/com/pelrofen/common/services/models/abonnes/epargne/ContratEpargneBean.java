/*
 * Serializable type with no fields; only its serial version is fixed here.
 */
package com.pelrofen.common.services.models.abonnes.epargne;

import java.io.Serializable;

/**
 * Un contrat d'épargne de la liste ContratsEpargneBean.
 */
public class ContratEpargneBean implements Serializable {

    private static final long serialVersionUID = -5525440225931192802L;
}
