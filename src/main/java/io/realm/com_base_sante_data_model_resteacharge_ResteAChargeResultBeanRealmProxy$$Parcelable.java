/*
 * Subclasses the Parcelable wrapper for ResteAChargeResultBean so that a Realm proxy of that bean
 * has a wrapper of its own, and reuses the parent's handling unchanged.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.ResteAChargeResultBean$$Parcelable;

/**
 * Parcelable dummy
 */
public class com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy$$Parcelable extends ResteAChargeResultBean$$Parcelable {

    /**
     * Hands the proxy straight to the parent constructor, which takes it as a
     * ResteAChargeResultBean because Realm proxies extend their model class.
     */
    public com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy$$Parcelable(com_base_sante_data_model_resteacharge_ResteAChargeResultBeanRealmProxy object) {
        super(object);
    }
}
