package com.pelrofen.common.data.model.user;

/**
 * Payload of the member dashboard call; nothing in the app reads its content.
 */
public class InfosUtilisateurs {
}
