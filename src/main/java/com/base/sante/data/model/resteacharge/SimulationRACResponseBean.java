/*
 * Realm object holding a simulation response: a warning string and a RealmList of
 * ResteAChargeResultBean results. It is carried through a Parcel by
 * SimulationRACResponseBean$$Parcelable, which reaches both values through the realmGet$/realmSet$
 * accessors.
 */
package com.base.sante.data.model.resteacharge;

import com.pelrofen.common.util.RealmListParcelConverter;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_SimulationRACResponseBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;

/**
 * Field-based parcelling.
 */
@Parcel(value = Parcel.Serialization.FIELD, analyze = SimulationRACResponseBean.class)
public class SimulationRACResponseBean extends RealmObject
        implements com_base_sante_data_model_resteacharge_SimulationRACResponseBeanRealmProxyInterface {
    /**
     * The annotation names RealmListParcelConverter for this list, the same converter the wrapper
     * calls for results.
     */
    @ParcelPropertyConverter(RealmListParcelConverter.class)
    public RealmList<ResteAChargeResultBean> results;
    public String warning;

    /**
     * The wrapper's read creates the empty instance through this constructor, then sets warning
     * and results.
     */
    public SimulationRACResponseBean() {
        // Realm proxies need their object context set up on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Both accessor pairs only return or store their field.
     */
    @Override
    public RealmList<ResteAChargeResultBean> realmGet$results() {
        return results;
    }

    @Override
    public void realmSet$results(RealmList<ResteAChargeResultBean> results) {
        this.results = results;
    }

    @Override
    public String realmGet$warning() {
        return warning;
    }

    @Override
    public void realmSet$warning(String warning) {
        this.warning = warning;
    }
}
