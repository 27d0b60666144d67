/*
 * Holds one act line of a statement as eight independent text fields, with no computation between
 * them. Nothing here checks or derives any relation, such as reimbursement plus remaining charge
 * equalling actual cost. A consumer that needs such a total must parse the strings and compute it,
 * handling null and non-numeric text itself.
 */
package com.pelrofen.common.services.models.abonnes.fm.remboursement;

import java.io.Serializable;

/**
 * Une ligne d'acte d'un décompte; les montants et le taux sont gardés tels que reçus.
 */
public class LigneDetailRemboursementFmBean implements Serializable {

    private static final long serialVersionUID = 7357926852283782977L;

    private String faitGenerateur;
    private String libelleActe;
    private String fraisReels;
    private String baseSS;
    /**
     * A rate held as text in whatever form the sender used. Nothing here turns it into a fraction
     * or a percentage.
     */
    private String tauxRemboursementSS;
    private String remboursementSS;
    private String remboursement;
    /**
     * Stored on its own rather than derived from fraisReels and the two reimbursement fields. It
     * can therefore disagree with them without any error being raised here.
     */
    private String resteACharge;

    public String getFaitGenerateur() {
        return faitGenerateur;
    }

    public void setFaitGenerateur(String faitGenerateur) {
        this.faitGenerateur = faitGenerateur;
    }

    public String getLibelleActe() {
        return libelleActe;
    }

    public void setLibelleActe(String libelleActe) {
        this.libelleActe = libelleActe;
    }

    public String getFraisReels() {
        return fraisReels;
    }

    public void setFraisReels(String fraisReels) {
        this.fraisReels = fraisReels;
    }

    public String getBaseSS() {
        return baseSS;
    }

    public void setBaseSS(String baseSS) {
        this.baseSS = baseSS;
    }

    public String getTauxRemboursementSS() {
        return tauxRemboursementSS;
    }

    public void setTauxRemboursementSS(String tauxRemboursementSS) {
        this.tauxRemboursementSS = tauxRemboursementSS;
    }

    public String getRemboursementSS() {
        return remboursementSS;
    }

    public void setRemboursementSS(String remboursementSS) {
        this.remboursementSS = remboursementSS;
    }

    public String getRemboursement() {
        return remboursement;
    }

    public void setRemboursement(String remboursement) {
        this.remboursement = remboursement;
    }

    public String getResteACharge() {
        return resteACharge;
    }

    public void setResteACharge(String resteACharge) {
        this.resteACharge = resteACharge;
    }
}
