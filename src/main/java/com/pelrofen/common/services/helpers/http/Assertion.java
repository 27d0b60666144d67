/*
 * Jackson-bound value holder. Each private field is exposed by a getter/setter pair whose property
 * name matches the JSON key, and unknown keys in incoming JSON are skipped rather than failing the
 * read. Every value is a plain string except issuer, a nested Issuer object, so no format is
 * checked here.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Identity block of the request envelope: who sends (issuer), for whom (recipient), the
 * session token (id) and member (user), and the called URL (audience).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Assertion implements Serializable {

    /**
     * Fixed so that Java-serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -2365851032298909157L;

    private String id;
    private String user;
    /**
     * Kept as text; no date format is parsed or checked.
     */
    private String issueInstant;
    private String recipient;
    /**
     * Carried as text, independent of the version in EnteteRequest.
     */
    private String version;
    private String pagm;
    private String methodAuthn2;
    private String audience;
    private Issuer issuer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getIssueInstant() {
        return issueInstant;
    }

    public void setIssueInstant(String issueInstant) {
        this.issueInstant = issueInstant;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPagm() {
        return pagm;
    }

    public void setPagm(String pagm) {
        this.pagm = pagm;
    }

    public String getMethodAuthn2() {
        return methodAuthn2;
    }

    public void setMethodAuthn2(String methodAuthn2) {
        this.methodAuthn2 = methodAuthn2;
    }

    public String getAudience() {
        return audience;
    }

    public void setAudience(String audience) {
        this.audience = audience;
    }

    public Issuer getIssuer() {
        return issuer;
    }

    public void setIssuer(Issuer issuer) {
        this.issuer = issuer;
    }
}
