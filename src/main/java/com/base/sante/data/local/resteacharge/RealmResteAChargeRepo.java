/*
 * Stores and reads the ReferentielBean, the ResteAChargeML record, beneficiaries and optical
 * corrections in Realm, behind the ResteAChargeRepo interface. Each method takes its own Realm
 * from the provider inside try-with-resources, so that instance is closed when the method returns.
 * Finders take a detach flag: true returns an unmanaged copy made with copyFromRealm, and false
 * returns the object as Realm manages it. Writes run inside executeTransaction with
 * copyToRealmOrUpdate, so an object whose primary key already exists is updated rather than
 * inserted a second time.
 */
package com.base.sante.data.local.resteacharge;

import com.annimon.stream.Optional;
import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.base.sante.data.model.resteacharge.CorrectionOptique;
import com.base.sante.data.model.resteacharge.ReferentielBean;
import com.base.sante.data.model.resteacharge.ResteAChargeML;
import com.base.sante.injection.scopes.PerApplication;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

@PerApplication
public class RealmResteAChargeRepo implements ResteAChargeRepo {

    /**
     * Holding a provider instead of one Realm means every method requests its own instance and
     * closes it, so no Realm is kept open between calls.
     */
    private final Provider<Realm> realmProvider;

    @Inject
    public RealmResteAChargeRepo(Provider<Realm> realm) {
        realmProvider = realm;
    }

    @Override
    public Optional<ReferentielBean> findReferentiel(boolean detach) {
        // Only the first stored ReferentielBean is read; Optional.ofNullable(null) yields an empty
        // Optional when none exists.
        try (Realm realm = realmProvider.get()) {
            ReferentielBean referentielBean = realm.where(ReferentielBean.class).findFirst();
            if (referentielBean == null) {
                return Optional.ofNullable(null);
            } else if (detach) {
                return Optional.of(realm.copyFromRealm(referentielBean));
            } else {
                return Optional.of(referentielBean);
            }
        }
    }

    @Override
    public void saveReferentiel(ReferentielBean referentielBean) {
        // A null argument is ignored. Unlike the other saves, no id is checked before writing.
        if (referentielBean != null) {
            try (Realm realm = realmProvider.get()) {
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(referentielBean));
            }
        }
    }

    @Override
    public void deleteReferentiel(ReferentielBean referentielBean) {
        // Works on the first stored ReferentielBean found by the query rather than on the object
        // passed in.
        try (Realm realm = realmProvider.get()) {
            final ReferentielBean storedReferentiel = realm.where(ReferentielBean.class).findFirst();
            // isValid skips an object that has already been deleted, so a repeated call changes
            // nothing.
            if (storedReferentiel != null && storedReferentiel.isValid()) {
                realm.executeTransaction(realm1 -> {
                    // The six child lists are emptied with deleteAllFromRealm before the parent is
                    // deleted, inside one transaction. Once deleteFromRealm has run, the parent
                    // can no longer be read to reach its lists.
                    storedReferentiel.getReferentiel().deleteAllFromRealm();
                    storedReferentiel.getValeursPossiblesAdditions().deleteAllFromRealm();
                    storedReferentiel.getValeursPossiblesAxes().deleteAllFromRealm();
                    storedReferentiel.getValeursPossiblesCylindres().deleteAllFromRealm();
                    storedReferentiel.getValeursPossiblesPrismes().deleteAllFromRealm();
                    storedReferentiel.getValeursPossiblesSpheres().deleteAllFromRealm();
                    storedReferentiel.deleteFromRealm();
                });
            }
        }
    }

    @Override
    public ReferentielBean detach(ReferentielBean referentielBean) {
        // isManaged() is called on the argument, so it must not be null. An unmanaged object comes
        // back unchanged, and a managed one is replaced by a detached copy.
        if (referentielBean.isManaged()) {
            try (Realm realm = realmProvider.get()) {
                referentielBean = realm.copyFromRealm(referentielBean);
                }
        }
        return referentielBean;
    }

    @Override
    public Optional<ResteAChargeML> findRACML(boolean detach) {
        try (Realm realm = realmProvider.get()) {
            // Same pattern as findReferentiel: first record or an empty Optional, copied only when
            // detach is true.
            ResteAChargeML resteAChargeML = realm.where(ResteAChargeML.class).findFirst();
            if (resteAChargeML == null) {
                return Optional.ofNullable(null);
            } else if (detach) {
                return Optional.of(realm.copyFromRealm(resteAChargeML));
            } else {
                return Optional.of(resteAChargeML);
            }
        }
    }

    @Override
    public void saveRACML(ResteAChargeML resteAChargeML) {
        // Records with a null id are skipped silently, so nothing is written for them.
        if (resteAChargeML != null && resteAChargeML.getId() != null) {
            try (Realm realm = realmProvider.get()) {
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(resteAChargeML));
            }
        }
    }

    @Override
    public void saveBeneficiaire(BeneficiaireSimulRac beneficiaireSimulRac) {
        if (beneficiaireSimulRac!= null && beneficiaireSimulRac.getId() != null) {
            try (Realm realm = realmProvider.get()) {
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(beneficiaireSimulRac));
            }
        }
    }

    @Override
    public BeneficiaireSimulRac findBeneficiaireById(String id, boolean detach) {
        try (Realm realm = realmProvider.get()) {
            // Matches on the "id" field and returns null, not an empty Optional, when nothing
            // matches.
            BeneficiaireSimulRac beneficiaireSimulRac = realm.where(BeneficiaireSimulRac.class).equalTo("id", id).findFirst();
            if (beneficiaireSimulRac != null) {
                if (detach) {
                    beneficiaireSimulRac = realm.copyFromRealm(beneficiaireSimulRac);
                }
                return beneficiaireSimulRac;
            }
            return null;
        }
    }

    @Override
    public void saveBeneficiaireCollection(List<BeneficiaireSimulRac> collection) {
        // A null list writes nothing. All items go in one transaction, and any item with a null id
        // is skipped without stopping the others. Example: items with ids "1", null and "2" store
        // the first and third.
        if (collection != null) {
            try (Realm realm = realmProvider.get()) {
                realm.executeTransaction(realm1 -> {
                    for (BeneficiaireSimulRac beneficiaire : collection) {
                        if (beneficiaire.getId() != null) {
                            realm1.copyToRealmOrUpdate(beneficiaire);
                        }
                    }
                });
            }
        }
    }

    @Override
    public Optional<List<BeneficiaireSimulRac>> findAllBeneficiaires(boolean detach) {
        try (Realm realm = realmProvider.get()) {
            RealmResults<BeneficiaireSimulRac> results = realm.where(BeneficiaireSimulRac.class).findAll();
            // An empty result gives an empty Optional rather than an empty list. With detach
            // false, the RealmResults object itself is returned as the List.
            if (results.isEmpty()) {
                return Optional.ofNullable(null);
            } else if (detach) {
                return Optional.of(realm.copyFromRealm(results));
            } else {
                return Optional.of(results);
            }
        }
    }

    @Override
    public void saveCorrectionOptique(CorrectionOptique correctionOptique) {
        // The null check is on idBeneficiaire, the field this class uses to find and delete
        // corrections.
        if (correctionOptique!= null && correctionOptique.getIdBeneficiaire() != null) {
            try (Realm realm = realmProvider.get()) {
                realm.executeTransaction(realm1 -> realm1.copyToRealmOrUpdate(correctionOptique));
            }
        }
    }

    @Override
    public void deleteCorrectionOptique(CorrectionOptique correctionOptique) {
        try(Realm realm = realmProvider.get()) {
            // The argument's idBeneficiaire selects the record, so the argument must not be null.
            // Only the first match is deleted.
            final CorrectionOptique storedCorrection = realm.where(CorrectionOptique.class).equalTo("idBeneficiaire", correctionOptique.getIdBeneficiaire()).findFirst();
            if (storedCorrection != null && storedCorrection.isValid()) {
                realm.executeTransaction(realm1 -> storedCorrection.deleteFromRealm());
            }
        }
    }

    @Override
    public CorrectionOptique findCorrectionOptiqueByIdBeneficiaire(String idBeneficiaire, boolean detach) {
        try (Realm realm = realmProvider.get()) {
            // Returns null when no correction exists for that beneficiary id; otherwise the
            // managed object, or a copy when detach is true.
            CorrectionOptique correctionOptique = realm.where(CorrectionOptique.class).equalTo("idBeneficiaire", idBeneficiaire).findFirst();
            if (correctionOptique != null) {
                if (detach) {
                    correctionOptique = realm.copyFromRealm(correctionOptique);
                }
                return correctionOptique;
            }
            return null;
        }
    }

    @Override
    public CorrectionOptique detach(CorrectionOptique correctionOptique) {
        // Same rule as the ReferentielBean overload: a non-null argument is required, and only
        // managed objects are copied.
        if (correctionOptique.isManaged()) {
            try (Realm realm = realmProvider.get()) {
                correctionOptique = realm.copyFromRealm(correctionOptique);
            }
        }
        return correctionOptique;
    }
}
