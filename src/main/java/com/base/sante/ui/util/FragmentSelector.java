/*
 * Maps a menu identifier to a new fragment for the home activity, or performs a side action
 * instead and returns null. getFragment reads the current user's data from the activity and picks
 * a branch by the id. For several entries it first checks the user's maintien des droits flag,
 * showing an information dialog in place of a fragment. The contacts entry picks between two
 * fragments by the organisation of the issuer in the app's assertion, and the e-santé entries hand
 * a partenariat to the activity to open directly. Any fragment built is stamped with the id and
 * the given arguments before it is returned.
 */
package com.base.sante.ui.util;

import android.os.Bundle;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.base.sante.R;
import com.base.sante.activities.AccueilActivity;
import com.base.sante.fragments.AccueilFragment;
import com.base.sante.fragments.BeneficiairesListFragment;
import com.base.sante.fragments.CarteTPFragment;
import com.base.sante.fragments.CarteTPReemissionFragment;
import com.base.sante.fragments.ContactPartenaireFragment;
import com.base.sante.fragments.ContratBeneficiairesFragment;
import com.base.sante.fragments.ContratDetailsBeneficiaireFragment;
import com.base.sante.fragments.ContratDetailsPlafondFragment;
import com.base.sante.fragments.ContratFragment;
import com.base.sante.fragments.ContratGarantieDetailsFragment;
import com.base.sante.fragments.ContratGarantieListFragment;
import com.base.sante.fragments.ContratGarantiesFragment;
import com.base.sante.fragments.DemarchesFragment;
import com.base.sante.fragments.DematFragment;
import com.base.sante.fragments.ESanteFragment;
import com.base.sante.fragments.MessageWriteFragment;
import com.base.sante.fragments.OutilsFragment;
import com.base.sante.fragments.PecHospiFragment;
import com.base.sante.fragments.ProfessionnelsFormFragment;
import com.base.sante.fragments.ProfessionnelsFragment;
import com.base.sante.fragments.ProfessionnelsListFragment;
import com.base.sante.fragments.ProfileAndParamsFragment;
import com.base.sante.fragments.RemboursementDetailsFragment;
import com.base.sante.fragments.RemboursementsFragment;
import com.base.sante.fragments.ResteAChargeFragment;
import com.base.sante.fragments.UrgencesFragment;
import com.base.sante.fragments.UrgencesListFragment;
import com.pelrofen.common.BaseApp;
import com.pelrofen.common.data.model.esante.Partenariat;
import com.pelrofen.common.data.model.user.UserData;
import com.pelrofen.common.data.model.user.UserRole;
import com.pelrofen.common.fragments.AdresseFragment;
import com.pelrofen.common.fragments.AttestationPaiementFragment;
import com.pelrofen.common.fragments.BaseFragment;
import com.pelrofen.common.fragments.ContactFragment;
import com.pelrofen.common.fragments.CoordonneesFragment;
import com.pelrofen.common.fragments.MdpFragment;
import com.pelrofen.common.fragments.MessageDetailsFragment;
import com.pelrofen.common.fragments.MessagerieFragment;
import com.pelrofen.common.fragments.MessagesListFragment;
import com.pelrofen.common.fragments.PaiementsFragment;
import com.pelrofen.common.fragments.RibFragment;
import com.pelrofen.common.helpers.Utils;
import com.pelrofen.common.services.helpers.PartenaireType;

import java.util.List;

/**
 * Classe utilitaire pour la sélection dynamique d'un fragment.
 */
public class FragmentSelector {

    /**
     * Activity that supplies the user data and roles, hosts the information dialogs and receives
     * the e-santé navigation calls; it is read on every getFragment call, so each selection
     * reflects the user state at call time rather than at construction.
     */
    protected final AccueilActivity accueilActivity;

    /**
     * Keeps the activity reference for the selector's lifetime; nothing is read from it until
     * getFragment runs.
     */
    public FragmentSelector(AccueilActivity accueilActivity) {
        this.accueilActivity = accueilActivity;
    }

    /**
     * Returns a fresh fragment for the menu id type with args attached, or null in three cases:
     * the id is unknown, access is refused for maintien des droits, or the id is an e-santé entry
     * that navigates through the activity instead. Each call builds a new instance, so two calls
     * with the same id never share a fragment.
     */
    public BaseFragment getFragment(int type, Bundle args) {
        // Makes a non-null bundle carry a "title" key, adding an empty string when it is missing;
        // an existing title is left as is, and a null bundle stays null and is passed to
        // setArguments unchanged. The bundle is changed in place, so the caller's object also
        // gains the key.
        if (args != null && !args.containsKey("title")) {
            args.putString("title", "");
        }
        // Stays null on every path that shows a dialog or falls to default, which is what makes
        // the method return null there.
        BaseFragment fragment = null;

        // Read once per call and used by the maintien des droits checks and the partenariat
        // lookups.
        UserData user = accueilActivity.getUserData();

        // Declared outside the switch so the three e-santé cases can share one variable without
        // redeclaring it in the same switch scope.
        List<Partenariat> partenariats;

        // type is compared against generated R.id resource constants; an id that matches none of
        // them reaches default and yields null.
        switch (type) {

            case R.id.MENU_ACCUEIL:
                fragment = new AccueilFragment();
                break;
            case R.id.MENU_INFORMATION_FISCALE:
                fragment = new CarteTPReemissionFragment();
                break;
            case R.id.MENU_PROFESSIONNELS:
                // Same guard used by several entries: when the user is under maintien des droits,
                // an information dialog with the not-authorized message is shown and no fragment
                // is built, so the method returns null; otherwise the usual fragment is created.
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new ProfessionnelsFragment();
                }
                break;
            case R.id.MENU_OUTILS:
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new OutilsFragment();
                }
                break;
            case R.id.MENU_ATTESTATION_PAIEMENT:
                fragment = new AttestationPaiementFragment();
                break;
            case R.id.MENU_PAIEMENTS:
                fragment = new PaiementsFragment();
                break;
            case R.id.MENU_REMBOURSEMENTS:
                fragment = new RemboursementsFragment();
                break;
            case R.id.MENU_REMBOURSEMENT_DETAIL:
                fragment = new RemboursementDetailsFragment();
                break;
            case R.id.MENU_GARANTIES:
                fragment = new ContratGarantiesFragment();
                break;
            case R.id.MENU_DETAIL_PLAFOND:
                fragment = new ContratDetailsPlafondFragment();
                break;
            case R.id.MENU_DETAIL_GARANTIES:
                fragment = new ContratGarantieDetailsFragment();
                break;
            case R.id.MENU_LISTE_GARANTIES:
                fragment = new ContratGarantieListFragment();
                break;
            case R.id.MENU_CONTRAT_DETAIL_BENEFICIAIRE:
                fragment = new ContratDetailsBeneficiaireFragment();
                break;
            case R.id.MENU_INFOS_CONTRAT:
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new ContratFragment();
                }
                break;
            case R.id.MENU_CONTRAT_LIST_BENEFICIAIRES:
                fragment = new ContratBeneficiairesFragment();
                break;
            case R.id.MENU_PROFIL:
                fragment = new ProfileAndParamsFragment();
                break;
            case R.id.MENU_PREFS_COORDONNEES:
                fragment = new CoordonneesFragment();
                break;
            case R.id.MENU_PREFS_ADRESSE:
                fragment = new AdresseFragment();
                break;
            case R.id.MENU_PREFS_RIB:
                fragment = new RibFragment();
                break;
            case R.id.MENU_PREFS_MDP:
                fragment = new MdpFragment();
                break;

            case R.id.MENU_PREFS_BENEFS:
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new BeneficiairesListFragment();
                }
                break;

            case R.id.MENU_PREFS_MODE_DEMAT:
                fragment = new DematFragment();
                break;

            case R.id.MENU_DEMARCHES:
                fragment = new DemarchesFragment();
                break;

            case R.id.MENU_CARTE_TP:
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new CarteTPFragment();
                }
                break;

            case R.id.MENU_MESSAGERIE:
                fragment = new MessagerieFragment();
                break;

            case R.id.MENU_MESSAGES_LISTE:
                fragment = new MessagesListFragment();
                break;

            case R.id.MENU_MESSAGE_DETAILS:
                fragment = new MessageDetailsFragment();
                break;

            case R.id.MENU_NOUVEAU_MESSAGE:
                fragment = new MessageWriteFragment();
                break;

            case R.id.MENU_RESTE_A_CHARGE:
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new ResteAChargeFragment();
                }
                break;

            case R.id.MENU_URGENCES:
                fragment = new UrgencesFragment();
                break;

            case R.id.MENU_URGENCES_LIST:
                fragment = new UrgencesListFragment();
                break;

            case R.id.MENU_CONTACTS:
                // Organisation comes from the issuer of the app-wide assertion held by BaseApp,
                // not from the user data read above.
                String organisation = BaseApp.getInstance().getAssertion().getIssuer().getOrganisation();
                // True when the organisation exactly matches the string form of one of seven
                // PartenaireType values; the comparison is case-sensitive, and a null organisation
                // compares false with all of them.
                boolean contactsPelrofen = PartenaireType.PELROFEN.toString().equals(organisation) ||
                        PartenaireType.EUROVIA.toString().equals(organisation) ||
                        PartenaireType.NGE.toString().equals(organisation) ||
                        PartenaireType.NEYS.toString().equals(organisation) ||
                        PartenaireType.SPIE.toString().equals(organisation) ||
                        PartenaireType.PONTICELLI.toString().equals(organisation) ||
                        PartenaireType.BALAS.toString().equals(organisation);
                // Example: an organisation equal to PartenaireType.NGE.toString() gives
                // ContactFragment; any other value, including null, gives
                // ContactPartenaireFragment.
                if (contactsPelrofen) {
                    fragment = new ContactFragment();
                } else {
                    fragment = new ContactPartenaireFragment();
                }
                break;

            case R.id.MENU_PEC_HOSPI:
                if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new PecHospiFragment();
                }
                break;

            case R.id.MENU_ESANTE:
                // Roles are matched as strings, so the enum is converted with toString before the
                // lookup.
                if (accueilActivity.getUserRoles().contains(UserRole.HUB_SANTE.toString())){
                    partenariats = Stream.of(user.getPartenariats()).collect(Collectors.toList());
                    // With the HUB_SANTE role, the first partenariat is opened directly and no
                    // fragment is built. An empty partenariat list opens nothing, and this branch is
                    // taken before the maintien des droits check.
                    if (!partenariats.isEmpty()) accueilActivity.goToServiceESante(null, partenariats.get(0));
                    return null;
                }
                else if (user.isMaintienDroitsFM()) {
                    Utils.showInfos(accueilActivity, R.string.maintienDroits_title, R.string.maintienDroits_notauthorized_message);
                } else {
                    fragment = new ESanteFragment();
                }
                break;

            case R.id.MENU_HUB_SANTE:
                // Copies the user's partenariats into a list so they can be read by index.
                partenariats = Stream.of(user.getPartenariats()).collect(Collectors.toList());
                // The HUB_SANTE partenariat is looked for only in the first two positions: if the
                // first id equals "HUB_SANTE" it is used, otherwise the second entry is taken
                // without checking its id. Example: ids [SERVICES_AIDANTS, HUB_SANTE] select index
                // 1. Neither this case nor the next checks maintien des droits.
                Partenariat partenariat = partenariats.get(0).getId().equals("HUB_SANTE") ? partenariats.get(0) : partenariats.get(1);
                accueilActivity.goToServiceESante(null, partenariat);
                // Navigation is handled by the activity, so the method returns here without
                // building or stamping a fragment.
                return null;

            case R.id.MENU_SERVICE_AIDANT:
                partenariats = Stream.of(user.getPartenariats()).collect(Collectors.toList());
                // Same two-position choice as the HUB_SANTE case, keyed on "SERVICES_AIDANTS": ids
                // [HUB_SANTE, SERVICES_AIDANTS] select index 1, while ids [SERVICES_AIDANTS,
                // HUB_SANTE] select index 0.
                Partenariat partenariat2 = partenariats.get(0).getId().equals("SERVICES_AIDANTS") ? partenariats.get(0) : partenariats.get(1);
                accueilActivity.goToServiceESante(null, partenariat2);
                return null;

            case R.id.MENU_PROFESSIONNELS_LIST:
                fragment = new ProfessionnelsListFragment();
                break;

            case R.id.MENU_PROFESSIONNELS_FORM:
                fragment = new ProfessionnelsFormFragment();
                break;

            default: break;
        }

        // Only a built fragment is stamped; a null result skips this and is returned as is.
        if (fragment != null) {
            // Records the menu id in the fragment's type field, so the fragment keeps the id it
            // was chosen for.
            fragment.type = type;
            // Attaches the bundle, with the empty title added if one was missing, or null if none
            // was passed.
            fragment.setArguments(args);
        }

        return fragment;
    }
}
