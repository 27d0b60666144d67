/*
 * Wraps the login and token-check endpoints for three kinds of account: assurés, agents and tiers.
 * login chooses between the assuré and agent endpoints from the identifier's shape, while every
 * other method hits one fixed path. Token checks pass the raw token String, which _baseCall sends
 * in the body slot; login methods pass the LoginBean.
 */
package com.pelrofen.common.services;

import android.content.Context;

import com.pelrofen.common.services.helpers.http.Assertion;
import com.pelrofen.common.services.helpers.http.HttpCallback;
import com.pelrofen.common.services.models.login.LoginBean;
import com.pelrofen.common.services.models.login.LoginResultBean;
import com.pelrofen.common.services.models.login.LoginTiersResultBean;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class LoginServices extends BaseServices {

    public LoginServices(Context context) {
        super(context);
    }


    // None of these paths contains /v3/, so the built request is always sent.
    private static final String LOGIN_URL = "rest/loginservices/login";
    private static final String CHECK_TOKEN_URL = "rest/loginservices/checkToken";
    private static final String LOGIN_AGENT_URL = "rest/loginservices/loginAgent";
    private static final String CHECK_TOKEN_AGENT_URL = "rest/loginservices/checkTokenAgent";
    private static final String LOGIN_TIERS_URL = "rest/loginservices/loginTiers";
    private static final String CHECK_TOKEN_TIERS_URL = "rest/loginservices/checkTokenTiers";


    /**
     * Gestion de la méthode de Login (mdp assuré)
     *
     * @param login     Identifiant et mdp assuré
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour {@link LoginResultBean}
     */
    public void login(LoginBean login, Assertion assertion, HttpCallback<LoginResultBean> callback) {
        // Two letters then five digits, e.g. "ab12345", go to the agent endpoint; "ab123456" or
        // "12345" go to the user endpoint, since matches needs the whole identifier to fit. A null
        // identifier throws here.
        if (login.getIdentifiant().matches("[a-zA-Z]{2}\\d{5}")) {
            // Agent login
            _baseCall(login, LOGIN_AGENT_URL, assertion, callback);
        } else {
            // User login
            _baseCall(login, LOGIN_URL, assertion, callback);
        }
    }

    /**
     * Gestion de la méthode de vérification du token (mdp assuré)
     *
     * @param token         - Token client
     * @param assertion     - Assertion d'authentification
     * @param httpCallback  - Callback avec retour LoginResultBean
     */
    public void checkToken(String token, Assertion assertion, HttpCallback<LoginResultBean> httpCallback) {
        // A String is never a Question, so the token goes into the body slot.
        _baseCall(token, CHECK_TOKEN_URL, assertion, httpCallback);
    }

    /**
     * Gestion de la méthode de Login agent
     *
     * @param login     Identifiant et mdp assuré
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour {@link LoginResultBean}
     */
    public void loginAgent(LoginBean login, Assertion assertion, HttpCallback<LoginResultBean> callback) {
        // Always the agent endpoint, whatever the identifier's shape, unlike login.
        _baseCall(login, LOGIN_AGENT_URL, assertion, callback);
    }

    /**
     * Gestion de la méthode de vérification du token Agent
     *
     * @param token         - Token client
     * @param assertion     - Assertion d'authentification
     * @param httpCallback  - Callback avec retour LoginResultBean
     */
    public void checkTokenAgent(String token, Assertion assertion, HttpCallback<LoginResultBean> httpCallback) {
        _baseCall(token, CHECK_TOKEN_AGENT_URL, assertion, httpCallback);
    }

    /**
     * Gestion de la méthode de Login Tiers
     *
     * @param login     Identifiant et mdp assuré
     * @param assertion assertion d'authentification
     * @param callback  Callback avec retour {@link LoginTiersResultBean}
     */
    public void loginTiers(LoginBean login, Assertion assertion, HttpCallback<LoginTiersResultBean> callback) {
        // The result type here is LoginTiersResultBean rather than LoginResultBean.
        _baseCall(login, LOGIN_TIERS_URL, assertion, callback);
    }

    /**
     * Gestion de la méthode de vérification du token Tiers
     *
     * @param token         - Token client
     * @param assertion     - Assertion d'authentification
     * @param httpCallback  - Callback avec retour LoginTiersResultBean
     */
    public void checkTokenTiers(String token, Assertion assertion, HttpCallback<LoginTiersResultBean> httpCallback) {
        // The tiers token check also expects a LoginTiersResultBean.
        _baseCall(token, CHECK_TOKEN_TIERS_URL, assertion, httpCallback);
    }
}
