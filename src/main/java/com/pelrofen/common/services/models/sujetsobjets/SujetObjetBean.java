/*
 * Models a tree node that Android can pass between components as a Parcelable. writeToParcel
 * writes nine strings and then the child list, and the Parcel constructor reads them back in the
 * same order, rebuilding the children through CREATOR. The two sequences must match field for
 * field: a field added at a different position in one of them shifts every later value into the
 * wrong field. Children are SujetObjetBean too, so the tree can be any depth, and parcelling
 * recurses once per level.
 */
package com.pelrofen.common.services.models.sujetsobjets;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Un noeud de l'arbre des sujets et objets de démarches: ses enfants sont dans objets. type
 * "REFDOCFORM" ouvre un formulaire web, action nomme une méthode de l'écran d'accueil.
 */
public class SujetObjetBean implements Parcelable {

    private String nom;
    private String sujet;
    private String objet;
    private String description;
    private String resume;
    private String refdoc;
    private String refdocform;
    private String type;
    private String action;
    private List<SujetObjetBean> objets;

    public SujetObjetBean() {
    }

    protected SujetObjetBean(Parcel in) {
        nom = in.readString();
        sujet = in.readString();
        objet = in.readString();
        description = in.readString();
        resume = in.readString();
        refdoc = in.readString();
        refdocform = in.readString();
        type = in.readString();
        action = in.readString();
        // createTypedArrayList calls CREATOR for each child, so nested nodes are rebuilt by this
        // same constructor. A null list written by writeTypedList comes back as null, not as an
        // empty list.
        objets = in.createTypedArrayList(CREATOR);
    }

    /**
     * Required by Parcelable: Android looks up this public static field by name to rebuild nodes,
     * so renaming it breaks unparcelling.
     */
    public static final Creator<SujetObjetBean> CREATOR = new Creator<SujetObjetBean>() {
        @Override
        public SujetObjetBean createFromParcel(Parcel in) {
            return new SujetObjetBean(in);
        }

        @Override
        public SujetObjetBean[] newArray(int size) {
            return new SujetObjetBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nom);
        dest.writeString(sujet);
        dest.writeString(objet);
        dest.writeString(description);
        dest.writeString(resume);
        dest.writeString(refdoc);
        dest.writeString(refdocform);
        dest.writeString(type);
        dest.writeString(action);
        // Written last to match the constructor, which reads the children only after the nine
        // strings.
        dest.writeTypedList(objets);
    }

    public String getNom() {
        return nom;
    }

    public void setNom(String nom) {
        this.nom = nom;
    }

    public String getSujet() {
        return sujet;
    }

    public void setSujet(String sujet) {
        this.sujet = sujet;
    }

    public String getObjet() {
        return objet;
    }

    public void setObjet(String objet) {
        this.objet = objet;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public String getRefdoc() {
        return refdoc;
    }

    public void setRefdoc(String refdoc) {
        this.refdoc = refdoc;
    }

    public String getRefdocform() {
        return refdocform;
    }

    public void setRefdocform(String refdocform) {
        this.refdocform = refdocform;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public List<SujetObjetBean> getObjets() {
        return objets;
    }

    public void setObjets(List<SujetObjetBean> objets) {
        this.objets = objets;
    }
}
