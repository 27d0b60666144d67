package com.zentatix.lib.privacy;

import android.content.Context;

import com.zentatix.lib.core.TCSharedPreferences;

import java.util.ArrayList;
import java.util.List;

public class TCPrivacyAPI {
    /**
     * method to check if a consent already exists
     *
     * @param context to access the sharedpreferences
     * @return boolean true if a consent exists
     */
    public static boolean isConsentAlreadyGiven(Context context){
        // Any non-empty stored value counts as consent; its content is not inspected.
        String savedConsent = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", context);
        return !savedConsent.isEmpty();
    }

    /**
     * method to retrieve the timestamp of the last saved consent
     *
     * @param context to access the sharedpreferences
     * @return Long the stored timestamp, or 0 if it can't be parsed
     */
    public static Long getLastTimeConsentWasSaved(Context context){
        String dateString = TCSharedPreferences.retrieveInfoFromSharedPreferences("TIMESTAMP", context);
        try {
            // A missing or non-numeric value, including an empty string, makes parseLong throw, so
            // the result is 0.
            return Long.parseLong(dateString);
        } catch (NumberFormatException ex){
            return 0L;
        }
    }

    /**
     * method to check if a category have been accepted by user
     *
     * @param categoryId the categorie id in the form of int
     * @param context to access the sharedpreferences
     * @return boolean true if categorie is accepted
     */
    public static boolean isCategoryAccepted(int categoryId, Context context){
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_" + categoryId, context);
        // Only the exact string "1" means accepted. "0", a missing value or any other text gives
        // false.
        return value.equals("1");
    }

    /**
     * method to check if a vendor have been accepted by user
     *
     * @param vendorId the vendor id in the form of int
     * @param context to access the sharedpreferences
     * @return boolean true if vendor is accepted
     */
    public static boolean isVendorAccepted(int vendorId, Context context){
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_" + vendorId, context);
        return value.equals("1");
    }

    /**
     * method to check if an IAB purpose have been accepted by user
     * @param purposeId the purpose id in the form of int
     * @param context to access the sharedpreferences
     * @return booelan true if accepted
     */
    public static boolean isIABPurposeAccepted(int purposeId, Context context){
        int offset = TCPrivacyConstants.TC_PURPOSE_OFFSET;
        // IAB purposes use odd slots after the purpose offset. For example, purpose 3 maps to
        // category offset + 5.
        int categoryId = offset + (purposeId * 2) - 1;
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CAT_" + categoryId, context);
        return value.equals("1");
    }

    /**
     * method to check if an IAB vendor have been accepted by user
     * @param vendorId the vendor id in the form of int
     * @param context to access the sharedpreferences
     * @return boolean true if accepted
     */
    public static boolean isIABVendorAccepted(int vendorId, Context context){
        int offset = TCPrivacyConstants.TC_VENDOR_OFFSET;
        // IAB vendors use even slots after the vendor offset. For example, vendor 4 maps to offset
        // + 8.
        int correctId = offset + (vendorId * 2);
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_VEN_" + correctId, context);
        return value.equals("1");
    }

    /**
     * method to check if an IAB special feature have been accepted by user
     * @param featureId the feature id in the form of int
     * @param context to access the sharedpreferences
     * @return boolean true if accepted
     */
    public static boolean isIABSpecialFeatureAccepted(int featureId, Context context){
        int offset = TCPrivacyConstants.TC_SPE_FEATURE_OFFSET;
        // Special features are not doubled; feature 2 maps to offset + 2, stored under a
        // PRIVACY_FEAT_ key.
        int correctId = offset + featureId;
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_FEAT_" + correctId, context);
        return value.equals("1");
    }

    /**
     * method to retrieve the list of accpeted categories by user
     *
     * @param context to access the sharedpreferences
     * @return List<String> the listof accepted categories in form of string (list)
     */
    public static List<String> getAcceptedCategories(Context context){
        // SAVED_CATEGORIES is a ";"-separated list of preference keys. Each key is read again, and
        // the returned strings are those keys rather than numeric ids. Duplicate keys appear
        // twice.
        String savedCategoriesList = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_CATEGORIES", context);
        List<String> acceptedCategories = new ArrayList<>();
        if(!savedCategoriesList.isEmpty()){
            String[] categories = savedCategoriesList.split(";");
            for(String category : categories){
                String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(category, context);
                if(value.equals("1")){
                    acceptedCategories.add(category);
                }
            }
        }
        return acceptedCategories;
    }

    /**
     * method to retrieve the list of accepted vendors by user
     * @param context to access the sharedpreferences
     * @return List<String> the listof accepted vendors in form of string (list)
     */
    public static List<String> getAcceptedVendors(Context context){
        String savedVendorsList = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_VENDORS", context);
        List<String> acceptedVendors = new ArrayList<>();
        if(!savedVendorsList.isEmpty()){
            // Same format as SAVED_CATEGORIES: each entry is a key whose value must be "1".
            String[] vendors = savedVendorsList.split(";");
            for(String vendor : vendors){
                String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(vendor, context);
                if(value.equals("1")){
                    acceptedVendors.add(vendor);
                }
            }
        }
        return acceptedVendors;
    }

    /**
     * method to retrieve all accepted consents by user. This include categories and vendors
     *
     * @param context to access the sharedpreferences
     * @return List<String> the list of all accpeted consent in form of String (list)
     */
    public static List<String> getAllAcceptedConsent(Context context){
        // Categories come first, then vendors. Both branches return a new list that callers may
        // modify.
        List<String> acceptedConsents = new ArrayList<>(getAcceptedCategories(context));
        if(!acceptedConsents.isEmpty()){
            acceptedConsents.addAll(getAcceptedVendors(context));
        }else{
            acceptedConsents = getAcceptedVendors(context);
        }
        return acceptedConsents;
    }

    /**
     * method to call when you want to know if the privacy center should be show to a user
     *
     * The stored value is called TCShouldDisplayPrivacyCenter; the privacy center
     * should be shown when it is missing or equals "1".
     *
     * @param context to access the sharedpreferences
     * @return boolean should it be displayed?
     */
    public static boolean shouldDisplayPrivacyCenter(Context context){
        String shouldDisplayPC = TCSharedPreferences.retrieveInfoFromSharedPreferences("TCShouldDisplayPrivacyCenter", context);
        // Any other stored value, such as "0", hides the privacy center.
        return shouldDisplayPC.isEmpty() || shouldDisplayPC.equals("1") ? true : false;
    }
}
