/*
 * Models one act inside a SoinBean, with labels, a fourchette text and a list of DetailsActeBean
 * children, making it the third level of the FamilleBean, SoinBean, ActeBean, DetailsActeBean
 * tree. Its idActe has the same name as the idActe field of SimulRemboursementParams.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;
import java.util.ArrayList;

public class ActeBean implements Serializable {
    
    private static final long         serialVersionUID = 3729269639185003902L;
    
    private String                    idActe;
    
    private String                    libelleActe;
    
    private String                    libelleAide;
    
    /**
     * fourchette is opaque text here; nothing parses it into bounds.
     */
    private String                    fourchette;
    
    /**
     * Null after the no-arg constructor and until set, so code walking the tree must handle a
     * missing child list as well as an empty one.
     */
    private ArrayList<DetailsActeBean> listeDetailActe;
    
    public ActeBean() {}
    
    /**
     * Keeps the given list reference rather than a copy.
     */
    public ActeBean(String idActe, String libelleActe, String libelleAide, String fourchette,
        ArrayList<DetailsActeBean> listeDetailActe) {
        this.idActe = idActe;
        this.libelleActe = libelleActe;
        this.libelleAide = libelleAide;
        this.fourchette = fourchette;
        this.listeDetailActe = listeDetailActe;
    }
    
    public String getIdActe() {
        return idActe;
    }
    
    public void setIdActe(String idActe) {
        this.idActe = idActe;
    }
    
    public String getLibelleActe() {
        return libelleActe;
    }
    
    public void setLibelleActe(String libelleActe) {
        this.libelleActe = libelleActe;
    }
    
    public String getLibelleAide() {
        return libelleAide;
    }
    
    public void setLibelleAide(String libelleAide) {
        this.libelleAide = libelleAide;
    }
    
    public String getFourchette() {
        return fourchette;
    }
    
    public void setFourchette(String fourchette) {
        this.fourchette = fourchette;
    }
    
    public ArrayList<DetailsActeBean> getListeDetailActe() {
        return listeDetailActe;
    }
    
    public void setListeDetailActe(ArrayList<DetailsActeBean> listeDetailActe) {
        this.listeDetailActe = listeDetailActe;
    }
}
