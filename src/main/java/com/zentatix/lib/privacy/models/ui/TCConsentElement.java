/*
 * Represents one consent row in a settings list, built around a TCCategory. It records whether the
 * row shows a consent switch and whether that switch is checked. Child rows go into a list, so
 * rows can form a tree. getSubElements hands back the same list that addSubElement fills, so
 * callers see later additions.
 */
package com.zentatix.lib.privacy.models.ui;

import com.zentatix.lib.privacy.models.json.iab.TCCategory;

import java.util.ArrayList;
import java.util.List;

public class TCConsentElement extends TCSettingsViewElement {
    private TCCategory cat;
    private List<TCConsentElement> subCategories;
    /**
     * Starts false and changes only through setConsentSwitchChecked; it is stored even when
     * hasConsentSwitch is false.
     */
    private boolean isConsentSwitchChecked;
    private boolean hasConsentSwitch;

    public TCConsentElement(TCCategory cat, boolean hasConsentSwitch){
        this.hasConsentSwitch = hasConsentSwitch;
        this.cat = cat;
        subCategories = new ArrayList<>();
    }

    public List<TCConsentElement> getSubElements(){
        return subCategories;
    }

    public void addSubElement(TCConsentElement element){
        subCategories.add(element);
    }

    public boolean doesHaveConsentSwitch() {
        return hasConsentSwitch;
    }

    public TCCategory getCategory() {
        return cat;
    }

    public boolean isConsentSwitchChecked() {
        return isConsentSwitchChecked;
    }

    public void setConsentSwitchChecked(boolean consentSwitchChecked) {
        isConsentSwitchChecked = consentSwitchChecked;
    }

    @Override
    public int getViewType() {
        // Fixed at 1 so a list can tell this row apart from a TCSimpleLabelElement, which reports
        // 2.
        return 1;
    }
}
