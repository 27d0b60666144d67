/*
 * Holds a procedure as five text fields, each set separately. None is required and none is
 * checked.
 */
package com.pelrofen.common.services.models.drupal;

import java.io.Serializable;

/**
 * Une démarche (justificatif): titre, sujet et objet du message, formulaire et description HTML.
 */
public class DemarcheBean implements Serializable {

    private static final long serialVersionUID = -6160578974081488578L;

    private String title;
    /**
     * Sujet and objet are stored independently, so a pair is kept exactly as given and is never
     * checked for consistency.
     */
    private String sujet;
    private String objet;
    /**
     * When this is null there is no form reference, and nothing in this class supplies a default.
     */
    private String refdocform;
    /**
     * HTML text, meant to be rendered rather than shown raw.
     */
    private String description;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSujet() {
        return sujet;
    }

    public void setSujet(String sujet) {
        this.sujet = sujet;
    }

    public String getObjet() {
        return objet;
    }

    public void setObjet(String objet) {
        this.objet = objet;
    }

    public String getRefdocform() {
        return refdocform;
    }

    public void setRefdocform(String refdocform) {
        this.refdocform = refdocform;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
