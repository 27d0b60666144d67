/*
 * Keeps the fields shared by every category kind; subclasses fill them and supply the type.
 */
package com.zentatix.lib.privacy.models.json.iab;

/**
 * A category the user can be asked about. The category type tells the kinds apart: 0 IAB
 * purpose, 1 IAB special purpose, 2 IAB feature, 3 IAB special feature, 4 category of the privacy
 * configuration (TCCustomCategory). Categories sort by id.
 */
public abstract class TCCategory implements Comparable<TCCategory> {
    protected Integer id;
    protected String name;
    protected String description;
    protected String descriptionLegal;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionLegal() {
        return descriptionLegal;
    }

    public abstract int getCategoryType();

    public boolean isIabCategory() {
        // Any type other than 4 counts as IAB, including values not listed above.
        return getCategoryType() != 4;
    }

    @Override
    public int compareTo(TCCategory other) {
        // Only ids are compared, so purpose 1 and feature 1 compare as equal.
        return getId().compareTo(other.getId());
    }
}
