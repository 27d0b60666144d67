/*
 * Declares the Retrofit service for reading user data: dashboard user details by adherent, wrapped
 * in ApiResponse, and a plain User by username.
 */
package com.pelrofen.common.data.remote.user;

import com.pelrofen.common.data.model.ApiResponse;
import com.pelrofen.common.data.model.user.InfosUtilisateurs;
import com.pelrofen.common.data.model.user.User;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface UserDataAPI {
    @GET("mobile/particulier/v3/adherents/{adherent}/dashboards/infosUtilisateurs")
    Call<ApiResponse<InfosUtilisateurs>> getInfosUtilisateur(@Path("adherent") String adherent);

    @GET("rest/v2/data/user/{username}")
    Call<User> getUserData(@Path("username") String username);
}
