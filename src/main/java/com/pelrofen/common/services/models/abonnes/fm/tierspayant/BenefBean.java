/*
 * Has no fields of its own; the fixed serialVersionUID keeps its serialized form stable across
 * builds.
 */
package com.pelrofen.common.services.models.abonnes.fm.tierspayant;

import java.io.Serializable;

/**
 * Un bénéficiaire de la liste BenefsPTSBean.
 */
public class BenefBean implements Serializable {

    private static final long serialVersionUID = 3031863289880853954L;
}
