package com.pelrofen.common.data.remote;

import com.pelrofen.common.services.models.sujetsobjets.SujetObjetBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Both overloads share one path; the second only adds the type query parameter.
 */
public interface SujetsObjetsAPI {

    /**
     * Méthode permettant de récupérer la liste des sujets/objets
     * @return la liste des sujets/objets
     */
    @GET("rest/v2/messagerie/sujetsObjets")
    Call<List<SujetObjetBean>> getSujetsObjets();

    /**
     * Méthode permettant de récupérer la liste des sujets/objets pour un type donné
     * @param type le type
     * @return la liste des sujets/objets
     */
    @GET("rest/v2/messagerie/sujetsObjets")
    Call<List<SujetObjetBean>> getSujetsObjets(@Query("type") String type);

}
