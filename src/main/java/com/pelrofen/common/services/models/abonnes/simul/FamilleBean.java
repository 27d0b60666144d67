/*
 * Top level of the tree shown here: a family with labels and a list of SoinBean, each holding
 * ActeBean entries that in turn hold DetailsActeBean entries. Its idFamille lines up by name with
 * idFamille in SimulRemboursementParams, so a selection made while walking the tree can fill that
 * request field.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;
import java.util.ArrayList;

public class FamilleBean implements Serializable {
    
    private static final long serialVersionUID = -9211414806360549158L;
    
    private String            idFamille;
    
    private String            libelleFamille;
    
    private String            libelleMontant;
    
    private String            libelleAide;
    
    /**
     * Stored and returned by reference; a caller adding to getListeSoin() changes this family's
     * contents directly, and after the no-arg constructor the list is null rather than empty.
     */
    private ArrayList<SoinBean> listeSoin;
    
    public FamilleBean() {}
    
    public FamilleBean(String idFamille, String libelleFamille, String libelleMontant,
        String libelleAide, ArrayList<SoinBean> listeSoin) {
        this.idFamille = idFamille;
        this.libelleFamille = libelleFamille;
        this.libelleMontant = libelleMontant;
        this.libelleAide = libelleAide;
        this.listeSoin = listeSoin;
    }
    
    public String getIdFamille() {
        return idFamille;
    }
    
    public void setIdFamille(String idFamille) {
        this.idFamille = idFamille;
    }
    
    public String getLibelleFamille() {
        return libelleFamille;
    }
    
    public void setLibelleFamille(String libelleFamille) {
        this.libelleFamille = libelleFamille;
    }
    
    public String getLibelleMontant() {
        return libelleMontant;
    }
    
    public void setLibelleMontant(String libelleMontant) {
        this.libelleMontant = libelleMontant;
    }
    
    public String getLibelleAide() {
        return libelleAide;
    }
    
    public void setLibelleAide(String libelleAide) {
        this.libelleAide = libelleAide;
    }
    
    public ArrayList<SoinBean> getListeSoin() {
        return listeSoin;
    }
    
    public void setListeSoin(ArrayList<SoinBean> listeSoin) {
        this.listeSoin = listeSoin;
    }
}
