/*
 * Stores the given id, name and descriptions in the inherited fields; type 1 marks a special
 * purpose, which isIabCategory counts as IAB.
 */
package com.zentatix.lib.privacy.models.json.iab;

/**
 * An IAB special purpose of the vendor list (category type 1).
 */
public class IABSpecialPurpose extends TCCategory {

    public IABSpecialPurpose(int id, String name, String description, String descriptionLegal) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
    }

    @Override
    public int getCategoryType() {
        return 1;
    }
}
