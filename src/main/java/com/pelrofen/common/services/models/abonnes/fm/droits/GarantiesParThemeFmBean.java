/*
 * A named theme holding a list of LigneGarantieFmBean rows and, optionally, child themes of the
 * same type, which together form a tree of any depth.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;
import java.util.ArrayList;

public class GarantiesParThemeFmBean implements Serializable {


    private static final long serialVersionUID = -7427428877797798323L;
    private String libelleTheme;
    private ArrayList<LigneGarantieFmBean> garanties;
    /**
     * Child themes. The two-argument constructor does not set this field, so it stays null for
     * themes built that way until setSousThemes is called.
     */
    private ArrayList<GarantiesParThemeFmBean> sousThemes;

    public GarantiesParThemeFmBean() {
    }

    /**
     * Stores both references as given; a null garanties list is accepted.
     */
    public GarantiesParThemeFmBean(String libelleTheme, ArrayList<LigneGarantieFmBean> garanties) {
        this.libelleTheme = libelleTheme;
        this.garanties = garanties;
    }


    public String getLibelleTheme() {
        return libelleTheme;
    }

    public void setLibelleTheme(String libelleTheme) {
        this.libelleTheme = libelleTheme;
    }

    public ArrayList<LigneGarantieFmBean> getGaranties() {
        return garanties;
    }

    public void setGaranties(ArrayList<LigneGarantieFmBean> garanties) {
        this.garanties = garanties;
    }

    public ArrayList<GarantiesParThemeFmBean> getSousThemes() {
        return sousThemes;
    }

    public void setSousThemes(ArrayList<GarantiesParThemeFmBean> sousThemes) {
        this.sousThemes = sousThemes;
    }


}
