/*
 * Stand-in for the consent SDK's core module (com.zentatix.lib.core), which no registry serves:
 * the states of the privacy module that TCPrivacy moves between.
 */
package com.zentatix.lib.core;

public enum ETCPrivacyState {
    ENABLED,
    DISABLED,
    WAITING_FOR_CONSENT
}
