/*
 * Gathers the inputs of one reimbursement simulation: the muna value, the identifiers idDomaine,
 * idFamille, idSoin, idActe and idDetailActe, the last four named like the id fields of
 * FamilleBean, SoinBean, ActeBean and DetailsActeBean, a regime, and four expense amounts.
 * Everything is a String kept as given; nothing checks that the identifiers belong to one another
 * or that the amounts are numeric.
 */
package com.pelrofen.common.services.models.abonnes.simul;

import java.io.Serializable;

public class SimulRemboursementParams implements Serializable {
    
    private static final long serialVersionUID = -6822062431778517801L;
    
    private String            muna;
    
    private String            idDomaine;
    
    private String            idFamille;
    
    private String            idSoin;
    
    private String            idActe;
    
    private String            idDetailActe;
    
    /**
     * regime is free text; no set of allowed values is enforced here.
     */
    private String            regime;
    
    /**
     * The four frais fields are independent text; none is summed from another, so fraisMonture
     * "100" with fraisVerreGauche "50" and fraisVerreDroit "50" leaves fraisReel as set, not
     * "200".
     */
    private String            fraisReel;
    
    private String            fraisMonture;
    
    private String            fraisVerreGauche;
    
    private String            fraisVerreDroit;
    
    /**
     * Leaves all eleven fields null, so a caller using setters must fill each one it needs.
     */
    public SimulRemboursementParams() {}
    
    /**
     * Eleven positional Strings in field order; swapping idSoin and idActe, or fraisVerreGauche
     * and fraisVerreDroit, compiles without complaint and sends the wrong values.
     */
    public SimulRemboursementParams(String muna, String idDomaine, String idFamille, String idSoin,
        String idActe, String idDetailActe, String regime, String fraisReel, String fraisMonture,
        String fraisVerreGauche, String fraisVerreDroit) {
        this.muna = muna;
        this.idDomaine = idDomaine;
        this.idFamille = idFamille;
        this.idSoin = idSoin;
        this.idActe = idActe;
        this.idDetailActe = idDetailActe;
        this.regime = regime;
        this.fraisReel = fraisReel;
        this.fraisMonture = fraisMonture;
        this.fraisVerreGauche = fraisVerreGauche;
        this.fraisVerreDroit = fraisVerreDroit;
    }
    
    public String getMuna() {
        return muna;
    }

    public void setMuna(String muna) {
        this.muna = muna;
    }

    public String getIdDomaine() {
        return idDomaine;
    }
    
    public void setIdDomaine(String idDomaine) {
        this.idDomaine = idDomaine;
    }
    
    public String getIdFamille() {
        return idFamille;
    }
    
    public void setIdFamille(String idFamille) {
        this.idFamille = idFamille;
    }
    
    public String getIdSoin() {
        return idSoin;
    }
    
    public void setIdSoin(String idSoin) {
        this.idSoin = idSoin;
    }
    
    public String getIdActe() {
        return idActe;
    }
    
    public void setIdActe(String idActe) {
        this.idActe = idActe;
    }
    
    public String getIdDetailActe() {
        return idDetailActe;
    }
    
    public void setIdDetailActe(String idDetailActe) {
        this.idDetailActe = idDetailActe;
    }
    
    public String getRegime() {
        return regime;
    }
    
    public void setRegime(String regime) {
        this.regime = regime;
    }

    public String getFraisReel() {
        return fraisReel;
    }

    public void setFraisReel(String fraisReel) {
        this.fraisReel = fraisReel;
    }

    public String getFraisMonture() {
        return fraisMonture;
    }

    public void setFraisMonture(String fraisMonture) {
        this.fraisMonture = fraisMonture;
    }

    public String getFraisVerreGauche() {
        return fraisVerreGauche;
    }

    public void setFraisVerreGauche(String fraisVerreGauche) {
        this.fraisVerreGauche = fraisVerreGauche;
    }

    public String getFraisVerreDroit() {
        return fraisVerreDroit;
    }

    public void setFraisVerreDroit(String fraisVerreDroit) {
        this.fraisVerreDroit = fraisVerreDroit;
    }
}
