/*
 * The replacement back-end's remaining-cost simulator (reste à charge): the referentiel of care
 * domains, families, prestations and specificities, the member's beneficiaries, the legal texts,
 * and the simulation, computed act by act from the referentiel's social-security base and rates,
 * the member's guarantee (percentage of the base, fixed amount, ceiling) and the amounts sent.
 * Seed data: stubs/server/data/rac.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static backend.Login.text;

/** Refusals of a simulation answer error code 8, whose message the app shows as it is. */
public class Rac {

    static void register(BackEnd b) {
        b.rest("GET", "rest/v2/reste_a_charge/referentiel", call -> {
            call.member();
            return rac(b).get("referentiel");
        });
        b.rest("GET", "rest/v2/reste_a_charge/racML", call -> {
            call.member();
            return rac(b).get("ml");
        });
        b.rest("GET", "rest/v2/reste_a_charge/user/([^/]+)/beneficiaires", call -> {
            JsonObject member = call.member();
            if (!call.path(1).equals(member.getAsJsonObject("user").get("username").getAsString())) {
                throw new BackEnd.Fail(403, "403", "Accès refusé à ces bénéficiaires.");
            }
            JsonElement benefs = rac(b).getAsJsonObject("beneficiaires").get(member.get("muna").getAsString());
            return benefs == null ? new JsonArray() : benefs;
        });
        b.rest("POST", "rest/v2/reste_a_charge/simulation", call -> simulate(b, call.member(), call.json()));
    }

    private static JsonObject rac(BackEnd b) {
        return b.store.data("rac").getAsJsonObject();
    }

    static JsonObject simulate(BackEnd b, JsonObject member, JsonObject saisie) {
        JsonObject rac = rac(b);
        if (!member.get("muna").getAsString().equals(text(saisie, "muna"))) {
            throw new BackEnd.Fail(403, "403", "Simulation refusée pour cet adhérent.");
        }
        JsonObject beneficiaire = null;
        JsonElement benefs = rac.getAsJsonObject("beneficiaires").get(member.get("muna").getAsString());
        for (JsonElement e : benefs == null ? new JsonArray() : benefs.getAsJsonArray()) {
            if (e.getAsJsonObject().get("id").getAsString().equals(text(saisie, "idBeneficiaireSaisi"))) {
                beneficiaire = e.getAsJsonObject();
            }
        }
        if (beneficiaire == null) throw new BackEnd.Fail("8", "Bénéficiaire inconnu.");
        JsonObject referentiel = rac.getAsJsonObject("referentiel");
        JsonElement domaine = referentiel.getAsJsonObject("referentiel").get(text(saisie, "codeDomaineChoisi"));
        if (domaine == null) throw new BackEnd.Fail("8", "Domaine de soins inconnu.");
        JsonArray actes = saisie.has("resteAChargeSelectionCalculerBeen") && saisie.get("resteAChargeSelectionCalculerBeen").isJsonArray()
                ? saisie.getAsJsonArray("resteAChargeSelectionCalculerBeen") : new JsonArray();
        if (actes.size() == 0) throw new BackEnd.Fail("8", "Aucun acte à simuler.");
        b.record("rac-simulation", saisie);

        boolean alsaceMoselle = "AM".equals(text(beneficiaire, "regimeSecuriteSocial"));
        boolean priseEnChargeTotale = saisie.has("priseEnChargeTotale") && !saisie.get("priseEnChargeTotale").isJsonNull()
                && saisie.get("priseEnChargeTotale").getAsBoolean();
        int age = Period.between(LocalDate.parse(text(beneficiaire, "dateNaissance").substring(0, 10), DateTimeFormatter.ISO_LOCAL_DATE),
                LocalDate.now()).getYears();

        List<String> rejets = new ArrayList<>();
        boolean plafondAtteint = false;
        JsonArray results = new JsonArray();
        for (JsonElement e : actes) {
            JsonObject acte = e.getAsJsonObject();
            JsonObject famille = child(domaine.getAsJsonObject(), "familles", text(acte, "codeFamilleChoisie"));
            JsonObject prestation = famille == null ? null : child(famille, "prestations", text(acte, "codePrestationChoisie"));
            JsonObject specificite = prestation == null ? null : child(prestation, "specificites", text(acte, "codeSpecificiteChoisie"));
            float montant = acte.has("montant") && !acte.get("montant").isJsonNull() ? acte.get("montant").getAsFloat() : 0f;

            JsonObject result = new JsonObject();
            result.addProperty("montantDevis", montant);
            String rejet = null;
            if (prestation == null) {
                rejet = "Acte inconnu du référentiel.";
            } else if (age < number(prestation, "ageMin", 0)
                    || (age > number(prestation, "ageMax", 0) && number(prestation, "ageMax", 0) != 99 && number(prestation, "ageMax", 0) != 0)) {
                rejet = text(prestation, "libelle") + " : acte non remboursable à l'âge du bénéficiaire.";
            } else if (montant <= 0) {
                rejet = text(prestation, "libelle") + " : montant du devis invalide.";
            }
            if (rejet != null) {
                rejets.add(rejet);
                result.addProperty("acte", prestation == null ? text(acte, "codePrestationChoisie") : text(prestation, "libelle"));
                result.addProperty("etat", "REJETE");
                result.addProperty("libelleRejet", rejet);
                result.addProperty("montantRemboursementRegimeObligatoire", 0f);
                result.addProperty("montantParticipationMutelle", 0f);
                result.addProperty("montantTotalRembourse", 0f);
                result.addProperty("montantResteACharge", montant);
                result.addProperty("plafondApplique", false);
                results.add(result);
                continue;
            }
            // The specificity's base and rates take precedence over the prestation's.
            JsonObject tarif = specificite != null ? specificite : prestation;
            float base = Math.min(montant, decimal(tarif, "tarifBase"));
            float taux = priseEnChargeTotale ? 100f
                    : decimal(tarif, alsaceMoselle ? "tauxDeRemboursementAM" : "tauxDeRemboursementRG");
            float ro = cents(base * taux / 100f);

            // Guarantee: a percentage of the base (social security included) plus a fixed amount,
            // within a ceiling; a strong optical correction takes the higher ceiling.
            JsonObject garanties = rac.getAsJsonObject("garanties");
            JsonObject garantie = specificite != null && garanties.has(text(specificite, "code"))
                    ? garanties.getAsJsonObject(text(specificite, "code"))
                    : garanties.has(text(prestation, "code")) ? garanties.getAsJsonObject(text(prestation, "code")) : new JsonObject();
            float mutuelle = decimal(tarif, "tarifBase") * decimal(garantie, "pourcentageBR") / 100f - ro + decimal(garantie, "forfait");
            mutuelle = Math.max(0f, Math.min(mutuelle, montant - ro));
            String plafondKey = forteCorrection(acte) && garantie.has("plafondComplexe") ? "plafondComplexe" : "plafond";
            boolean plafondApplique = garantie.has(plafondKey) && mutuelle > decimal(garantie, plafondKey);
            if (plafondApplique) {
                mutuelle = decimal(garantie, plafondKey);
                plafondAtteint = true;
            }
            mutuelle = cents(mutuelle);

            result.addProperty("acte", text(prestation, "libelle"));
            result.addProperty("ccam", text(prestation, "codeCcam"));
            if (specificite != null) {
                result.addProperty("codeSpecificite", text(specificite, "code"));
                if (specificite.has("lpp") && !specificite.get("lpp").isJsonNull()) result.addProperty("lpp", text(specificite, "lpp"));
            }
            result.addProperty("etat", "ACCEPTE");
            result.addProperty("baseRembroursementRO", base);
            result.addProperty("tauxRembroursementRO", taux);
            result.addProperty("montantRemboursementRegimeObligatoire", ro);
            result.addProperty("montantParticipationMutelle", mutuelle);
            result.addProperty("montantTotalRembourse", cents(ro + mutuelle));
            result.addProperty("montantResteACharge", cents(montant - ro - mutuelle));
            result.addProperty("plafondApplique", plafondApplique);
            JsonObject libelles = new JsonObject();
            libelles.addProperty("libelleDomaine", text(domaine.getAsJsonObject(), "libelle"));
            libelles.addProperty("libelleFamille", text(famille, "libelle"));
            libelles.addProperty("libellePrestation", text(prestation, "libelle"));
            if (specificite != null) libelles.addProperty("libelleSpecificite", text(specificite, "libelle"));
            libelles.addProperty("tarifBase", decimal(tarif, "tarifBase"));
            libelles.addProperty("tauxDeRemboursementAM", decimal(tarif, "tauxDeRemboursementAM"));
            libelles.addProperty("tauxDeRemboursementRG", decimal(tarif, "tauxDeRemboursementRG"));
            result.add("libellesReferentielBean", libelles);
            results.add(result);
        }

        List<String> warnings = new ArrayList<>();
        if (!rejets.isEmpty()) warnings.add("Acte(s) non pris en charge : " + String.join(" ", rejets));
        if (plafondAtteint) warnings.add("Le plafond de votre garantie a été appliqué.");
        JsonObject response = new JsonObject();
        response.addProperty("warning", warnings.isEmpty() ? null : String.join("\n", warnings));
        response.add("results", results);
        return response;
    }

    /** A strong correction: sphere and cylinder together beyond 6 diopters. */
    private static boolean forteCorrection(JsonObject acte) {
        return Math.abs(parse(text(acte, "sphere"))) + Math.abs(parse(text(acte, "cylindre"))) > 6f;
    }

    private static JsonObject child(JsonObject parent, String map, String code) {
        if (code == null || !parent.has(map) || !parent.get(map).isJsonObject()) return null;
        JsonElement e = parent.getAsJsonObject(map).get(code);
        return e == null || !e.isJsonObject() ? null : e.getAsJsonObject();
    }

    private static int number(JsonObject o, String name, int otherwise) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? otherwise : e.getAsInt();
    }

    private static float decimal(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? 0f : e.getAsFloat();
    }

    private static float parse(String value) {
        return value == null || value.isEmpty() ? 0f : Float.parseFloat(value);
    }

    private static float cents(float value) {
        return Math.round(value * 100f) / 100f;
    }
}
