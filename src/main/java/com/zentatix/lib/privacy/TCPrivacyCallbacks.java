/*
 * Every method returns nothing; only consentUpdated carries data, while consentOutdated,
 * significantChangesInPrivacy and consentCategoryChanged are bare signals.
 */
package com.zentatix.lib.privacy;

import java.util.Map;

/**
 * What the application is told by TCPrivacy (registerCallback): the consent given or replayed at
 * start (keys such as "PRIVACY_CAT_21" with "1" or "0"), an expired consent, and a changed
 * privacy configuration.
 */
public interface TCPrivacyCallbacks {

    void consentUpdated(Map<String, String> consent);

    void consentOutdated();

    void significantChangesInPrivacy();

    void consentCategoryChanged();
}
