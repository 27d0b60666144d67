/*
 * Carries an action, an idFma identifier and a list of body strings as a Question subtype, so it
 * can go wherever a Question is expected while adding these three values.
 */
package com.pelrofen.common.services.models.abonnes.retraite;

import com.pelrofen.common.services.helpers.http.Question;

import java.io.Serializable;
import java.util.ArrayList;

public class ListQuestionFma extends Question implements Serializable {
    
    private static final long serialVersionUID = -3559241672774548252L;
    
    private String              action;
    
    private String              idFma;
    
    private ArrayList<String>   corps;
    
    public ListQuestionFma() {}
    
    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show
     * through getCorps.
     */
    public ListQuestionFma(ArrayList<String> corps, String action, String idFma) {
        this.action = action;
        this.idFma = idFma;
        this.corps = corps;
    }
    
    public String getAction() {
        return action;
    }
    
    public void setAction(String action) {
        this.action = action;
    }
    
    public String getIdFma() {
        return idFma;
    }
    
    public void setIdFma(String idFma) {
        this.idFma = idFma;
    }
    
    public ArrayList<String> getCorps() {
        return corps;
    }
    
    public void setCorps(ArrayList<String> corps) {
        this.corps = corps;
    }
}
