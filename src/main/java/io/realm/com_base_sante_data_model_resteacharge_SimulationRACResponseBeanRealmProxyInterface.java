/*
 * Declares the accessors that a Realm proxy implements for a response holding a list of
 * ResteAChargeResultBean results and one warning string.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.ResteAChargeResultBean;

public interface com_base_sante_data_model_resteacharge_SimulationRACResponseBeanRealmProxyInterface {
    public RealmList<ResteAChargeResultBean> realmGet$results();
    public void realmSet$results(RealmList<ResteAChargeResultBean> value);
    public String realmGet$warning();
    public void realmSet$warning(String value);
}
