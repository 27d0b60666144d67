/*
 * Stores the given id, name and descriptions in the inherited fields; type 3 marks a special
 * feature, which isIabCategory counts as IAB.
 */
package com.zentatix.lib.privacy.models.json.iab;

/**
 * An IAB special feature of the vendor list (category type 3).
 */
public class IABSpecialFeature extends TCCategory {

    public IABSpecialFeature(int id, String name, String description, String descriptionLegal) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
    }

    @Override
    public int getCategoryType() {
        return 3;
    }
}
