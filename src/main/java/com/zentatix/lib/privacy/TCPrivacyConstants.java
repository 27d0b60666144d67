/*
 * Holds constants only and cannot be instantiated. For example, purpose 3 gets keys 1005 and 1006,
 * and vendor 3 gets 10005 and 10006.
 */
package com.zentatix.lib.privacy;

/**
 * Offsets that keep the preference keys of IAB items apart from the configuration's own category
 * and vendor ids: an IAB purpose or vendor of id n is saved under the keys offset + 2n - 1 and
 * offset + 2n, a special feature under offset + n. The offsets are even, so the first key of each
 * pair is odd.
 */
final class TCPrivacyConstants {

    static final int TC_PURPOSE_OFFSET = 1000;
    static final int TC_VENDOR_OFFSET = 10000;
    static final int TC_SPE_FEATURE_OFFSET = 1000;

    private TCPrivacyConstants() {
    }
}
