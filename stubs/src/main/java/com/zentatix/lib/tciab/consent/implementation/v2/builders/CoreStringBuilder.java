/*
 * Stand-in for the consent SDK's IAB module (com.zentatix.lib.tciab), which no registry serves:
 * encodes the IAB TCF v2 "core" segment of the consent string (bit fields as the public TCF v2
 * specification lays them out, vendor sections as bit fields, no publisher restrictions), with the
 * publisher segment (type 3) appended when asked, in base64url without padding; build saves it
 * and the decoded per-purpose/per-vendor strings with TCCMPStorage, and keeps the creation date.
 */
package com.zentatix.lib.tciab.consent.implementation.v2.builders;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class CoreStringBuilder {

    private final Context context;
    private int vendorListVersion;
    private Date created = new Date();
    private Date lastUpdated = new Date();
    private int vendorConsentMaxId;
    private int vendorLegitimateInterestMaxId;
    private Set<Integer> purposesConsent = new HashSet<>();
    private Set<Integer> purposesLITransparency = new HashSet<>();
    private Set<Integer> vendorsConsent = new HashSet<>();
    private Set<Integer> vendorsLegitimateInterest = new HashSet<>();
    private Set<Integer> specialFeatureOptIns = new HashSet<>();
    private int cmpId;
    private int cmpVersion;
    private int serviceSpecific;
    private int tcfPolicyVersion;
    private String consentLanguage = "EN";
    private String publisherCC = "EN";
    private int consentScreen;

    public CoreStringBuilder(Context context) {
        this.context = context;
    }

    public void withVendorListVersion(int vendorListVersion) { this.vendorListVersion = vendorListVersion; }
    public void withConsentRecordCreatedOn(Date created) { this.created = created; }
    public void withConsentRecordLastUpdatedOn(Date lastUpdated) { this.lastUpdated = lastUpdated; }
    public void withVendorConsentSectionMaxVendorId(int maxId) { this.vendorConsentMaxId = maxId; }
    public void withVendorLegitimateInterestSectionMaxVendorId(int maxId) { this.vendorLegitimateInterestMaxId = maxId; }
    public void withPurposesConsent(Set<Integer> purposes) { this.purposesConsent = purposes; }
    public void withPurposesLITransparency(Set<Integer> purposes) { this.purposesLITransparency = purposes; }
    public void withVendorConsentSectionBitField(Set<Integer> vendors) { this.vendorsConsent = vendors; }
    public void withVendorLegitimateInterestSectionBitField(Set<Integer> vendors) { this.vendorsLegitimateInterest = vendors; }
    public void withSpecialFeatureOptInts(Set<Integer> specialFeatures) { this.specialFeatureOptIns = specialFeatures; }
    public void withCmpID(int cmpId) { this.cmpId = cmpId; }
    public void withCmpVersion(int cmpVersion) { this.cmpVersion = cmpVersion; }
    public void isServiceSpecific(int serviceSpecific) { this.serviceSpecific = serviceSpecific; }
    public void withTcfPolicyVersion(int tcfPolicyVersion) { this.tcfPolicyVersion = tcfPolicyVersion; }
    public void withConsentLanguage(String language) { this.consentLanguage = language.toUpperCase(Locale.ROOT); }
    public void withPublisherCC(String countryCode) { this.publisherCC = countryCode.toUpperCase(Locale.ROOT); }
    public void withConsentScreenID(int consentScreen) { this.consentScreen = consentScreen; }

    /** Encodes, saves and returns the consent string. */
    public String build(boolean generatePublisherTC) {
        Bits core = new Bits();
        core.add(2, 6);
        core.add(created.getTime() / 100, 36);
        core.add(lastUpdated.getTime() / 100, 36);
        core.add(cmpId, 12);
        core.add(cmpVersion, 12);
        core.add(consentScreen, 6);
        core.addLetters(consentLanguage);
        core.add(vendorListVersion, 12);
        core.add(tcfPolicyVersion, 6);
        core.add(serviceSpecific, 1);
        core.add(0, 1);
        core.addField(specialFeatureOptIns, 12);
        core.addField(purposesConsent, 24);
        core.addField(purposesLITransparency, 24);
        core.add(0, 1);
        core.addLetters(publisherCC);
        core.add(vendorConsentMaxId, 16);
        core.add(0, 1);
        core.addField(vendorsConsent, vendorConsentMaxId);
        core.add(vendorLegitimateInterestMaxId, 16);
        core.add(0, 1);
        core.addField(vendorsLegitimateInterest, vendorLegitimateInterestMaxId);
        core.add(0, 12);
        String consentString = core.encode();

        if (generatePublisherTC) {
            Bits publisher = new Bits();
            publisher.add(3, 3);
            publisher.addField(purposesConsent, 24);
            publisher.addField(purposesLITransparency, 24);
            publisher.add(0, 6);
            consentString += "." + publisher.encode();
        }

        if (TCCMPStorage.getCreatedDate(context).isEmpty()) {
            TCCMPStorage.setCreatedDate(context, created.getTime());
        }
        TCCMPStorage.saveConsentString(context, consentString);
        SharedPreferences.Editor editor = TCCMPStorage.getPreferences(context).edit();
        editor.putInt("IABTCF_CmpSdkVersion", cmpVersion);
        editor.putInt("IABTCF_PolicyVersion", tcfPolicyVersion);
        editor.putString("IABTCF_PublisherCC", publisherCC);
        editor.putString("IABTCF_PurposeConsents", binary(purposesConsent, 24));
        editor.putString("IABTCF_PurposeLegitimateInterests", binary(purposesLITransparency, 24));
        editor.putString("IABTCF_VendorConsents", binary(vendorsConsent, vendorConsentMaxId));
        editor.putString("IABTCF_VendorLegitimateInterests", binary(vendorsLegitimateInterest, vendorLegitimateInterestMaxId));
        editor.putString("IABTCF_SpecialFeaturesOptIns", binary(specialFeatureOptIns, 12));
        editor.apply();
        return consentString;
    }

    /** "1" at position id-1 for each id of the set, "0" elsewhere, over length positions. */
    private static String binary(Set<Integer> ids, int length) {
        StringBuilder field = new StringBuilder();
        for (int id = 1; id <= length; id++) {
            field.append(ids.contains(id) ? '1' : '0');
        }
        return field.toString();
    }

    private static final class Bits {
        private final StringBuilder bits = new StringBuilder();

        void add(long value, int length) {
            for (int i = length - 1; i >= 0; i--) {
                bits.append(((value >> i) & 1) == 1 ? '1' : '0');
            }
        }

        void addField(Set<Integer> ids, int length) {
            bits.append(binary(ids, length));
        }

        /** Two letters, each as its position in the alphabet (A = 0) on 6 bits. */
        void addLetters(String letters) {
            add(letters.charAt(0) - 'A', 6);
            add(letters.charAt(1) - 'A', 6);
        }

        String encode() {
            while (bits.length() % 8 != 0) {
                bits.append('0');
            }
            byte[] bytes = new byte[bits.length() / 8];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = (byte) Integer.parseInt(bits.substring(i * 8, i * 8 + 8), 2);
            }
            return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        }
    }
}
