/*
 * Middle level between FamilleBean and ActeBean: a care entry with an identifier, two labels and
 * its list of ActeBean children. Its idSoin shares its name with the idSoin field of
 * SimulRemboursementParams.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;
import java.util.ArrayList;

public class SoinBean implements Serializable {
    
    private static final long serialVersionUID = 263272425014465128L;
    
    private String            idSoin;
    
    private String            libelleSoin;
    
    private String            libelleAide;
    
    /**
     * Held by reference and null after the no-arg constructor, so code walking from FamilleBean
     * down to ActeBean must test for null before iterating.
     */
    private ArrayList<ActeBean> listeActe;
    
    public SoinBean() {}
    
    /**
     * Keeps the caller's list, not a copy.
     */
    public SoinBean(String idSoin, String libelleSoin, String libelleAide, ArrayList<ActeBean> listeActe) {
        this.idSoin = idSoin;
        this.libelleSoin = libelleSoin;
        this.libelleAide = libelleAide;
        this.listeActe = listeActe;
    }
    
    public String getIdSoin() {
        return idSoin;
    }
    
    public void setIdSoin(String idSoin) {
        this.idSoin = idSoin;
    }
    
    public String getLibelleSoin() {
        return libelleSoin;
    }
    
    public void setLibelleSoin(String libelleSoin) {
        this.libelleSoin = libelleSoin;
    }
    
    public String getLibelleAide() {
        return libelleAide;
    }
    
    public void setLibelleAide(String libelleAide) {
        this.libelleAide = libelleAide;
    }
    
    public ArrayList<ActeBean> getListeActe() {
        return listeActe;
    }
    
    public void setListeActe(ArrayList<ActeBean> listeActe) {
        this.listeActe = listeActe;
    }
}
