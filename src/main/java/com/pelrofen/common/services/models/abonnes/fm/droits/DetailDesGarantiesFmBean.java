/*
 * Gathers the contents of a contract's detailDesGaranties: two lists of GarantiesParThemeFmBean, a
 * list of PlafondFmBean, lexicon, legend and example lists, two prothese Strings, an assistance
 * String and four numbered assistance mentions. Each list element is its own bean, and
 * GarantiesParThemeFmBean can nest further through its sousThemes. The bean checks nothing and
 * copies nothing: every setter stores the reference given, and every getter returns the live
 * object.
 */
package com.pelrofen.common.services.models.abonnes.fm.droits;

import java.io.Serializable;
import java.util.ArrayList;

public class DetailDesGarantiesFmBean implements Serializable {


    private static final long serialVersionUID = 1509589219951428114L;
    /**
     * Both theme lists hold the same element type; any nesting lives in each element's sousThemes,
     * and nothing here keeps the two lists consistent with each other.
     */
    private ArrayList<GarantiesParThemeFmBean> listeGarantiesParTheme;
    private ArrayList<GarantiesParThemeFmBean> listeGarantiesParThemesSousThemes;
    private ArrayList<PlafondFmBean> plafondsGaranties;
    private ArrayList<LigneLexiqueGarantiesFmBean> lexiqueGaranties;
    /**
     * Entries pair a renvoi with a libelle, and LigneGarantieFmBean rows carry a renvoi of their
     * own. Matching rows to legend entries is left to the code that reads these lists.
     */
    private ArrayList<LigneLegendeGarantiesFmBean> legendeGaranties;
    private ArrayList<ExempleGarantiesFmBean> exempleGaranties;
    private String protheseBonusFidelite;
    private String prothesePlafondAnciennete;
    private String assistance;
    /**
     * Four fixed mention slots: a fifth mention would need a new field, getter, setter and
     * constructor parameter.
     */
    private String assistanceMention1;
    private String assistanceMention2;
    private String assistanceMention3;
    private String assistanceMention4;

    /**
     * Leaves every list null rather than empty, so code that iterates a list must check for null
     * first.
     */
    public DetailDesGarantiesFmBean() {
    }

    /**
     * Parameters follow field order. Passing the lists in the wrong order is caught at compile
     * time because their element types differ, except for the two theme lists, which share a type.
     * The seven trailing Strings can also be swapped without any compile error.
     */
    public DetailDesGarantiesFmBean(ArrayList<GarantiesParThemeFmBean> listeGarantiesParTheme,
                                    ArrayList<GarantiesParThemeFmBean> listeGarantiesParThemesSousThemes,
                                    ArrayList<PlafondFmBean> plafondsGaranties, ArrayList<LigneLexiqueGarantiesFmBean> lexiqueGaranties,
                                    ArrayList<LigneLegendeGarantiesFmBean> legendeGaranties, ArrayList<ExempleGarantiesFmBean> exempleGaranties,
                                    String protheseBonusFidelite, String prothesePlafondAnciennete, String assistance, String assistanceMention1, String assistanceMention2,
                                    String assistanceMention3, String assistanceMention4) {
        this.listeGarantiesParTheme = listeGarantiesParTheme;
        this.listeGarantiesParThemesSousThemes = listeGarantiesParThemesSousThemes;
        this.plafondsGaranties = plafondsGaranties;
        this.lexiqueGaranties = lexiqueGaranties;
        this.legendeGaranties = legendeGaranties;
        this.exempleGaranties = exempleGaranties;
        this.protheseBonusFidelite = protheseBonusFidelite;
        this.prothesePlafondAnciennete = prothesePlafondAnciennete;
        this.assistance = assistance;
        this.assistanceMention1 = assistanceMention1;
        this.assistanceMention2 = assistanceMention2;
        this.assistanceMention3 = assistanceMention3;
        this.assistanceMention4 = assistanceMention4;
    }


    /**
     * Returns the live list, not a copy; edits through it change this bean.
     */
    public ArrayList<GarantiesParThemeFmBean> getListeGarantiesParTheme() {
        return listeGarantiesParTheme;
    }

    public void setListeGarantiesParTheme(ArrayList<GarantiesParThemeFmBean> listeGarantiesParTheme) {
        this.listeGarantiesParTheme = listeGarantiesParTheme;
    }

    public ArrayList<GarantiesParThemeFmBean> getListeGarantiesParThemesSousThemes() {
        return listeGarantiesParThemesSousThemes;
    }

    public void setListeGarantiesParThemesSousThemes(ArrayList<GarantiesParThemeFmBean> listeGarantiesParThemesSousThemes) {
        this.listeGarantiesParThemesSousThemes = listeGarantiesParThemesSousThemes;
    }

    public ArrayList<PlafondFmBean> getPlafondsGaranties() {
        return plafondsGaranties;
    }

    public void setPlafondsGaranties(ArrayList<PlafondFmBean> plafondsGaranties) {
        this.plafondsGaranties = plafondsGaranties;
    }

    public ArrayList<LigneLexiqueGarantiesFmBean> getLexiqueGaranties() {
        return lexiqueGaranties;
    }

    public void setLexiqueGaranties(ArrayList<LigneLexiqueGarantiesFmBean> lexiqueGaranties) {
        this.lexiqueGaranties = lexiqueGaranties;
    }

    public ArrayList<LigneLegendeGarantiesFmBean> getLegendeGaranties() {
        return legendeGaranties;
    }

    public void setLegendeGaranties(ArrayList<LigneLegendeGarantiesFmBean> legendeGaranties) {
        this.legendeGaranties = legendeGaranties;
    }

    public ArrayList<ExempleGarantiesFmBean> getExempleGaranties() {
        return exempleGaranties;
    }

    public void setExempleGaranties(ArrayList<ExempleGarantiesFmBean> exempleGaranties) {
        this.exempleGaranties = exempleGaranties;
    }

    public String getProtheseBonusFidelite() {
        return protheseBonusFidelite;
    }

    public void setProtheseBonusFidelite(String protheseBonusFidelite) {
        this.protheseBonusFidelite = protheseBonusFidelite;
    }

    public String getProthesePlafondAnciennete() {
        return prothesePlafondAnciennete;
    }

    public void setProthesePlafondAnciennete(String prothesePlafondAnciennete) {
        this.prothesePlafondAnciennete = prothesePlafondAnciennete;
    }

    public String getAssistance() {
        return assistance;
    }

    public void setAssistance(String assistance) {
        this.assistance = assistance;
    }

    public String getAssistanceMention1() {
        return assistanceMention1;
    }

    public void setAssistanceMention1(String assistanceMention1) {
        this.assistanceMention1 = assistanceMention1;
    }

    public String getAssistanceMention2() {
        return assistanceMention2;
    }

    public void setAssistanceMention2(String assistanceMention2) {
        this.assistanceMention2 = assistanceMention2;
    }

    public String getAssistanceMention3() {
        return assistanceMention3;
    }

    public void setAssistanceMention3(String assistanceMention3) {
        this.assistanceMention3 = assistanceMention3;
    }

    public String getAssistanceMention4() {
        return assistanceMention4;
    }

    public void setAssistanceMention4(String assistanceMention4) {
        this.assistanceMention4 = assistanceMention4;

    }


}
