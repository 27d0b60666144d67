/*
 * Declares the accessors that a Realm proxy implements for an input bean. It pairs a beneficiary
 * id string with a list of ResteAChargeSelectionCalculerBean selections, a chosen domain code, two
 * Boolean flags and a muna string.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean;

public interface com_base_sante_data_model_resteacharge_ResteAChargeSaisieCalculerBeanRealmProxyInterface {
    public String realmGet$idBeneficiaireSaisi();
    public void realmSet$idBeneficiaireSaisi(String value);
    /**
     * Holds several selection beans in one list, so a single input can carry more than one
     * selection.
     */
    public RealmList<ResteAChargeSelectionCalculerBean> realmGet$resteAChargeSelectionCalculerBeen();
    public void realmSet$resteAChargeSelectionCalculerBeen(RealmList<ResteAChargeSelectionCalculerBean> value);
    public String realmGet$codeDomaineChoisi();
    public void realmSet$codeDomaineChoisi(String value);
    /**
     * Both flags are boxed Booleans, so null is a third value alongside true and false; check for
     * null before unboxing.
     */
    public Boolean realmGet$priseEnChargeTotale();
    public void realmSet$priseEnChargeTotale(Boolean value);
    public Boolean realmGet$modeAvance();
    public void realmSet$modeAvance(Boolean value);
    public String realmGet$muna();
    public void realmSet$muna(String value);
}
