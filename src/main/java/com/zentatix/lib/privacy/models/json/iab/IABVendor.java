/*
 * Holds one vendor's lists of purpose, special purpose, feature, special feature and
 * legitimate-interest purpose ids, alongside the inherited id, name and policy URL.
 * applyPublisherRestriction edits the purpose lists in place. containsCategory reads them to
 * decide whether a category applies to the vendor, choosing the list by the category's type.
 * getViewType reports 3, which sets this vendor apart from TCCustomVendor, which reports 5.
 */
package com.zentatix.lib.privacy.models.json.iab;

import com.zentatix.lib.privacy.models.json.privacy.TCVendor;

import java.util.ArrayList;
import java.util.List;

public class IABVendor extends TCVendor {
    /**
     * Each list stays null until set. containsCategory treats a null list as containing nothing,
     * while getComputedPurposes and applyPublisherRestriction read purposes directly, so purposes
     * must be set before calling those two.
     */
    private List<Integer> purposes = null;
    private List<Integer> specialPurposes = null;
    private List<Integer> features = null;
    private List<Integer> specialFeatures = null;
    private List<Integer> legIntPurposes = null;
    private String deletedDate;
    private Long cookieMaxAgeSeconds;
    private String usesNonCookieAccess;

    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public void setId(Integer id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }
    /*
    * Returns a copy of the purposes list
    * */
    public List<Integer> getComputedPurposes() {
        // Builds a new ArrayList, so callers can add or remove ids without touching the vendor's
        // own purposes list; the Integer elements themselves are shared.
        List<Integer> allPurposes = new ArrayList<>();
        allPurposes.addAll(purposes);

        return allPurposes;
    }

    public List<Integer> getPurposes() {
        return purposes;
    }

    public void setPurposes(List<Integer> purposes) {
        this.purposes = purposes;
    }

    public List<Integer> getSpecialPurposes() {
        return specialPurposes;
    }

    public void setSpecialPurposes(List<Integer> specialPurposes) {
        this.specialPurposes = specialPurposes;
    }

    public List<Integer> getFeatures() {
        return features;
    }

    public void setFeatures(List<Integer> features) {
        this.features = features;
    }

    public List<Integer> getSpecialFeatures() {
        return specialFeatures;
    }

    public void setSpecialFeatures(List<Integer> specialFeatures) {
        this.specialFeatures = specialFeatures;
    }

    @Override
    public String getPolicyUrl() {
        return policyUrl;
    }

    @Override
    public void setPolicyUrl(String policyUrl) {
        this.policyUrl = policyUrl;
    }

    public String getDeletedDate() {
        return deletedDate;
    }

    public void setDeletedDate(String deletedDate) {
        this.deletedDate = deletedDate;
    }

    public List<Integer> getLegIntPurposes() {
        return legIntPurposes;
    }

    public Long getCookieMaxAgeSeconds() {
        return cookieMaxAgeSeconds;
    }

    public void setCookieMaxAgeSeconds(Long cookieMaxAgeSeconds) {
        this.cookieMaxAgeSeconds = cookieMaxAgeSeconds;
    }

    public String getUsesNonCookieAccess() {
        return usesNonCookieAccess;
    }

    public void setUsesNonCookieAccess(String usesNonCookieAccess) {
        this.usesNonCookieAccess = usesNonCookieAccess;
    }

    /** Apply publisher restriction to the vendor: Update the purposes list according to the input */
    public void applyPublisherRestriction(int purposeId, int restriction) {
        // Restriction 0 drops the id from both the legitimate-interest and consent purpose lists,
        // 2 drops it from purposes only, 1 adds it to purposes if absent, and any other value
        // leaves the lists untouched. Example: with purposes [1,3] and legIntPurposes [3],
        // restriction 0 on 3 leaves purposes [1] and legIntPurposes [], while restriction 1 on 2
        // gives purposes [1,3,2].
        switch(restriction) {
            case 0:
                if(legIntPurposes != null && legIntPurposes.contains(purposeId)) {
                    // Removes by the position found with indexOf, because passing the int id
                    // straight to remove would be read as an index rather than as the element to
                    // delete.
                    legIntPurposes.remove(legIntPurposes.indexOf(purposeId));
                }
                // Continues into case 2 so the id is also dropped from purposes.
            case 2:
                if(purposes.contains(purposeId)) {
                    purposes.remove(purposes.indexOf(purposeId));
                }
                break;
            case 1:
                if(!purposes.contains(purposeId)) {
                    // The contains check keeps the id from appearing twice when the same
                    // restriction is applied more than once.
                    purposes.add(purposeId);
                }
                break;
            default:
                // Do nothing
                break;
        }
    }

    public boolean containsCategory(TCCategory category) {
        // Type 0 matches either the consent or the legitimate-interest purpose list, and types 1
        // to 3 each check one list. Any other type returns false, including the 4 that
        // TCCustomCategory reports.
        switch(category.getCategoryType()) {
            case 0:
                return (purposes != null && purposes.contains(category.getId()))
                        || (legIntPurposes != null && legIntPurposes.contains(category.getId()));
            case 1:
                return (specialPurposes != null && specialPurposes.contains(category.getId()));
            case 2:
                return (features != null && features.contains(category.getId()));
            case 3:
                return (specialFeatures != null && specialFeatures.contains(category.getId()));
            default:
                return false;
        }
    }

    @Override
    public int getViewType() {
        return 3;
    }
}
