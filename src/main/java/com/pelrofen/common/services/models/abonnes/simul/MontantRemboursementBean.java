/*
 * Holds the figures of one reimbursement line: remboursementSecu, remboursementMutuelle,
 * resteACharge, tarifDeBase, tauxRemboursement and participationForfaitaire, tagged with
 * idDetailActe. Every figure is a String, so this class does no arithmetic and keeps no relation
 * between them; formatting and parsing belong to whoever fills or reads it. It is the element type
 * of MontantRemboursementParFourchetteReponse.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;

public class MontantRemboursementBean implements Serializable {
    
    private static final long serialVersionUID = -8607227622739979737L;
    
    private String            remboursementSecu;
    
    private String            remboursementMutuelle;
    
    /**
     * Not derived from the other fields: with tarifDeBase "30" and remboursementSecu "20",
     * resteACharge stays whatever was set, or null if nothing was.
     */
    private String            resteACharge;
    
    private String            tarifDeBase;
    
    /**
     * Stored as given text, so "70", "70 %" and "0.7" are all accepted alike; reader and writer
     * must agree on one form.
     */
    private String            tauxRemboursement;
    
    private String            participationForfaitaire;
    
    /**
     * Links this line to a DetailsActeBean carrying the same idDetailActe.
     */
    private String            idDetailActe;
    
    public MontantRemboursementBean() {}
    
    /**
     * Seven positional Strings ending with idDetailActe; putting the amounts in another order
     * compiles and mislabels them.
     */
    public MontantRemboursementBean(String remboursementSecu, String remboursementMutuelle,
        String resteACharge, String tarifDeBase, String tauxRemboursement,
        String participationForfaitaire, String idDetailActe) {
        this.remboursementSecu = remboursementSecu;
        this.remboursementMutuelle = remboursementMutuelle;
        this.resteACharge = resteACharge;
        this.tarifDeBase = tarifDeBase;
        this.tauxRemboursement = tauxRemboursement;
        this.participationForfaitaire = participationForfaitaire;
        this.idDetailActe = idDetailActe;
    }
    
    public String getRemboursementSecu() {
        return remboursementSecu;
    }
    
    public void setRemboursementSecu(String remboursementSecu) {
        this.remboursementSecu = remboursementSecu;
    }
    
    public String getRemboursementMutuelle() {
        return remboursementMutuelle;
    }
    
    public void setRemboursementMutuelle(String remboursementMutuelle) {
        this.remboursementMutuelle = remboursementMutuelle;
    }
    
    public String getResteACharge() {
        return resteACharge;
    }
    
    public void setResteACharge(String resteACharge) {
        this.resteACharge = resteACharge;
    }
    
    public String getTarifDeBase() {
        return tarifDeBase;
    }
    
    public void setTarifDeBase(String tarifDeBase) {
        this.tarifDeBase = tarifDeBase;
    }
    
    public String getTauxRemboursement() {
        return tauxRemboursement;
    }
    
    public void setTauxRemboursement(String tauxRemboursement) {
        this.tauxRemboursement = tauxRemboursement;
    }
    
    public String getParticipationForfaitaire() {
        return participationForfaitaire;
    }
    
    public void setParticipationForfaitaire(String participationForfaitaire) {
        this.participationForfaitaire = participationForfaitaire;
    }
    
    public String getIdDetailActe() {
        return idDetailActe;
    }
    
    public void setIdDetailActe(String idDetailActe) {
        this.idDetailActe = idDetailActe;
    }
}
