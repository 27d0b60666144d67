/*
 * Lets a managed CorrectionOptique proxy be handed to the parent parcelable wrapper, whose
 * constructor receives the proxy unchanged.
 */
package io.realm;

import com.base.sante.data.model.resteacharge.CorrectionOptique$$Parcelable;

public class com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy$$Parcelable extends CorrectionOptique$$Parcelable {
    public com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy$$Parcelable(io.realm.com_base_sante_data_model_resteacharge_CorrectionOptiqueRealmProxy correctionOptique) {
        super(correctionOptique);
    }
}
