/*
 * Has no fields of its own; the fixed serialVersionUID keeps its serialized form stable across
 * builds.
 */
package com.pelrofen.common.services.models.abonnes.retraite.rap;

import java.io.Serializable;

/**
 * Fichier PDF renvoyé par le service rapDonnerPdf.
 */
public class FichierPDFBean implements Serializable {

    private static final long serialVersionUID = -5665960537955833017L;
}
