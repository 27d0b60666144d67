/*
 * Holds one entry of the activities feed as four text fields, filled by the four-argument
 * constructor or by setters. The date is not parsed and the picture link is not checked.
 */
package com.pelrofen.common.services.models.activites;

import java.io.Serializable;

/**
 * Une activité lue dans le flux RSS des activités.
 */
public class Activite implements Serializable {

    private static final long serialVersionUID = -293236405820222675L;

    private String title;
    private String description;
    /**
     * Only the link is held; the picture itself is neither stored nor fetched here.
     */
    private String pictureUrl;
    /**
     * Kept as the feed's own text. Sorting by it compares strings rather than dates, which gives
     * date order only if every value shares a sortable format.
     */
    private String pubDate;

    public Activite() {
    }

    public Activite(String title, String description, String pictureUrl, String pubDate) {
        this.title = title;
        this.description = description;
        this.pictureUrl = pictureUrl;
        this.pubDate = pubDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getPubDate() {
        return pubDate;
    }

    public void setPubDate(String pubDate) {
        this.pubDate = pubDate;
    }
}
