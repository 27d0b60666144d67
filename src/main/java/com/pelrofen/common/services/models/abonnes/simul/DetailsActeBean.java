/*
 * The leaf of the FamilleBean, SoinBean, ActeBean, DetailsActeBean tree: an identifier, a label, a
 * rejection label and a specific mention, all Strings. Its idDetailActe field has the same name in
 * MontantRemboursementBean and SimulRemboursementParams, which lets a caller pair an amount or a
 * request with this detail.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;

public class DetailsActeBean implements Serializable {
    
    private static final long serialVersionUID = -9109842456482460963L;
    
    private String            idDetailActe;
    
    private String            libelleDetailActe;
    
    private String            libelleRejet;
    
    private String            mentionSpecifique;
    
    public DetailsActeBean() {}
    
    /**
     * Four positional Strings; swapping libelleRejet and mentionSpecifique compiles and stores
     * each in the other's field.
     */
    public DetailsActeBean(String idDetailActe, String libelleDetailActe, String libelleRejet,
        String mentionSpecifique) {
        this.idDetailActe = idDetailActe;
        this.libelleDetailActe = libelleDetailActe;
        this.libelleRejet = libelleRejet;
        this.mentionSpecifique = mentionSpecifique;
    }
    
    public String getIdDetailActe() {
        return idDetailActe;
    }
    
    public void setIdDetailActe(String idDetailActe) {
        this.idDetailActe = idDetailActe;
    }
    
    public String getLibelleDetailActe() {
        return libelleDetailActe;
    }
    
    public void setLibelleDetailActe(String libelleDetailActe) {
        this.libelleDetailActe = libelleDetailActe;
    }
    
    public String getLibelleRejet() {
        return libelleRejet;
    }
    
    public void setLibelleRejet(String libelleRejet) {
        this.libelleRejet = libelleRejet;
    }
    
    public String getMentionSpecifique() {
        return mentionSpecifique;
    }
    
    public void setMentionSpecifique(String mentionSpecifique) {
        this.mentionSpecifique = mentionSpecifique;
    }
}
