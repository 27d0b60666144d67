/*
 * Adds an untyped corps payload to the entete and assertion inherited from Question.
 */
package com.pelrofen.common.services.helpers.http;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public final class RequestBean extends Question {

	
	protected Object corps;
	
	public Object getCorps() {
		return corps;
	}
	public void setCorps(Object corps) {
		this.corps = corps;
	}
	
}
