/*
 * Holds two point values and the date they apply to, all as plain text with no parsing or
 * checking, so any numeric or date format is decided by whoever fills the bean.
 */
package com.pelrofen.common.services.models.abonnes.retraite;

import java.io.Serializable;

public class PointsRetraiteBean implements Serializable {
    
    private static final long serialVersionUID = -5542640167850451000L;
    
    private String            valeurArrco;
    
    private String            valeurAgirc;
    
    private String            dateDeValeur;
    
    public PointsRetraiteBean() {}
    
    /**
     * Arguments are positional Strings in the order Arrco, Agirc, date: passing valeurAgirc before
     * valeurArrco compiles and silently swaps the two values.
     */
    public PointsRetraiteBean(String valeurArrco, String valeurAgirc, String dateDeValeur) {
        this.valeurArrco = valeurArrco;
        this.valeurAgirc = valeurAgirc;
        this.dateDeValeur = dateDeValeur;
    }
    
    public String getValeurArrco() {
        return valeurArrco;
    }
    
    public void setValeurArrco(String valeurArrco) {
        this.valeurArrco = valeurArrco;
    }
    
    public String getValeurAgirc() {
        return valeurAgirc;
    }
    
    public void setValeurAgirc(String valeurAgirc) {
        this.valeurAgirc = valeurAgirc;
    }
    
    public String getDateDeValeur() {
        return dateDeValeur;
    }
    
    public void setDateDeValeur(String dateDeValeur) {
        this.dateDeValeur = dateDeValeur;
    }
}
