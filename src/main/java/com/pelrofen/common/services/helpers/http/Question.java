/*
 * Base request shape carrying an entete and an assertion, plus an error string. The fields are
 * protected so subclasses such as RequestBean can add a payload beside them, and unknown JSON
 * properties are ignored when reading.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Question {

	protected EnteteRequest entete;
	
	protected Assertion assertion;

    private String error;

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    //region Getters and setters


	public EnteteRequest getEntete() {
		return entete;
	}

	public void setEntete(EnteteRequest entete) {
		this.entete = entete;
	}

	public Assertion getAssertion() {
		return assertion;
	}

	public void setAssertion(Assertion assertion) {
		this.assertion = assertion;
	}
//endregion

}
