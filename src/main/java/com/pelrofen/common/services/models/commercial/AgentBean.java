/*
 * Has no fields of its own; the fixed serialVersionUID keeps its serialized form stable.
 */
package com.pelrofen.common.services.models.commercial;

import java.io.Serializable;

/**
 * Agent commercial dont on demande les rendez-vous.
 */
public class AgentBean implements Serializable {

    private static final long serialVersionUID = -6008423222268636870L;
}
