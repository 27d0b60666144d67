/*
 * Declares the Retrofit service used for sign-in and token checks: two POST calls send Credentials
 * and get back a User or a wrapped Agent, and a GET checks a JWT and gets back a User.
 */
package com.pelrofen.common.data.remote.auth;

import com.pelrofen.common.data.model.ApiResponse;
import com.pelrofen.common.data.model.security.jwt.Credentials;
import com.pelrofen.common.data.model.user.Agent;
import com.pelrofen.common.data.model.user.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserAuthenticationAPI {
    @POST("rest/v2/authentication/user/credentials")
    Call<User> authenticate(@Body Credentials credentials);

    /**
     * The agent route puts the username in the path and also sends Credentials in the body.
     */
    @POST("mobile/intranet/v3/agents/{username}/securite/utilisateurs/authentifier")
    Call<ApiResponse<Agent>> authenticateAgent(@Path("username") String username, @Body Credentials credentials);

    /**
     * The token goes in a URL path segment, not in a header.
     */
    @GET("rest/v2/authentication/user/jwt/{jwt}")
    Call<User> validateToken(@Path("jwt") String jwt);
}
