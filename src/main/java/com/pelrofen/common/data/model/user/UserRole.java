/*
 * toString() is not overridden, so renaming a constant breaks matching against server strings.
 */
package com.pelrofen.common.data.model.user;

/**
 * Roles of a member, as the server sends them in User.roles (compared through toString()).
 */
public enum UserRole {
    SANTE,
    ESANTE,
    HUB_SANTE,
    ESANTE_SERVICES_AIDANTS
}
