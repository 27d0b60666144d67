/*
 * Loads the app's privacy configuration into a PrivacyJson with Gson and overlays the texts,
 * categories and vendors for the current consent language. When IAB is enabled, it also builds
 * sorted lists of purposes, special purposes, features, special features and vendors from the
 * vendor-list file, then applies publisher restrictions and prunes categories that no kept vendor
 * uses. When the AC string is enabled, it also builds a Google vendor list. The constructor runs
 * the whole chain, and the results stay in fields that the getters return. Order matters:
 * mPrivacyJson must exist before any IAB step reads its vendor lists, and iabVendors must be
 * filled before restrictions and filtering run.
 */
package com.zentatix.lib.privacy;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zentatix.lib.core.TCConfigurationFile;
import com.zentatix.lib.core.TCConfigurationFileFactory;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.privacy.models.json.iab.GoogleVendor;
import com.zentatix.lib.privacy.models.json.iab.IABFeature;
import com.zentatix.lib.privacy.models.json.iab.IABPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABVendor;
import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.privacy.models.json.privacy.Texts;
import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class TCPrivacyJsonParser {

    private PrivacyJson mPrivacyJson;
    private List<GoogleVendor> googleVendors;
    /**
     * Context passed to TCCMPStorage when the publisher restriction map is saved.
     */
    final Context appContext;
    /**
     * Root of the vendor-list file. Vendors always come from here, and category lists come from
     * here only when no translation object is set.
     */
    JSONObject iabJsonObject;
    /**
     * When non-null, every category parser reads its section from this object instead of
     * iabJsonObject.
     */
    JSONObject iabJsonTranslationObject;
    List<IABPurpose> purposesIAB;
    List<IABSpecialPurpose> specialPurposesIAB;
    List<IABFeature> featuresIAB;
    List<IABSpecialFeature> specialFeaturesIAB;
    /**
     * Filled from the same "purposes" section as purposesIAB, but as a separate list, and
     * filterCategoriesByVendors never prunes it.
     */
    List<IABPurpose> legInterestsIAB;
    List<IABVendor> iabVendors;

    /**
     * The lists start empty, so getters return empty lists when IAB is disabled. googleVendors
     * stays null unless parseGoogleProvides runs.
     */
    public TCPrivacyJsonParser(Context context) {
        appContext = context;
        TCPrivacy tcPrivacy = TCPrivacy.getInstance();
        purposesIAB = new ArrayList<>();
        specialPurposesIAB = new ArrayList<>();
        featuresIAB = new ArrayList<>();
        specialFeaturesIAB = new ArrayList<>();
        legInterestsIAB = new ArrayList<>();
        iabVendors = new ArrayList<>();
        // Must run before parseIABFiles, because vendor filtering and Google filtering read
        // mPrivacyJson.getInformation().
        parsePrivacyJson();

        if (tcPrivacy.enableIAB) {
            parseIABFiles();
        }
    }

    /**
     * Deserializes the whole "privacy" file into PrivacyJson, then replaces its default texts,
     * categories and vendors with language-specific ones where they exist.
     */
    void parsePrivacyJson() {
        TCConfigurationFile privacyFile = TCConfigurationFileFactory.getInstance().getConfigurationFile("privacy");

        String json = privacyFile.getFullJson();
        Gson gson = new Gson();
        mPrivacyJson = gson.fromJson(json, PrivacyJson.class);

        parsePrivacyTranslatedItems();
    }

    void parseIABFiles() {

        this.parseIABJson();
        // Without the AC string setting, googleVendors is left null rather than empty.
        if (TCPrivacy.getInstance().isACStringEnabled()==true) {
            parseGoogleProvides();
        }

    }

    /**
     * Reads the "providers" object of the "google-atp-list" file and builds one GoogleVendor per
     * entry. An empty or null google_vendors list keeps every provider. Otherwise a provider is
     * kept only if its numeric id, turned into text, is in the list: id 89 matches the entry "89".
     * If a JSONException occurs partway through, the vendors collected so far are still assigned,
     * unsorted.
     */
    private void parseGoogleProvides() {
        TCConfigurationFile googleFile = TCConfigurationFileFactory.getInstance().getConfigurationFile("google-atp-list");

        List<String> googleVendorList = mPrivacyJson.getInformation().getGoogle_vendors();

        List<GoogleVendor> tmpGoogleVendors = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(googleFile.getFullJson());
            Gson gson = new Gson();

            JSONObject jsonConsent = jsonObject.getJSONObject("providers");
            Iterator<?> keys = jsonConsent.keys();

            if (googleVendorList == null || googleVendorList.isEmpty()) {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    // getString returns the nested provider object as JSON text, which Gson then
                    // maps to GoogleVendor.
                    GoogleVendor googleVendor = gson.fromJson(jsonConsent.getString(key), GoogleVendor.class);
                    tmpGoogleVendors.add(googleVendor);
                }
            } else {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    GoogleVendor googleVendor = gson.fromJson(jsonConsent.getString(key), GoogleVendor.class);
                    if (googleVendorList.contains(googleVendor.getId() + "")) {
                        tmpGoogleVendors.add(googleVendor);
                    }
                }
            }
            // Ordering comes from GoogleVendor's own compareTo.
            Collections.sort(tmpGoogleVendors);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        googleVendors = tmpGoogleVendors;
    }

    /**
     * Only one of the two paths builds the IAB lists. If the translated path succeeds, it has
     * already run parseIABObjects. Only a false return triggers the untranslated pass. If the
     * vendor-list file itself fails to parse, every list keeps its earlier contents.
     */
    void parseIABJson() {
        TCConfigurationFile vendorFile = TCConfigurationFileFactory.getInstance().getConfigurationFile("vendor-list");
        try {
            iabJsonObject = new JSONObject(vendorFile.getFullJson());
            boolean hasTranslationParsed = parseIABTranslableItems();
            if (!hasTranslationParsed) {
                parseIABObjects();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces iabVendors on each call. A vendor with a deleted date is always skipped.
     */
    void parseIABVendors() {
        iabVendors = new ArrayList<IABVendor>();
        try {
            Gson gson = new Gson();
            JSONObject jsonConsent = iabJsonObject.getJSONObject("vendors");
            Iterator<?> keys = jsonConsent.keys();
            // This filter matches the vendor list against the JSON object keys of "vendors", not
            // against a parsed id field as the Google filter does.
            List<String> iabVendorList = mPrivacyJson.getInformation().getVendorList();

            if (iabVendorList == null || iabVendorList.isEmpty()) {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    IABVendor iabVendor = gson.fromJson(jsonConsent.getString(key), IABVendor.class);
                    if (iabVendor.getDeletedDate() == null) {
                        iabVendors.add(iabVendor);
                    }
                }
            } else {
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    if (iabVendorList.contains(key)) {
                        IABVendor vendor = gson.fromJson(jsonConsent.getString(key), IABVendor.class);
                        if (vendor.getDeletedDate() == null) {
                            iabVendors.add(vendor);
                        }
                    }
                }
            }
            Collections.sort(iabVendors);


        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects publisher.restrictions.{purposeId}.{vendorId} = restriction type. Each restriction
     * is applied to the matching IABVendor and encoded into one string per purpose, and the
     * resulting map is stored. Vendors that are absent from iabVendors are ignored, so this must
     * run after parseIABVendors. A missing file skips everything, including the storage call.
     */
    void parsePublisherRestrictions() {
        TCConfigurationFile TCIABPublisherRestrictionsFile = TCConfigurationFileFactory.getInstance().getConfigurationFile("TCIABPublisherRestrictions");

        if (TCIABPublisherRestrictionsFile != null) {
            try {
                JSONObject jsonObject = new JSONObject(TCIABPublisherRestrictionsFile.getFullJson());
                JSONObject restrictions = jsonObject.getJSONObject("publisher").getJSONObject("restrictions");

                Iterator<?> purposeIds = restrictions.keys();
                HashMap<String, String> publisherRestrictions = new HashMap<>();

                while (purposeIds.hasNext()) {
                    String purposeId = (String) purposeIds.next();
                    // A non-numeric purpose or vendor key throws NumberFormatException, which the
                    // JSONException handler below does not catch.
                    int potentialPurposeId = Integer.parseInt(purposeId);

                    JSONObject listRestriction = restrictions.getJSONObject(purposeId);
                    Iterator<?> vendorIds = listRestriction.keys();
                    while (vendorIds.hasNext()) {
                        String vendorId = (String) vendorIds.next();
                        int potentialVendorId = Integer.parseInt(vendorId);
                        IABVendor vendor = getVendorByID(potentialVendorId);
                        if (vendor != null) {
                            vendor.applyPublisherRestriction(potentialPurposeId, listRestriction.getInt(vendorId));
                            // Character.forDigit with radix 10 gives '0' to '9' for values 0 to 9.
                            // Any other value yields the null character.
                            addVendorRestriction(publisherRestrictions, purposeId, potentialVendorId, Character.forDigit(listRestriction.getInt(vendorId), 10));
                        }
                    }
                }


                TCCMPStorage.setPublisherRestrictions(appContext, publisherRestrictions);

            } catch (JSONException e) {
                TCLogger.getInstance().logMessage("Error parsing publisher restrictions: " + e.getMessage(), Log.ERROR);
            }
        }
    }

    /**
     * Linear scan of the filtered vendor list. It returns null when the id is absent or the list
     * is null, and callers must check for that.
     */
    IABVendor getVendorByID(int id) {
        if (iabVendors != null)
            for (IABVendor iabVendor : iabVendors) {
                if (iabVendor.getId() == id) return iabVendor;
            }
        return null;
    }

    /**
     * Keeps one string per purpose in which position vendorId-1 holds that vendor's restriction
     * type, and unlisted vendors are padded with '1'. For example, with an empty map, purpose "2",
     * vendor 3 and type '0', the string is padded to "111" and becomes "110". A later vendor 1
     * with type '2' needs no padding and gives "210". A vendorId below 1 makes setCharAt throw
     * StringIndexOutOfBoundsException.
     */
    static void addVendorRestriction(HashMap<String, String> restrictions, String purposeId, int vendorId, char restrictionType) {
        StringBuilder restrictionSettingsString = new StringBuilder();
        if (restrictions.get(purposeId) != null) {
            restrictionSettingsString = new StringBuilder(restrictions.get(purposeId));
        }
        int differenceLength = vendorId - restrictionSettingsString.length();
        if (differenceLength > 0) {
            for (int i = 0; i < differenceLength; i++) {
                restrictionSettingsString.append("1");
            }
        }
        restrictionSettingsString.setCharAt(vendorId - 1, restrictionType);
        restrictions.put(purposeId, restrictionSettingsString.toString());
    }

    /**
     * Vendors must be parsed before restrictions (which look vendors up by id) and before
     * filtering (which collects ids from the kept vendors). Any JSONException from the category
     * parsers stops the chain and skips the later steps.
     */
    void parseIABObjects() throws JSONException {
        purposesIAB = parseIABPurposes();
        specialPurposesIAB = parseIABSpecialPurposes();
        featuresIAB = parseIABFeatures();
        specialFeaturesIAB = parseIABSpecialFeatures();
        legInterestsIAB = parseIABLegInterests();
        parseIABVendors();
        parsePublisherRestrictions();
        filterCategoriesByVendors();
    }

    /**
     * Each category parser follows the same pattern: pick the translated section if present, map
     * every entry and sort by the element type's own ordering. A missing section throws
     * JSONException to the caller.
     */
    List<IABSpecialFeature> parseIABSpecialFeatures() throws JSONException {
        JSONObject jsonConsent;
        if (iabJsonTranslationObject != null) {
            jsonConsent = iabJsonTranslationObject.getJSONObject("specialFeatures");
        } else {
            jsonConsent = iabJsonObject.getJSONObject("specialFeatures");
        }

        Iterator<?> keys = jsonConsent.keys();
        List<IABSpecialFeature> tmpSpecialFeaturesList = new ArrayList<>();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            tmpSpecialFeaturesList.add(parseIABSpecialFeature(jsonConsent.getJSONObject(key)));
        }
        Collections.sort(tmpSpecialFeaturesList);
        return tmpSpecialFeaturesList;
    }

    /**
     * Same pattern as the special features parser, reading the "features" section.
     */
    List<IABFeature> parseIABFeatures() throws JSONException {
        JSONObject jsonConsent;
        if (iabJsonTranslationObject != null) {
            jsonConsent = iabJsonTranslationObject.getJSONObject("features");
        } else {
            jsonConsent = iabJsonObject.getJSONObject("features");
        }
        Iterator<?> keys = jsonConsent.keys();
        List<IABFeature> tmpFeaturesList = new ArrayList<>();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            tmpFeaturesList.add(parseIABFeature(jsonConsent.getJSONObject(key)));
        }
        Collections.sort(tmpFeaturesList);
        return tmpFeaturesList;
    }

    /**
     * Same pattern, reading the "specialPurposes" section.
     */
    List<IABSpecialPurpose> parseIABSpecialPurposes() throws JSONException {

        JSONObject jsonConsent;
        if (iabJsonTranslationObject != null) {
            jsonConsent = iabJsonTranslationObject.getJSONObject("specialPurposes");
        } else {
            jsonConsent = iabJsonObject.getJSONObject("specialPurposes");
        }
        Iterator<?> keys = jsonConsent.keys();
        List<IABSpecialPurpose> tmpSpecialPurposesList = new ArrayList<>();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            tmpSpecialPurposesList.add(parseIABSpecialPurpose(jsonConsent.getJSONObject(key)));
        }
        Collections.sort(tmpSpecialPurposesList);
        return tmpSpecialPurposesList;
    }

    /**
     * Same pattern, reading the "purposes" section into the list that filterCategoriesByVendors
     * later prunes.
     */
    List<IABPurpose> parseIABPurposes() throws JSONException {

        JSONObject jsonConsent;
        if (iabJsonTranslationObject != null) {
            jsonConsent = iabJsonTranslationObject.getJSONObject("purposes");
        } else {
            jsonConsent = iabJsonObject.getJSONObject("purposes");
        }

        Iterator<?> keys = jsonConsent.keys();
        List<IABPurpose> tmpPurposesList = new ArrayList<>();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            tmpPurposesList.add(parseIABPurpose(jsonConsent.getJSONObject(key)));
        }
        Collections.sort(tmpPurposesList);
        return tmpPurposesList;
    }

    /**
     * Yields the same entries as parseIABPurposes, but as an independent list, so pruning
     * purposesIAB leaves this one whole.
     */
    List<IABPurpose> parseIABLegInterests() throws JSONException {
        JSONObject jsonConsent;

        if (iabJsonTranslationObject != null) {
            jsonConsent = iabJsonTranslationObject.getJSONObject("purposes");
        } else {
            jsonConsent = iabJsonObject.getJSONObject("purposes");
        }

        Iterator<?> keys = jsonConsent.keys();
        List<IABPurpose> tmpLegInterestList = new ArrayList<>();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            tmpLegInterestList.add(parseIABPurpose(jsonConsent.getJSONObject(key)));
        }
        Collections.sort(tmpLegInterestList);
        return tmpLegInterestList;
    }

    /**
     * All four keys are required. A missing one throws JSONException, which travels up through
     * parseIABObjects and, on the translated path, causes a fallback to the vendor-list text.
     */
    IABPurpose parseIABPurpose(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt("id");
        String name = jsonObject.getString("name");
        String description = jsonObject.getString("description");
        String descriptionLegal = jsonObject.getString("descriptionLegal");

        return new IABPurpose(id, name, description, descriptionLegal);
    }

    /**
     * Same four required keys and the same failure behaviour as the purpose mapping.
     */
    IABSpecialPurpose parseIABSpecialPurpose(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt("id");
        String name = jsonObject.getString("name");
        String description = jsonObject.getString("description");
        String descriptionLegal = jsonObject.getString("descriptionLegal");

        return new IABSpecialPurpose(id, name, description, descriptionLegal);
    }

    IABFeature parseIABFeature(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt("id");
        String name = jsonObject.getString("name");
        String description = jsonObject.getString("description");
        String descriptionLegal = jsonObject.getString("descriptionLegal");

        return new IABFeature(id, name, description, descriptionLegal);
    }

    IABSpecialFeature parseIABSpecialFeature(JSONObject jsonObject) throws JSONException {
        int id = jsonObject.getInt("id");
        String name = jsonObject.getString("name");
        String description = jsonObject.getString("description");
        String descriptionLegal = jsonObject.getString("descriptionLegal");

        return new IABSpecialFeature(id, name, description, descriptionLegal);
    }

    /**
     * Runs only when the privacy configuration names specific vendors. It keeps a category only if
     * at least one kept vendor declares its id. A purpose survives if any vendor lists it among
     * its computed or legitimate-interest purposes. For example, with vendors declaring purposes
     * {1,3} and {2}, purpose 4 is removed. Removal is in place, so lists already handed out by the
     * getters change too.
     */
    void filterCategoriesByVendors() {
        List<String> iabVendorList = mPrivacyJson.getInformation().getVendorList();

        if (iabVendorList != null && !iabVendorList.isEmpty()) {

            Set<Integer> filteredPurposes = new HashSet<>();
            Set<Integer> filteredSpecialPurposes = new HashSet<>();
            Set<Integer> filteredFeatures = new HashSet<>();
            Set<Integer> filteredSpecialFeatures = new HashSet<>();

            for (IABVendor vendor : iabVendors) {
                filteredPurposes.addAll(vendor.getComputedPurposes());
                filteredPurposes.addAll(vendor.getLegIntPurposes());
                filteredSpecialPurposes.addAll(vendor.getSpecialPurposes());
                filteredFeatures.addAll(vendor.getFeatures());
                filteredSpecialFeatures.addAll(vendor.getSpecialFeatures());
            }

            Iterator<IABPurpose> iabPurposeIterator = purposesIAB.iterator();
            while (iabPurposeIterator.hasNext()) {
                IABPurpose purpose = iabPurposeIterator.next();
                if (!filteredPurposes.contains(purpose.getId())) {
                    iabPurposeIterator.remove();
                }
            }

            Iterator<IABSpecialPurpose> iabSpecialPurposeIterator = specialPurposesIAB.iterator();
            while (iabSpecialPurposeIterator.hasNext()) {
                IABSpecialPurpose purpose = iabSpecialPurposeIterator.next();
                if (!filteredSpecialPurposes.contains(purpose.getId())) {
                    iabSpecialPurposeIterator.remove();
                }
            }

            Iterator<IABFeature> iabFeatureIterator = featuresIAB.iterator();
            while (iabFeatureIterator.hasNext()) {
                IABFeature feature = iabFeatureIterator.next();
                if (!filteredFeatures.contains(feature.getId())) {
                    iabFeatureIterator.remove();
                }
            }

            Iterator<IABSpecialFeature> iabSpecialFeatureIterator = specialFeaturesIAB.iterator();
            while (iabSpecialFeatureIterator.hasNext()) {
                IABSpecialFeature feature = iabSpecialFeatureIterator.next();
                if (!filteredSpecialFeatures.contains(feature.getId())) {
                    iabSpecialFeatureIterator.remove();
                }
            }
        }
    }

    /**
     * The getters return the fields themselves, not copies, so caller changes affect this parser's
     * state.
     */
    PrivacyJson getPrivacyJson() {
        return mPrivacyJson;
    }

    List<IABPurpose> getPurposesIAB() {
        return this.purposesIAB;
    }

    List<IABSpecialPurpose> getSpecialPurposesIAB() {
        return this.specialPurposesIAB;
    }

    List<IABSpecialFeature> getSpecialFeaturesIAB() {
        return this.specialFeaturesIAB;
    }

    List<IABFeature> getFeaturesIAB() {
        return this.featuresIAB;
    }

    public List<IABVendor> getIabVendors() {
        return iabVendors;
    }

    public List<GoogleVendor> getGoogleVendors() {
        return googleVendors;
    }

    /**
     * Reads the custom categories straight from PrivacyJson, so the language overlay applied
     * earlier is reflected.
     */
    public List<TCCustomCategory> getClientCustomCategories() {
        return mPrivacyJson.getCustomCategories();
    }

    public List<TCCustomVendor> getClientCustomVendors() {
        return mPrivacyJson.getCustomVendors();
    }


    /**
     * For language "fr", it looks up "texts_fr", "categories_fr" and "vendors_fr" in the raw
     * privacy JSON and deserializes each value with Gson. A missing key throws JSONException,
     * which is swallowed and also skips every later overlay: without "texts_fr", neither
     * categories nor vendors are replaced. Null or empty arrays leave the defaults in place.
     */
    public void parsePrivacyTranslatedItems() {
        TCConfigurationFile privacyFile = TCConfigurationFileFactory.getInstance().getConfigurationFile("privacy");

        String json = privacyFile.getFullJson();
        String currentLang = TCPrivacy.getInstance().consentLanguage;
        if (currentLang != null) {
            JSONObject jsonObject;
            Gson gson = new Gson();
            try {
                jsonObject = new JSONObject(json);
                String key = "texts_" + currentLang;
                Texts textTranslations = gson.fromJson(jsonObject.getString(key), Texts.class);
                if (textTranslations != null) mPrivacyJson.setTexts(textTranslations);

                key = "categories_" + currentLang;
                TCCustomCategory[] categories = gson.fromJson(jsonObject.getString(key), TCCustomCategory[].class);
                if (categories != null && categories.length > 0) mPrivacyJson.setCategories(Arrays.asList(categories));

                key = "vendors_" + currentLang;
                TCCustomVendor[] vendors = gson.fromJson(jsonObject.getString(key), TCCustomVendor[].class);
                if (vendors != null && vendors.length > 0) mPrivacyJson.setVendors(Arrays.asList(vendors));

            } catch (JSONException e) {
            }
        }
    }

    /**
     * Runs only for a non-null language other than "en", with IAB enabled and a "purposes-<lang>"
     * file present. It returns true only after parseIABObjects finishes with the translated texts.
     * Otherwise it returns false, and the caller must build the lists from the vendor list.
     */
    public boolean parseIABTranslableItems() {
        String currentLang = TCPrivacy.getInstance().consentLanguage;

        if (currentLang != null && !currentLang.equals("en") && TCPrivacy.getInstance().enableIAB) {
            TCConfigurationFile translateIABfile = TCConfigurationFileFactory.getInstance().getConfigurationFile("purposes-" + currentLang);

            if (translateIABfile != null) {
                try {
                    // Once parsed successfully, this field stays set, so later calls to the
                    // parseIABX methods keep reading category texts from this translation.
                    iabJsonTranslationObject = new JSONObject(translateIABfile.getFullJson());
                    parseIABObjects();
                } catch (JSONException e) {
                    // A JSONException from the translation or from parseIABObjects makes the
                    // caller fall back to the untranslated lists. The translation object is
                    // cleared, so the retry reads categories from the vendor list.
                    iabJsonTranslationObject = null;
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Re-applies both overlays, for example after the consent language changes. The IAB result is
     * ignored, so when the translated pass is skipped, the IAB lists keep their previous contents.
     */
    public void parseTranslatedItems() {

        parsePrivacyTranslatedItems();
        parseIABTranslableItems();

    }

}
