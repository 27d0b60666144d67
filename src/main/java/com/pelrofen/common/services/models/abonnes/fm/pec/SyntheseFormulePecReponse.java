/*
 * An ordered list of synthesis lines with all behaviour inherited from ArrayList. It starts empty
 * and accepts duplicates and null entries.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Synthèse de la demande de prise en charge, ligne par ligne.
 */
public class SyntheseFormulePecReponse extends ArrayList<LigneSyntheseFormulePecBean> implements Serializable {

    private static final long serialVersionUID = 2254308583414811826L;
}
