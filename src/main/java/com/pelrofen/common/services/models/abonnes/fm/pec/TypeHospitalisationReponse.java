/*
 * An ordered list of type beans, empty at first. Add, get and size all come from ArrayList, and
 * entries are not deduplicated.
 */
package com.pelrofen.common.services.models.abonnes.fm.pec;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Liste des types d'hospitalisation possibles à une date.
 */
public class TypeHospitalisationReponse extends ArrayList<TypeHospitalisationBean> implements Serializable {

    private static final long serialVersionUID = -5595181844063826771L;
}
