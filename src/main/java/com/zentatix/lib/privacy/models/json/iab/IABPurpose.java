/*
 * Copies the four values into the inherited fields; the fixed type 0 marks a purpose, and
 * isIabCategory is true for it.
 */
package com.zentatix.lib.privacy.models.json.iab;

/**
 * An IAB purpose of the vendor list (category type 0).
 */
public class IABPurpose extends TCCategory {

    public IABPurpose(int id, String name, String description, String descriptionLegal) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
    }

    @Override
    public int getCategoryType() {
        return 0;
    }
}
