/*
 * Builds the row lists for the privacy center's category and vendor screens and keeps consent
 * switches consistent between categories and vendors. Category rows are built lazily, from IAB
 * groups plus custom categories or from custom categories alone. Offset fields record where each
 * group starts, so a category maps back to its row by index. Vendor rows are rebuilt on each
 * request, but their switch states are loaded from shared preferences only on first use. Category
 * switches propagate to related vendors and to sub or parent categories; onSaveClick gathers
 * purpose, special-feature, category and vendor consents into one map for TCPrivacy.saveConsent.
 */
package com.zentatix.lib.privacy;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import com.zentatix.lib.core.TCSharedPreferences;
import com.zentatix.lib.privacy.models.json.iab.GoogleVendor;
import com.zentatix.lib.privacy.models.json.iab.IABFeature;
import com.zentatix.lib.privacy.models.json.iab.IABPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialFeature;
import com.zentatix.lib.privacy.models.json.iab.IABSpecialPurpose;
import com.zentatix.lib.privacy.models.json.iab.IABVendor;
import com.zentatix.lib.privacy.models.json.iab.TCCategory;
import com.zentatix.lib.privacy.models.json.privacy.PrivacyJson;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomCategory;
import com.zentatix.lib.privacy.models.json.privacy.TCCustomVendor;
import com.zentatix.lib.privacy.models.json.privacy.TCVendor;
import com.zentatix.lib.privacy.models.json.privacy.Texts;
import com.zentatix.lib.privacy.models.ui.TCCategoryElement;
import com.zentatix.lib.privacy.models.ui.TCConsentElement;
import com.zentatix.lib.privacy.models.ui.TCSettingsViewElement;
import com.zentatix.lib.privacy.models.ui.TCSimpleLabelElement;
import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCPrivacyUIManager {

    /**
     * Supplies the category and vendor model lists; the vendor objects it returns carry the switch
     * state edited on the vendor screen, and those same objects are read back when saving.
     */
    private final TCPrivacyJsonParser jsonParser;

    /**
     * Each offset is the row index in consentCategoriesViewsElements of the first element of its
     * group, counted while that list is built. Lookups add a category's position within its parser
     * list to it, so the values only match the list most recently built.
     */
    private int purposesOffset;
    private int specialPurposesOffset;
    private int featuresOffset;
    private int specialFeaturesOffset;
    private int customCategoriesOffset;

    Context appContext;
    /**
     * Null until first requested and again after onSaveClick; while null, consent collection reads
     * stored preference values instead of switch states.
     */
    private List<TCSettingsViewElement> consentCategoriesViewsElements;
    /**
     * Non-null once vendor rows have been generated since the last save. It doubles as a flag:
     * category changes then flip vendor switches in memory instead of writing vendor keys straight
     * to shared preferences.
     */
    private List<TCSettingsViewElement> vendorsViewsElements;

    TCPopUpFragment mHomeFragment;

    /**
     * Of the three screen fields, only this one is used here; it is refreshed after a sub-category
     * change has been checked against its parent, and only when set.
     */
    TCPurposesFragment mManagePurposesFragment;
    TCVendorsFragment mManageVendorsFragment;
    private TCPrivacy privacy;

    /**
     * Reads the singleton's parser and, only in IAB mode, has it parse the IAB files before any
     * rows are built.
     */
    TCPrivacyUIManager(Context context){

        appContext=context;
        privacy=TCPrivacy.getInstance();
        jsonParser=privacy.getJsonParser();

        if (privacy.enableIAB){
            jsonParser.parseIABFiles();
        }

    }

    /**
     * Builds the category rows on the first call and returns that same list until onSaveClick
     * clears it, so switch changes made on its elements survive between calls. The IAB flag is
     * read from the singleton here rather than from the privacy field.
     */
    List<TCSettingsViewElement> getConsentCategoriesViewsElements(){

        if(consentCategoriesViewsElements==null){
            if (TCPrivacy.getInstance().enableIAB){
                initIABConsentViewsElements();
            }else {
                initNonIABConsentViewsElements();
            }
        }

        return consentCategoriesViewsElements;
    }

    /**
     * Non-IAB layout: heading labels from addContent, then one row per custom category, each
     * holding its sub-category rows as sub-elements rather than as separate list entries.
     */
    private void initNonIABConsentViewsElements(){

        consentCategoriesViewsElements=new ArrayList<>();

        customCategoriesOffset=0;

        // Runs before any category row is added, so customCategoriesOffset ends up counting the
        // labels placed ahead of the first category.
        addContent();

        for (TCCustomCategory customCategory : getPrivacyJson().getCustomCategories()) {
            TCConsentElement parentCatElement=new TCConsentElement(customCategory,true);
            // Custom categories use their plain id in the key, PRIVACY_CAT_ plus id, and are shown
            // checked only when the stored value is exactly "1".
            parentCatElement.setConsentSwitchChecked(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_"+parentCatElement.getCategory().getId(),appContext).equals("1"));

            if (customCategory.getSubcategories()!=null&&!customCategory.getSubcategories().isEmpty()){
                for (TCCustomCategory subCat:customCategory.getSubcategories()){
                    // Linking the child to its parent lets recheckRelatedCategories and
                    // getCustomCatViewElement find the parent row later.
                    subCat.setParentCategory(customCategory);
                    TCConsentElement subElement=new TCConsentElement(subCat,true);
                    subElement.setConsentSwitchChecked(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_"+subCat.getId(),appContext).equals("1"));
                    parentCatElement.addSubElement(subElement);
                }
            }

            consentCategoriesViewsElements.add(parentCatElement);

        }

    }

    /**
     * Each added label advances customCategoriesOffset by one. Title and content are always added,
     * the privacy-policy text and URL labels only when non-empty, so the offset ends at 2, 3 or 4.
     */
    private void addContent() {
        consentCategoriesViewsElements.add(new TCSimpleLabelElement(1,getPrivacyJson().getTexts().getPurposes().getTitle()));
        customCategoriesOffset++;

        consentCategoriesViewsElements.add(new TCSimpleLabelElement(getPrivacyJson().getTexts().getPurposes().getContent()));
        customCategoriesOffset++;

        String privacyText=getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_text();
        String privacyUrl=getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_url();

        if (privacyText!=null&&!privacyText.isEmpty()){
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(1,getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_text()));
            customCategoriesOffset++;
        }

        if (privacyUrl!=null&&!privacyUrl.isEmpty()){
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(2,getPrivacyJson().getTexts().getPurposes().getPrivacy_policy_url()));
            customCategoriesOffset++;
        }

    }

    /**
     * IAB layout: a custom-category block and an IAB block, in the order set by the customisation
     * settings. Each block's offset is set to the current list size before the block is appended,
     * and the add methods then advance it past their headings.
     */
    private void initIABConsentViewsElements(){

        consentCategoriesViewsElements=new ArrayList<>();

        List<String> viewsOrder = jsonParser.getPrivacyJson().getCustomisation().getOrder();
        // The first order entry is compared with "custom" ignoring case; a null or empty order, or
        // any other first entry, puts the IAB block first.
        if(viewsOrder!=null&&viewsOrder.size()>0&&viewsOrder.get(0).toLowerCase().equals("custom")){
            customCategoriesOffset=0;
            addCustomCategoriesViewsElements();
            purposesOffset=consentCategoriesViewsElements.size();
            addIABCategoriesViewsElements();
        }else{
            purposesOffset=0;
            addIABCategoriesViewsElements();
            customCategoriesOffset=consentCategoriesViewsElements.size();
            addCustomCategoriesViewsElements();
        }

    }

    /**
     * Appends a title, then each non-empty group preceded by its definition row, advancing each
     * offset to that group's first row. Example with the IAB block first, 2 purposes, 1 special
     * purpose, 0 features and 1 special feature: title 0, purpose definition 1, purposes 2-3,
     * special purpose definition 4, special purpose 5, special feature definition 6, special
     * feature 7. That gives purposesOffset 2, specialPurposesOffset 5, featuresOffset 6 and
     * specialFeaturesOffset 7.
     */
    private void addIABCategoriesViewsElements() {

        Texts texts=jsonParser.getPrivacyJson().getTexts();

        // Any exception is printed and swallowed, leaving the list and the offsets as far as they
        // had got.
        try{
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(1,texts.getPurposes().getTitle()));
            purposesOffset++;

            if (!jsonParser.getPurposesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCCategoryElement(texts.getGeneric().getPurposeDef()));
                purposesOffset++;
            }
            // Each later offset starts from the previous one, is advanced once per row of the
            // previous group, then once more for its own definition row when its group is
            // non-empty.
            specialPurposesOffset=purposesOffset;

            for (IABPurpose iabCategory : jsonParser.getPurposesIAB()) {

                TCConsentElement consentElement=new TCConsentElement(iabCategory,true);
                // Purpose switches are read from PRIVACY_CAT_ with number id*2 + TC_PURPOSE_OFFSET
                // - 1; for purpose 3 that is TC_PURPOSE_OFFSET + 5. This is the lower key of the
                // pair written by collectIABCatAndVendorsUiConsents.
                consentElement.setConsentSwitchChecked(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_"+(iabCategory.getId()*2+TCPrivacyConstants.TC_PURPOSE_OFFSET-1),appContext).equals("1"));
                consentCategoriesViewsElements.add(consentElement);
                specialPurposesOffset++;

            }

            if (!jsonParser.getSpecialPurposesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCCategoryElement(texts.getGeneric().getSpecialPurposeDef()));
                specialPurposesOffset++;
            }

            featuresOffset=specialPurposesOffset;

            for (IABSpecialPurpose iabCategory : jsonParser.getSpecialPurposesIAB()) {

                // Special purposes, and features below, are added with false as the second
                // argument and no stored switch state; consent collection writes no key for them.
                TCConsentElement consentElement=new TCConsentElement(iabCategory,false);
                consentCategoriesViewsElements.add(consentElement);

                featuresOffset++;

            }

            if (!jsonParser.getFeaturesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCCategoryElement(texts.getGeneric().getFeatureDef()));
                featuresOffset++;
            }

            specialFeaturesOffset=featuresOffset;

            for (IABFeature feature : jsonParser.getFeaturesIAB()) {

                TCConsentElement consentElement=new TCConsentElement(feature,false);
                consentCategoriesViewsElements.add(consentElement);

                specialFeaturesOffset++;

            }

            if (!jsonParser.getSpecialFeaturesIAB().isEmpty()) {
                consentCategoriesViewsElements.add(new TCCategoryElement(texts.getGeneric().getSpecialFeatureDef()));
                specialFeaturesOffset++;
            }

            for (IABSpecialFeature iabSpecialFeature : jsonParser.getSpecialFeaturesIAB()) {

                TCConsentElement consentElement=new TCConsentElement(iabSpecialFeature,true);
                // Special features use a separate key family, PRIVACY_FEAT_ with number id +
                // TC_SPE_FEATURE_OFFSET, with no doubling.
                consentElement.setConsentSwitchChecked(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_FEAT_"+(iabSpecialFeature.getId()+TCPrivacyConstants.TC_SPE_FEATURE_OFFSET),appContext).equals("1"));

                consentCategoriesViewsElements.add(consentElement);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void addCustomCategoriesViewsElements() {

        // Adds nothing, not even the heading, when the parser's client custom category list is
        // null or empty; the rows themselves come from the privacy JSON's custom categories.
        if (jsonParser.getClientCustomCategories()!=null&&jsonParser.getClientCustomCategories().size()>0){
            consentCategoriesViewsElements.add(new TCSimpleLabelElement(1,getPrivacyJson().getTexts().getOthers().getTitle_purpose()));
            customCategoriesOffset++;

            for (TCCustomCategory customCategory : getPrivacyJson().getCustomCategories()) {
                TCConsentElement parentCatElement=new TCConsentElement(customCategory,true);
                parentCatElement.setConsentSwitchChecked(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_"+parentCatElement.getCategory().getId(),appContext).equals("1"));

                // Only a null subcategory list is skipped here; an empty one simply adds no
                // sub-elements.
                if (customCategory.getSubcategories()!=null){
                    for (TCCustomCategory subCat:customCategory.getSubcategories()){
                        subCat.setParentCategory(customCategory);
                        TCConsentElement subElement=new TCConsentElement(subCat,true);
                        subElement.setConsentSwitchChecked(TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_"+subCat.getId(),appContext).equals("1"));
                        parentCatElement.addSubElement(subElement);
                    }
                }

                consentCategoriesViewsElements.add(parentCatElement);

            }

        }

    }

    /**
     * Returns a freshly built vendor row list. Because switch states live on the parser's vendor
     * objects, edits survive the rebuild. A null category asks for every listed vendor group in
     * IAB mode and all custom vendors otherwise.
     */
    public List<TCSettingsViewElement> generateVendorsViewElements(TCCategory category){

        if (TCPrivacy.getInstance().enableIAB){
            generateIABVendorsViewsElements(category);
        }else {
            generateNonIABVendorsViewsElements(category);
        }

        return vendorsViewsElements;

    }

    /**
     * Non-IAB list: title and content labels always come first. They are followed by the custom
     * vendors of the given custom category (type 4), or by all custom vendors for any other or a
     * null category.
     */
    private void generateNonIABVendorsViewsElements(TCCategory category) {

        Texts texts=jsonParser.getPrivacyJson().getTexts();
        // Must run before the new list is assigned: stored switches are loaded only while
        // vendorsViewsElements is still null.
        initVendorViewsFromSharedPreferences();

        vendorsViewsElements=new ArrayList<>();

        vendorsViewsElements.add(new TCSimpleLabelElement(1,texts.getVendors().getTitle()));
        vendorsViewsElements.add(new TCSimpleLabelElement(texts.getVendors().getContent()));

        if (category!=null&&category.getCategoryType()==4){
            if(jsonParser.getClientCustomVendors()!=null&&jsonParser.getClientCustomVendors().size()>0){
                for (TCCustomVendor customVendor:jsonParser.getClientCustomVendors()){
                    if (customVendor.containsCategory((TCCustomCategory) category)){
                        vendorsViewsElements.add(customVendor);
                    }
                }
            }
        }else{
            vendorsViewsElements.addAll(jsonParser.getClientCustomVendors());
        }


    }

    /**
     * IAB list: a custom category (type 4) shows its custom vendors, and any other category shows
     * the IAB vendors that declare it. A heading is inserted at index 0 only when at least one
     * vendor matched, so a category without vendors yields an empty list.
     */
    private void generateIABVendorsViewsElements(TCCategory category){

        Texts texts=jsonParser.getPrivacyJson().getTexts();
        // Same ordering requirement as in the non-IAB builder: stored switches load only while the
        // old list is still null.
        initVendorViewsFromSharedPreferences();

        vendorsViewsElements=new ArrayList<>();

        if (category!=null&&category.getCategoryType()==4){
            if(jsonParser.getClientCustomVendors()!=null&&jsonParser.getClientCustomVendors().size()>0){
                for (TCCustomVendor customVendor:jsonParser.getClientCustomVendors()){
                    if (customVendor.containsCategory((TCCustomCategory) category)){
                        vendorsViewsElements.add(customVendor);
                    }
                }
            }
            if (vendorsViewsElements.size()>0) vendorsViewsElements.add(0,new TCSimpleLabelElement(1,texts.getOthers().getTitle_vendors()));

        }else if(category!=null){
            for (IABVendor vendor:jsonParser.getIabVendors()){
                if (vendor.containsCategory(category)){
                    vendorsViewsElements.add(vendor);
                }
            }
            if (vendorsViewsElements.size()>0) vendorsViewsElements.add(0,new TCSimpleLabelElement(1,texts.getVendors().getTitle()));
        }else {
            // No category: delegates to generateAllVendorsViewsElements, which appends to the
            // empty list just created.
            generateAllVendorsViewsElements();
        }
    }

    /**
     * Uses the same order rule as the category screen: custom vendors first only when the first
     * customisation order entry is "custom", otherwise IAB vendors first. Each block gets its
     * heading only when its vendor list is non-empty.
     */
    private void generateAllVendorsViewsElements(){

        Texts texts=jsonParser.getPrivacyJson().getTexts();

        List<String> viewsOrder = jsonParser.getPrivacyJson().getCustomisation().getOrder();
        if(viewsOrder!=null&&viewsOrder.size()>0&&viewsOrder.get(0).toLowerCase().equals("custom")){

            if(jsonParser.getClientCustomVendors()!=null&&jsonParser.getClientCustomVendors().size()>0) {
                vendorsViewsElements.add(new TCSimpleLabelElement(1,texts.getOthers().getTitle_vendors()));
                vendorsViewsElements.addAll(jsonParser.getClientCustomVendors());
            }
            if (jsonParser.getIabVendors()!=null&&jsonParser.getIabVendors().size()>0) {
                vendorsViewsElements.add(new TCSimpleLabelElement(1,texts.getVendors().getTitle()));
                vendorsViewsElements.addAll(jsonParser.getIabVendors());
                // Google vendors appear only inside the IAB block, after a definition label, so
                // they are not listed when there are no IAB vendors.
                if (jsonParser.getGoogleVendors()!=null&&!jsonParser.getGoogleVendors().isEmpty()){
                    vendorsViewsElements.add(new TCSimpleLabelElement(texts.getVendors().getGoogleVendorsDef()));
                    vendorsViewsElements.addAll(jsonParser.getGoogleVendors());
                }
            }
        }else{

            if (jsonParser.getIabVendors()!=null&&jsonParser.getIabVendors().size()>0) {
                vendorsViewsElements.add(new TCSimpleLabelElement(1,texts.getVendors().getTitle()));
                vendorsViewsElements.addAll(jsonParser.getIabVendors());
                if (jsonParser.getGoogleVendors()!=null&&!jsonParser.getGoogleVendors().isEmpty()){
                    vendorsViewsElements.add(new TCSimpleLabelElement(texts.getVendors().getGoogleVendorsDef()));
                    vendorsViewsElements.addAll(jsonParser.getGoogleVendors());
                }
            }

            if(jsonParser.getClientCustomVendors()!=null&&jsonParser.getClientCustomVendors().size()>0) {
                vendorsViewsElements.add(new TCSimpleLabelElement(1,texts.getOthers().getTitle_vendors()));
                vendorsViewsElements.addAll(jsonParser.getClientCustomVendors());
            }

        }



    }

    /**
     * Loads stored consent into the IAB and custom vendor objects and collapses their details,
     * once per session. After onSaveClick nulls vendorsViewsElements, the next vendor request
     * reloads from storage and discards unsaved in-memory switches.
     */
    private void initVendorViewsFromSharedPreferences() {

        if (vendorsViewsElements==null) {

            if (jsonParser.getIabVendors()!=null){
                for (IABVendor vendor:jsonParser.getIabVendors()){
                    // IAB vendor keys mirror the purpose scheme: PRIVACY_VEN_ with number id*2 +
                    // TC_VENDOR_OFFSET - 1, e.g. TC_VENDOR_OFFSET + 19 for vendor 10. Only a
                    // stored "1" turns the switch on.
                    String needConsent=TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_"+(vendor.getId()*2+TCPrivacyConstants.TC_VENDOR_OFFSET-1),appContext);
                    vendor.setDetailsShown(false);
                    vendor.setConsentSwitchChecked(needConsent.equals("1"));
                }
            }

            if (jsonParser.getGoogleVendors()!=null && !jsonParser.getGoogleVendors().isEmpty()){

                List<String> acceptedGoogleVendors = getAcceptedAtpsFromSharedPrefs();

                // Google vendors are set from the accepted ids in the stored AC string; when that
                // yields no list, their switches and details flags are left as they were.
                if(acceptedGoogleVendors!=null&&!acceptedGoogleVendors.isEmpty()){
                    for (GoogleVendor vendor:jsonParser.getGoogleVendors()){
                        vendor.setDetailsShown(false);
                        vendor.setConsentSwitchChecked(acceptedGoogleVendors.contains(""+vendor.getId()));
                    }
                }
            }

            if (jsonParser.getClientCustomVendors()!=null){
                for (TCCustomVendor vendor: jsonParser.getClientCustomVendors()){
                    String needConsent=TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_"+vendor.getId(),appContext);
                    vendor.setDetailsShown(false);
                    vendor.setConsentSwitchChecked(needConsent.equals("1"));
                }
            }
        }
    }

    /**
     * Returns the accepted ids as strings, or null when the AC string is null or empty or has no
     * non-empty part after the first "~".
     */
    private List<String> getAcceptedAtpsFromSharedPrefs(){


        String gsm = TCCMPStorage.getACString(appContext);

        if (gsm == null || gsm.isEmpty()){
            return null;
        }

        // the part after "~" holds the accepted vendor ids, separated by dots
        List<String> gSMConsentSplit = Arrays.asList(gsm.split("~"));
        // String.split drops trailing empty strings, so "2~" gives a single part and returns null,
        // while "2~7.45" yields "7" and "45". Text after a second "~" is ignored.
        if (gSMConsentSplit.size()<2 || gSMConsentSplit.get(1).isEmpty()){
            return null;
        }

        String acceptedVendorsString = gSMConsentSplit.get(1);

        // Arrays.asList gives a fixed-size list; callers only query it with contains, against
        // vendor ids turned into strings.
        return Arrays.asList(acceptedVendorsString.split("\\."));

    }

    /**
     * Entry point for a category toggle: first sets the category and its vendors, then propagates
     * to related custom categories, which calls back here for each sub-category.
     */
    void setAndRecheckCategoryConsentState(boolean accepted, TCConsentElement consentElement) {

        setCategoryConsentState(accepted,consentElement);

        recheckRelatedCategories(accepted,consentElement);

    }

    /**
     * Accepting switches on the vendors linked to the category. Refusing re-evaluates the IAB or
     * the custom vendors and turns off only those left with no enabled category; a refusal never
     * switches a vendor on. The switch is set first, so that re-evaluation already sees this
     * category as off.
     */
    void setCategoryConsentState(boolean accepted, TCConsentElement consentElement) {

        consentElement.setConsentSwitchChecked(accepted);

        if (accepted){
            acceptRelatedVendorsFor(consentElement.getCategory());
        }else {
            recheckVendorsConsent(consentElement.getCategory().isIabCategory());
        }

    }

    /**
     * Only custom categories have relations: a change cascades to every sub-category row, then the
     * parent row is updated when there is one. IAB categories pass through without effect.
     */
    private void recheckRelatedCategories(boolean accepted,TCConsentElement consentElement) {

        TCCategory category=consentElement.getCategory();
        if (!category.isIabCategory()){

            TCCustomCategory customCategory=(TCCustomCategory)category;
            List<TCConsentElement> subElements = consentElement.getSubElements();

            if (subElements!=null){

                for (TCConsentElement subElement:subElements){
                    // Each sub-category goes through setAndRecheckCategoryConsentState, so its own
                    // vendors are updated and the parent is checked again once per sub-category.
                    setAndRecheckCategoryConsentState(accepted,subElement);
                }

            }

            TCCategory parentCat= customCategory.getParentCategory();
            if (parentCat!=null){

                TCConsentElement parentCatElement=getCatViewElement(parentCat);

                // Refusing clears the parent only when no other sub-category is still checked:
                // with subs A and B checked, refusing A leaves the parent on, and refusing B
                // afterwards turns it off. Accepting any sub-category always turns the parent on.
                if (!accepted){
                    boolean sibling=true;
                    for (TCConsentElement sub:parentCatElement.getSubElements()){
                        if (sub.isConsentSwitchChecked()&&!sub.getCategory().getId().equals(customCategory.getId())){
                            sibling=false;
                            break;
                        }
                    }
                    // setCategoryConsentState is used instead of the recursive variant, so the
                    // parent's change does not cascade back down to its other sub-categories.
                    if (sibling) setCategoryConsentState(accepted,parentCatElement);

                }else {
                    setCategoryConsentState(accepted,parentCatElement);
                }

                // Runs after every parent check, even when the parent's switch did not change, so
                // the purposes screen shows the current parent state.
                if (mManagePurposesFragment !=null) mManagePurposesFragment.refreshConsentViews();

            }

        }

    }

    /**
     * Gathers the categories still enabled in the top-level category rows and hands them to the
     * vendor re-check for IAB or custom vendors.
     */
    private void recheckVendorsConsent(boolean iabCategory) {

        if (iabCategory){

            List<Integer> enabledPurposes=new ArrayList<>();
            List<Integer> enabledSpecFeatures=new ArrayList<>();

            getCurrentlyEnabledIABCategories(enabledPurposes,enabledSpecFeatures);

            recheckIabVendorsConsent(enabledPurposes, enabledSpecFeatures);

        }else {

            List<Integer> enabledCategories=new ArrayList<>();

            getCurrentlyEnabledCustomCategories(enabledCategories);

            recheckCustomVendorsConsent(enabledCategories);

        }

    }

    /**
     * Collects ids of checked custom categories (type 4), including checked sub-categories; a
     * sub-category counts even when its parent row is unchecked.
     */
    private void getCurrentlyEnabledCustomCategories(List<Integer> enabledCategories) {

        for (TCSettingsViewElement element:consentCategoriesViewsElements){

            // Exact class comparison, so label and definition rows, and any subclass of
            // TCConsentElement, are skipped.
            if (element.getClass()==TCConsentElement.class){

                TCConsentElement consentElement=(TCConsentElement) element;
                TCCategory category=consentElement.getCategory();

                if (category.getCategoryType()==4&&(consentElement.isConsentSwitchChecked()||consentElement.getSubElements().size()>0)){
                    if (consentElement.isConsentSwitchChecked()) enabledCategories.add(category.getId());
                    for (TCConsentElement subElement:consentElement.getSubElements()){
                        if (subElement.isConsentSwitchChecked()) enabledCategories.add(subElement.getCategory().getId());
                    }
                }

            }

        }

    }

    /**
     * Only purposes (type 0) and special features (type 3) are gathered, because those are the
     * only kinds recheckIabVendorsConsent tests.
     */
    private void getCurrentlyEnabledIABCategories(List<Integer> enabledPurposes, List<Integer> enabledSpecFeatures){

        for (TCSettingsViewElement element:consentCategoriesViewsElements){

            if (element.getClass()==TCConsentElement.class){

                TCConsentElement consentElement=(TCConsentElement) element;
                if (consentElement.isConsentSwitchChecked()){

                    TCCategory category=consentElement.getCategory();
                    if (category.getCategoryType()==0){
                        enabledPurposes.add(category.getId());
                    }else if(category.getCategoryType()==3){
                        enabledSpecFeatures.add(category.getId());
                    }

                }



            }

        }

    }

    /**
     * A custom vendor is switched off when none of the categories or sub-categories that list it
     * as related is enabled; vendors with some enabled category are left untouched.
     */
    private void recheckCustomVendorsConsent(List<Integer> enabledCategories) {

        if (jsonParser.getClientCustomVendors()!=null){

            for (TCCustomVendor vendor: jsonParser.getClientCustomVendors()){
                boolean disabled=true;
                List<TCCustomCategory> customCategories=getCustomCategoriesByVendor(vendor);

                for (TCCustomCategory customCategory: customCategories){
                    if (enabledCategories.contains(customCategory.getId())){
                        disabled=false;
                        break;
                    }
                }

                // With vendor rows built, only the in-memory switch changes, to be read by
                // onSaveClick; otherwise PRIVACY_VEN_ plus id is written as "0" at once.
                if (disabled) {
                    if (vendorsViewsElements!=null){
                        vendor.setConsentSwitchChecked(false);
                    }else {
                        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_VEN_"+vendor.getId(),"0",appContext);
                    }
                }
            }

        }


    }

    /**
     * An IAB vendor is left as it is if any of its consent purposes or special features is
     * enabled; otherwise it is switched off in memory or, without vendor rows, stored as "0" under
     * its lower key.
     */
    private void recheckIabVendorsConsent(List<Integer> enabledPurposes, List<Integer> enabledSpecFeatures) {

        for (IABVendor vendor: jsonParser.getIabVendors()){

            boolean disabled=true;

            // Legitimate-interest purposes are not tested here, although acceptRelatedVendorsFor
            // does use them to switch vendors on.
            for (Integer purpInt:vendor.getPurposes()){
                if (enabledPurposes.contains(purpInt)){
                    disabled=false;
                    break;
                }
            }
            if (disabled) {
                for (Integer specFeatInt : vendor.getSpecialFeatures()) {
                    if (enabledSpecFeatures.contains(specFeatInt)) {
                        disabled = false;
                        break;
                    }
                }
            }

            if (disabled) {
                if (vendorsViewsElements!=null){
                    vendor.setConsentSwitchChecked(false);
                }else {
                    TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_VEN_" + (vendor.getId() * 2 + TCPrivacyConstants.TC_VENDOR_OFFSET - 1), "0", appContext);
                }
            }

        }
    }

    /**
     * Switches on the vendors linked to a newly accepted category. A purpose turns on every IAB
     * vendor listing it as a consent or legitimate-interest purpose, a special feature every IAB
     * vendor listing it, a custom category the ids in its related_vendors. Special purposes and
     * features (types 1 and 2) switch on no vendor.
     */
    private void acceptRelatedVendorsFor(TCCategory category) {

        if (category.getCategoryType()==0){

            for (IABVendor vendor: jsonParser.getIabVendors()){

                // A copy is taken so that adding the legitimate-interest purposes leaves the
                // vendor's own purpose list unchanged.
                List<Integer> varPurposeList=new ArrayList<>(vendor.getPurposes());
                varPurposeList.addAll(vendor.getLegIntPurposes());

                for (Integer purpInt:varPurposeList){
                    if (category.getId()!=null&&category.getId().equals(purpInt)){
                        if (vendorsViewsElements!=null){
                            vendor.setConsentSwitchChecked(true);
                        }else {
                            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_VEN_"+(vendor.getId()*2+TCPrivacyConstants.TC_VENDOR_OFFSET-1),"1",appContext);
                        }
                        break;
                    }
                }

            }

        }else if (category.getCategoryType()==3){

            for (IABVendor vendor: jsonParser.getIabVendors()){

                for (Integer specFeat:vendor.getSpecialFeatures()){
                    if (category.getId()!=null&&category.getId().equals(specFeat)){
                        if (vendorsViewsElements!=null){
                            vendor.setConsentSwitchChecked(true);
                        }else {
                            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_VEN_"+(vendor.getId()*2+TCPrivacyConstants.TC_VENDOR_OFFSET-1),"1",appContext);
                        }
                        break;
                    }
                }

            }

        }else if (category.getCategoryType()==4){

            List<Integer> relatedVendors = ((TCCustomCategory)category).getRelated_vendors();
            if (relatedVendors!=null){

                for (Integer relatedVendId:relatedVendors){
                    // Related ids with no matching client custom vendor are skipped.
                    TCCustomVendor customVendor=getCustomVendorByID(relatedVendId);
                    if (customVendor!=null){
                        if (vendorsViewsElements!=null){
                            customVendor.setConsentSwitchChecked(true);
                        }else {
                            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_VEN_"+customVendor.getId(),"1",appContext);
                        }
                    }
                }

            }

        }

    }

    /**
     * Writes the switch onto the parser's vendor object found by id, so it applies even when the
     * passed vendor is another instance with the same id; an unknown id does nothing.
     */
    void setVendorConsentState(boolean accepted, TCVendor vendor) {

        int index=getVendorIndexById(vendor);
        if (index!=-1){
            if (vendor.isCustomVendor()){
                jsonParser.getClientCustomVendors().get(index).setConsentSwitchChecked(accepted);
            }else if(vendor instanceof IABVendor){
                jsonParser.getIabVendors().get(index).setConsentSwitchChecked(accepted);
            }else {
                jsonParser.getGoogleVendors().get(index).setConsentSwitchChecked(accepted);
            }
        }

    }

    /**
     * Searches the list for the vendor's kind, testing the custom flag before the IABVendor type
     * and treating anything else as a Google vendor; returns -1 when no id matches.
     */
    private int getVendorIndexById(TCVendor vendor) {

        if (vendor.isCustomVendor()){

            for (int i=0;i<jsonParser.getClientCustomVendors().size();i++){
                if (jsonParser.getClientCustomVendors().get(i).getId().equals(vendor.getId())) return i;
            }

        }else if(vendor instanceof IABVendor){

            for (int i=0;i<jsonParser.getIabVendors().size();i++){
                if (jsonParser.getIabVendors().get(i).getId().equals(vendor.getId())) return i;
            }

        } else {

            for (int i=0;i<jsonParser.getGoogleVendors().size();i++) {
                if (jsonParser.getGoogleVendors().get(i).getId().equals(vendor.getId())) return i;
            }

        }

        return -1;

    }

    /**
     * Linear search of the client custom vendors; returns null when that list is null or no id
     * matches.
     */
    TCCustomVendor getCustomVendorByID(int vendId) {

        if (jsonParser.getClientCustomVendors()!=null){
            for (TCCustomVendor vendor : jsonParser.getClientCustomVendors()) {
                if (vendor.getId() == vendId) return vendor;
            }
        }

        return null;
    }

    private TCConsentElement getCatViewElement(TCCategory category){

        if (category.isIabCategory()){
            return getIabCatViewElement(category);
        }else {
            return getCustomCatViewElement((TCCustomCategory) category);
        }

    }

    /**
     * A sub-category is not a top-level row, so its row is found through the parent's row and then
     * among its sub-elements by id; null when either is missing.
     */
    private TCConsentElement getCustomCatViewElement(TCCustomCategory cat) {

        if (cat.isSubCategory()){

            TCConsentElement parentCatElement=getCustomCategoryElement(cat.getParentCategory());

            if (parentCatElement!=null){
                List<TCConsentElement> sub=parentCatElement.getSubElements();
                for (int i=0;i<sub.size();i++){
                    TCConsentElement subCatElement=sub.get(i);
                    if (subCatElement.getCategory().getId().equals(cat.getId())){
                        return subCatElement;
                    }
                }

            }

            return null;

        }else {
            return getCustomCategoryElement(cat);
        }

    }

    /**
     * Maps an IAB category to its row as its position in its parser list plus its group's offset;
     * in the earlier example the special purpose at position 0 gives 0 + 5 = row 5. A type outside
     * 0-3 leaves index at -1 and returns null.
     */
    private TCConsentElement getIabCatViewElement(TCCategory iabCat) {

        int index=-1;

        switch (iabCat.getCategoryType()){
            case 0:
                index=getPurposeIndexById(iabCat.getId())+purposesOffset;
                break;
            case 1:
                index=getSpecPurposeIndexById(iabCat.getId())+specialPurposesOffset;
                break;
            case 2:
                index=getFeatureIndexById(iabCat.getId())+featuresOffset;
                break;
            case 3:
                index=getSpecFeatureIndexById(iabCat.getId())+specialFeaturesOffset;
                break;
        }

        if (index>=0){
            return (TCConsentElement) consentCategoriesViewsElements.get(index);
        }

        return null;

    }

    /**
     * Row index is the category's position in the parser's client custom category list plus
     * customCategoriesOffset, e.g. the second category with offset 9 is row 10.
     */
    private TCConsentElement getCustomCategoryElement(TCCustomCategory cat) {

        for (int i=0;i<jsonParser.getClientCustomCategories().size();i++){
            if (jsonParser.getClientCustomCategories().get(i).getId().equals(cat.getId())) {
                return (TCConsentElement) consentCategoriesViewsElements.get(i+customCategoriesOffset);
            }
        }

        return null;

    }

    /**
     * Each of the four index helpers returns the position of the first entry with an equal id in
     * its parser list, or -1.
     */
    private int getSpecPurposeIndexById(Integer id) {

        for (int i=0;i<jsonParser.getSpecialPurposesIAB().size();i++){
            if (jsonParser.getSpecialPurposesIAB().get(i).getId().equals(id)) return i;
        }

        return -1;
    }

    private int getPurposeIndexById(Integer id) {

        for (int i=0;i<jsonParser.getPurposesIAB().size();i++){
            if (jsonParser.getPurposesIAB().get(i).getId().equals(id)) return i;
        }

        return -1;
    }

    private int getSpecFeatureIndexById(Integer id) {

        for (int i=0;i<jsonParser.getSpecialFeaturesIAB().size();i++){
            if (jsonParser.getSpecialFeaturesIAB().get(i).getId().equals(id)) return i;
        }

        return -1;
    }

    private int getFeatureIndexById(Integer id) {

        for (int i=0;i<jsonParser.getFeaturesIAB().size();i++){
            if (jsonParser.getFeaturesIAB().get(i).getId().equals(id)) return i;
        }

        return -1;
    }

    PrivacyJson getPrivacyJson(){

        return jsonParser.getPrivacyJson();

    }

    List<IABPurpose> getPurposesIAB(){

        return jsonParser.getPurposesIAB();

    }

    List<IABSpecialPurpose> getSpecialPurposesIAB(){

        return jsonParser.getSpecialPurposesIAB();

    }
    List<IABSpecialFeature> getSpecialFeaturesIAB(){

        return jsonParser.getSpecialFeaturesIAB();

    }

    List<IABFeature> getFeaturesIAB(){

        return jsonParser.getFeaturesIAB();

    }

    /**
     * Gathers both top-level and sub-categories whose related_vendors contain the vendor's id,
     * each parent before its own children, so one vendor can appear under several categories.
     */
    List<TCCustomCategory> getCustomCategoriesByVendor(TCCustomVendor vendor){

        List<TCCustomCategory> vendCats=new ArrayList<>();
        if (jsonParser.getClientCustomCategories()!=null&&jsonParser.getClientCustomCategories().size()>0) {

            for (TCCustomCategory cat : jsonParser.getClientCustomCategories()) {

                if (cat.getRelated_vendors()!=null&&cat.getRelated_vendors().contains(vendor.getId())) vendCats.add(cat);

                if (cat.getSubcategories()!=null&&cat.getSubcategories().size()>0){
                    for (TCCustomCategory sub:cat.getSubcategories()){
                        if (sub.getRelated_vendors()!=null&&sub.getRelated_vendors().contains(vendor.getId())) vendCats.add(sub);
                    }
                }
            }

        }

        return vendCats;
    }

    /**
     * These by-vendor helpers keep the parser's order and include only entries whose id the vendor
     * lists; ids the parser does not know are dropped.
     */
    List<IABPurpose> getPurposesByVendor(IABVendor vendor){

        List<IABPurpose> vendPurs=new ArrayList<>();
        for (IABPurpose purpose:jsonParser.getPurposesIAB()){
            if (vendor.getPurposes().contains(purpose.getId())) vendPurs.add(purpose);
        }

        return vendPurs;
    }

    List<IABFeature> getFeaturesByVendor(IABVendor vendor){

        List<IABFeature> vendPurs=new ArrayList<>();
        for (IABFeature feature:jsonParser.getFeaturesIAB()){
            if (vendor.getFeatures().contains(feature.getId())) vendPurs.add(feature);
        }

        return vendPurs;
    }

    List<IABSpecialPurpose> getSpecialPurposesByVendor(IABVendor vendor){

        List<IABSpecialPurpose> vendPurs=new ArrayList<>();
        for (IABSpecialPurpose purpose:jsonParser.getSpecialPurposesIAB()){
            if (vendor.getSpecialPurposes().contains(purpose.getId())) vendPurs.add(purpose);
        }

        return vendPurs;
    }

    List<IABSpecialFeature> getSpecialFeatureByVendor(IABVendor vendor){

        List<IABSpecialFeature> vendPurs=new ArrayList<>();
        for (IABSpecialFeature feature:jsonParser.getSpecialFeaturesIAB()){
            if (vendor.getSpecialFeatures().contains(feature.getId())) vendPurs.add(feature);
        }

        return vendPurs;
    }

    /**
     * Same filter, applied to the vendor's legitimate-interest purpose ids.
     */
    public List<IABPurpose> getLegInterestsByVendor(IABVendor vendor) {

        List<IABPurpose> vendPurs=new ArrayList<>();
        for (IABPurpose purpose:jsonParser.getPurposesIAB()){
            if (vendor.getLegIntPurposes().contains(purpose.getId())) vendPurs.add(purpose);
        }

        return vendPurs;
    }

    /**
     * Collects before clearing, because both collectors read switch states only while the row
     * lists exist. Clearing afterwards makes the next screen rebuild its rows and reload vendor
     * switches from storage.
     */
    void onSaveClick() {

        HashMap<String,String> uiConsent=new HashMap<>();
        uiConsent.putAll(collectIABCatAndVendorsUiConsents());
        uiConsent.putAll(collectCustomCatAndVendorsUiConsents());

        consentCategoriesViewsElements=null;
        vendorsViewsElements=null;
        privacy.saveConsent(uiConsent);

    }

    /**
     * Returns an empty map outside IAB mode. Purposes and special features read their rows when
     * category rows exist and IAB vendors when vendor rows exist; otherwise a stored non-empty
     * value is copied, and "0" is the default.
     */
    private Map<String, String> collectIABCatAndVendorsUiConsents(){

        Map<String, String> consentHashMap = new HashMap<>();
        if (!TCPrivacy.getInstance().enableIAB) return consentHashMap;

        for (IABPurpose purpose: jsonParser.getPurposesIAB()){
            String consent="0";
            if (consentCategoriesViewsElements!=null){
                TCConsentElement element=getCatViewElement(purpose);
                if (element.isConsentSwitchChecked()) consent="1";
            }else {
                String prefValue=TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_"+(purpose.getId()*2+TCPrivacyConstants.TC_PURPOSE_OFFSET-1),appContext);
                if (!prefValue.isEmpty()) consent=prefValue;
            }

            // Each purpose fills two adjacent keys with the same value: purpose 2 gives
            // TC_PURPOSE_OFFSET + 3 and + 4, while purpose 1 writes only the lower key,
            // TC_PURPOSE_OFFSET + 1.
            int vendCatId=purpose.getId()*2+TCPrivacyConstants.TC_PURPOSE_OFFSET;
            if (purpose.getId()!=1) {
                consentHashMap.put("PRIVACY_CAT_"+vendCatId, consent);
            }
            consentHashMap.put("PRIVACY_CAT_"+(vendCatId-1), consent);

        }

        for (IABSpecialFeature specFeature: jsonParser.getSpecialFeaturesIAB()){
            String consent="0";
            if (consentCategoriesViewsElements!=null){
                TCConsentElement element=getCatViewElement(specFeature);
                if (element.isConsentSwitchChecked()) consent="1";
            }else {
                String prefValue=TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_FEAT_"+(specFeature.getId()+TCPrivacyConstants.TC_SPE_FEATURE_OFFSET),appContext);
                if (!prefValue.isEmpty()) consent=prefValue;
            }
            consentHashMap.put("PRIVACY_FEAT_"+(specFeature.getId()+TCPrivacyConstants.TC_SPE_FEATURE_OFFSET), consent);
        }

        for (IABVendor vendor: jsonParser.getIabVendors()){
            int vendCatId=vendor.getId()*2+TCPrivacyConstants.TC_VENDOR_OFFSET;
            boolean vendConsent=false;

            if (vendorsViewsElements!=null){
                vendConsent=vendor.isConsentSwitchChecked();
            }else {
                String prefValue=TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_"+(vendor.getId()*2+TCPrivacyConstants.TC_VENDOR_OFFSET-1),appContext);
                if (!prefValue.isEmpty()&&prefValue.equals("1")) vendConsent=true;
            }

            // IAB vendors fill both keys of their pair, e.g. vendor 10 gives TC_VENDOR_OFFSET + 19
            // and + 20; only a stored "1" counts as consent.
            consentHashMap.put("PRIVACY_VEN_"+(vendCatId-1), vendConsent ? "1": "0");
            consentHashMap.put("PRIVACY_VEN_"+vendCatId, vendConsent ? "1": "0");
        }

        // Google vendors get acm_ plus id keys only when the AC string option is on; without
        // vendor rows their values come from the stored AC string, with "0" when it has no
        // accepted list.
        if (TCPrivacy.getInstance().isACStringEnabled() && jsonParser.getGoogleVendors()!=null&&!jsonParser.getGoogleVendors().isEmpty()){

            List<String> acceptedAtp = getAcceptedAtpsFromSharedPrefs();

            if (vendorsViewsElements!=null){
                for (GoogleVendor vendor : jsonParser.getGoogleVendors()){
                    consentHashMap.put("acm_"+vendor.getId(),
                            vendor.isConsentSwitchChecked()?"1":"0"
                            );
                }
            }else {
                for (GoogleVendor vendor : jsonParser.getGoogleVendors()){
                    consentHashMap.put("acm_"+vendor.getId(),
                            acceptedAtp!=null&&acceptedAtp.contains(""+vendor.getId())?"1":"0"
                            );
                }
            }


        }

        return consentHashMap;

    }

    /**
     * Custom categories, their sub-categories and custom vendors are keyed by plain id and read
     * from rows when those exist, otherwise from storage, with "0" as the default.
     */
    private Map<String, String> collectCustomCatAndVendorsUiConsents() {

        Map<String, String> consentHashMap = new HashMap<>();

        if (jsonParser.getClientCustomCategories()!=null){

            for (TCCustomCategory customCategory: jsonParser.getClientCustomCategories()) {

                String customCatId= "PRIVACY_CAT_"+customCategory.getId();

                //get parent category consent
                String consent= "0";
                if (consentCategoriesViewsElements!=null){
                    TCConsentElement element=getCatViewElement(customCategory);
                    if (element.isConsentSwitchChecked()) consent="1";
                }else {
                    String prefValue=TCSharedPreferences.retrieveInfoFromSharedPreferences(customCatId, appContext);
                    if (!prefValue.isEmpty()) consent=prefValue;
                }

                consentHashMap.put(customCatId, consent);

                //get sub categories consents
                if (customCategory.getSubcategories()!=null&&customCategory.getSubcategories().size()>0){

                    for (TCCustomCategory customSubCategory: customCategory.getSubcategories()){
                        String customSubCatId="PRIVACY_CAT_"+customSubCategory.getId();
                        String subConsent="0";
                        if (consentCategoriesViewsElements!=null){
                            TCConsentElement element=getCatViewElement(customSubCategory);
                            if (element.isConsentSwitchChecked()) subConsent="1";
                        }else {
                            String prefValue=TCSharedPreferences.retrieveInfoFromSharedPreferences(customSubCatId, appContext);
                            if (!prefValue.isEmpty()) subConsent=prefValue;
                        }
                        consentHashMap.put(customSubCatId, subConsent);
                    }

                }

            }

        }

        // Runs in both IAB and non-IAB mode, unlike the IAB collector, which returns early outside
        // IAB mode.
        if (jsonParser.getClientCustomVendors()!=null){

            for (TCCustomVendor vendor: jsonParser.getClientCustomVendors()) {
                boolean vendConsentBool=false;
                if (vendorsViewsElements!=null){
                    vendConsentBool=vendor.isConsentSwitchChecked();
                }else {
                    String prefValue=TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_"+vendor.getId(), appContext);
                    if (!prefValue.isEmpty()&&prefValue.equals("1"))vendConsentBool=true;
                }

                consentHashMap.put("PRIVACY_VEN_"+vendor.getId(), vendConsentBool?"1":"0");
            }
        }

        return consentHashMap;

    }

    /**
     * Delegates to the singleton; unlike onSaveClick, the row lists kept here are not cleared.
     */
    void onRefuseAll() {

        privacy.refuseAllConsentFromPrivacyCenter();

    }

    void onAcceptAll() {

        privacy.acceptAllConsentFromPrivacyCenter();

    }

    /**
     * Reads colorAccent through obtainStyledAttributes and returns 0 when the attribute yields no
     * color; the TypedArray is recycled after reading, as the platform requires.
     */
    int getSystemColorAccent(Context appContext) {

        TypedValue typedValue = new TypedValue();

        TypedArray a = appContext.obtainStyledAttributes(typedValue.data, new int[] { R.attr.colorAccent });
        int color = a.getColor(0, 0);

        a.recycle();

        return color;
    }
}
