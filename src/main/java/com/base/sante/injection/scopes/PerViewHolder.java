package com.base.sante.injection.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * A scoping annotation to permit objects whose lifetime should
 * conform to the life of the active {@link android.support.v7.widget.RecyclerView.ViewHolder}.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerViewHolder {
}
