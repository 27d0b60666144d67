/*
 * Serializable type with no fields; only its serial version is fixed.
 */
package com.pelrofen.common.services.models;

import java.io.Serializable;

/**
 * Une plage de la liste des plages par muna.
 */
public class PlageBean implements Serializable {

    private static final long serialVersionUID = -1029202984653281562L;
}
