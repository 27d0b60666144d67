/*
 * Declares storage operations for ReferentielBean, the ResteAChargeML record, beneficiaries and
 * optical corrections. In RealmResteAChargeRepo, the detach flag chooses between the managed
 * object and an unmanaged copy. Some finders signal "not found" with an empty Optional and others
 * with null.
 */
package com.base.sante.data.local.resteacharge;

import com.annimon.stream.Optional;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.CorrectionOptique;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.base.sante.data.model.resteacharge.ResteAChargeML;

import java.util.List;

public interface ResteAChargeRepo {

    /**
     * Empty Optional when nothing is stored.
     */
    Optional<ReferentielBean> findReferentiel(boolean detach);
    void saveReferentiel(ReferentielBean referentielBean);
    void deleteReferentiel(ReferentielBean referentielBean);
    /**
     * Overloaded with the CorrectionOptique variant; the argument's static type picks the method.
     */
    ReferentielBean detach(ReferentielBean referentielBean);

    Optional<ResteAChargeML> findRACML(boolean detach);
    void saveRACML(ResteAChargeML resteAChargeML);


    void saveBeneficiaire(BeneficiaireSimulRac beneficiaireSimulRac);
    BeneficiaireSimulRac findBeneficiaireById(String id, boolean detach);
    void saveBeneficiaireCollection(List<BeneficiaireSimulRac> collection);

    /**
     * Gives an empty Optional, not an empty list, when no beneficiary is stored.
     */
    Optional<List<BeneficiaireSimulRac>> findAllBeneficiaires(boolean detach);

    void saveCorrectionOptique(CorrectionOptique correctionOptique);
    void deleteCorrectionOptique(CorrectionOptique correctionOptique);
    /**
     * Returns null when no correction matches the beneficiary id.
     */
    CorrectionOptique findCorrectionOptiqueByIdBeneficiaire(String idBeneficiaire, boolean detach);
    CorrectionOptique detach(CorrectionOptique correctionOptique);

}
