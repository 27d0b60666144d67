/*
 * Fills the inherited fields from the given values, boxing the id to Integer; its fixed type 2
 * makes isIabCategory true.
 */
package com.zentatix.lib.privacy.models.json.iab;

/**
 * An IAB feature of the vendor list (category type 2).
 */
public class IABFeature extends TCCategory {

    public IABFeature(int id, String name, String description, String descriptionLegal) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.descriptionLegal = descriptionLegal;
    }

    @Override
    public int getCategoryType() {
        return 2;
    }
}
