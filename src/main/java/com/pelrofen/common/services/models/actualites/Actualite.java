/*
 * Holds one news item as four text fields filled through setters only. A fresh instance has all
 * four null.
 */
package com.pelrofen.common.services.models.actualites;

import java.io.Serializable;

/**
 * Une actualité: titre, contenu HTML, date de publication et image.
 */
public class Actualite implements Serializable {

    private static final long serialVersionUID = -6433222876361695354L;

    private String titre;
    /**
     * Kept as raw HTML. Shown as plain text, the tags would appear, so the view must render or
     * strip the markup.
     */
    private String contenu;
    /**
     * Text rather than a date type, so any comparison on it is a string comparison.
     */
    private String datePublication;
    private String imageUrl;

    public String getTitre() {
        return titre;
    }

    public void setTitre(String titre) {
        this.titre = titre;
    }

    public String getContenu() {
        return contenu;
    }

    public void setContenu(String contenu) {
        this.contenu = contenu;
    }

    public String getDatePublication() {
        return datePublication;
    }

    public void setDatePublication(String datePublication) {
        this.datePublication = datePublication;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
