/*
 * The replacement back-end's hospital admission cover requests (prise en charge hospitalière):
 * the types allowed for the admission date, the member's beneficiaries covered on that
 * date and their social-security numbers, the establishments by postal code or FINESS, the
 * summary of the cover, and the request itself, kept with the member's others.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import static backend.Login.text;

final class Pec {
    private static final DateTimeFormatter JOUR = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final DateTimeFormatter BASIC = DateTimeFormatter.BASIC_ISO_DATE;

    private Pec() {
    }

    static void register(BackEnd b) {
        // the hospitalisation types open on the admission date
        b.service("rest/abonnesservices/pecHospiDonnerTypes", call -> {
            call.member();
            JsonElement corps = call.json().get("corps");
            LocalDate date = date(corps == null || corps.isJsonNull() ? null : corps.getAsString());
            JsonArray types = new JsonArray();
            for (JsonElement t : b.store.data("pec").getAsJsonObject().getAsJsonArray("types")) {
                if (ouvert(t.getAsJsonObject(), date)) types.add(bean(t.getAsJsonObject(), "code", "libelle"));
            }
            return types;
        });
        // the beneficiaries covered on that date, for that type
        b.service("rest/abonnesservices/pecHospiDonnerBeneficiaires", call -> {
            JsonObject member = call.member();
            JsonObject params = call.corps();
            LocalDate date = date(text(params, "date"));
            JsonObject type = type(b, text(params, "typeHospitalisation"), date);
            JsonArray benefs = new JsonArray();
            for (JsonElement e : beneficiaires(b, member)) {
                JsonObject benef = e.getAsJsonObject();
                if (!couvert(benef, date)) continue;
                if (type.has("beneficiaires") && !type.getAsJsonArray("beneficiaires").contains(benef.get("type"))) continue;
                JsonObject bean = bean(benef, "id", "nom", "prenom", "dateNaissance", "type");
                bean.add("numeroSS", benef.getAsJsonArray("numerosSS").get(0));
                benefs.add(bean);
            }
            if (benefs.size() == 0) throw new BackEnd.Fail("1", "Aucun bénéficiaire n'est couvert à cette date.");
            return benefs;
        });
        // the social-security numbers the beneficiary is insured under
        b.service("rest/abonnesservices/pecHospiDonnerAssuresSS", call -> {
            JsonObject params = call.corps();
            LocalDate date = date(text(params, "date"));
            type(b, text(params, "typeHospitalisation"), date);
            JsonObject benef = beneficiaire(b, call.member(), text(params, "idBeneficiaire"), date);
            JsonArray numeros = new JsonArray();
            for (JsonElement numero : benef.getAsJsonArray("numerosSS")) {
                JsonObject bean = new JsonObject();
                bean.add("numeroSS", numero);
                numeros.add(bean);
            }
            return numeros;
        });
        // establishments whose postal code starts with the one given, or with that FINESS
        b.service("rest/abonnesservices/pecHospiDonnerEtablissements", call -> {
            call.member();
            JsonObject params = call.corps();
            String cp = text(params, "codePostal");
            String finess = text(params, "finess");
            if ((cp == null || cp.isEmpty()) && (finess == null || finess.isEmpty())) {
                throw new BackEnd.Fail("1", "Veuillez saisir un code postal ou un numéro FINESS.");
            }
            JsonArray found = new JsonArray();
            for (JsonElement e : etablissements(b)) {
                JsonObject etab = e.getAsJsonObject();
                boolean match = cp != null && !cp.isEmpty() ? etab.get("codePostal").getAsString().startsWith(cp)
                        : etab.get("finess").getAsString().equals(finess.trim());
                if (match) found.add(etab.deepCopy());
            }
            return found;
        });
        // what the cover holds for that request
        b.service("rest/abonnesservices/pecHospiDonnerSynthese", call -> synthese(b, call.member(), call.corps()));
        // the request, kept with the member's others and recorded as sent
        b.service("rest/abonnesservices/pecHospiEnregistrerDemande", call -> {
            JsonObject member = call.member();
            JsonObject params = call.corps();
            synthese(b, member, params);
            String mode = text(params, "modeEnvoi");
            if ("MAIL".equals(mode) && empty(text(params, "email"))) throw new BackEnd.Fail("1", "Veuillez saisir une adresse e-mail.");
            if ("FAX".equals(mode) && empty(text(params, "fax"))) throw new BackEnd.Fail("1", "Veuillez saisir un numéro de fax.");
            if (!"MAIL".equals(mode) && !"FAX".equals(mode) && !"PDF".equals(mode)) throw new BackEnd.Fail("1", "Mode d'envoi inconnu.");
            JsonObject adherent = adherent(b, member);
            if (!adherent.has("demandes")) adherent.add("demandes", new JsonArray());
            JsonObject demande = params.deepCopy();
            demande.addProperty("muna", member.get("muna").getAsString());
            demande.addProperty("numero", String.format("PEC-%s-%04d", member.get("muna").getAsString(), adherent.getAsJsonArray("demandes").size() + 1));
            adherent.getAsJsonArray("demandes").add(demande);
            b.record("pec", demande);
            JsonObject answer = new JsonObject();
            answer.add("numero", demande.get("numero"));
            return answer;
        });
    }

    /** The summary lines: type, date, patient, establishment, then the cover of each service. */
    private static JsonArray synthese(BackEnd b, JsonObject member, JsonObject params) {
        LocalDate date = date(text(params, "date"));
        JsonObject type = type(b, text(params, "typeHospitalisation"), date);
        JsonObject benef = beneficiaire(b, member, text(params, "idBeneficiaire"), date);
        if (!benef.getAsJsonArray("numerosSS").contains(params.get("numeroSS"))) {
            throw new BackEnd.Fail("1", "Ce numéro de Sécurité sociale n'est pas celui du bénéficiaire.");
        }
        JsonObject etab = null;
        for (JsonElement e : etablissements(b)) {
            if (e.getAsJsonObject().get("finess").getAsString().equals(text(params, "finess"))) etab = e.getAsJsonObject();
        }
        if (etab == null) throw new BackEnd.Fail("1", "Établissement inconnu.");
        JsonArray lignes = new JsonArray();
        ligne(lignes, "Type d'hospitalisation : " + type.get("libelle").getAsString());
        ligne(lignes, "Date d'entrée : " + JOUR.format(date));
        ligne(lignes, "Patient : " + benef.get("prenom").getAsString() + " " + benef.get("nom").getAsString());
        ligne(lignes, "Établissement : " + etab.get("raisonSociale").getAsString() + ", " + etab.get("ville").getAsString());
        for (JsonElement p : type.getAsJsonArray("prestations")) {
            ligne(lignes, p.getAsJsonObject().get("libelle").getAsString() + " : " + p.getAsJsonObject().get("taux").getAsString());
        }
        return lignes;
    }

    private static void ligne(JsonArray lignes, String texte) {
        JsonObject ligne = new JsonObject();
        ligne.addProperty("texte", texte);
        lignes.add(ligne);
    }

    /** The admission date, within the month before or after today. */
    private static LocalDate date(String text) {
        LocalDate date;
        try {
            date = LocalDate.parse(text == null ? "" : text, JOUR);
        } catch (DateTimeParseException e) {
            throw new BackEnd.Fail("1", "Date d'admission invalide.");
        }
        LocalDate today = LocalDate.now();
        if (date.isBefore(today.minusMonths(1)) || date.isAfter(today.plusMonths(1))) {
            throw new BackEnd.Fail("1", "La date d'admission doit être comprise dans le mois qui précède ou qui suit votre demande.");
        }
        return date;
    }

    /** A programmed stay is asked for ahead, an emergency after the admission; others any time. */
    private static boolean ouvert(JsonObject type, LocalDate date) {
        String quand = type.get("quand").getAsString();
        LocalDate today = LocalDate.now();
        return "avenir".equals(quand) ? !date.isBefore(today) : !"passe".equals(quand) || !date.isAfter(today);
    }

    private static JsonObject type(BackEnd b, String code, LocalDate date) {
        for (JsonElement t : b.store.data("pec").getAsJsonObject().getAsJsonArray("types")) {
            JsonObject type = t.getAsJsonObject();
            if (type.get("code").getAsString().equals(code) && ouvert(type, date)) return type;
        }
        throw new BackEnd.Fail("1", "Ce type d'hospitalisation n'est pas ouvert à cette date.");
    }

    private static JsonObject beneficiaire(BackEnd b, JsonObject member, String id, LocalDate date) {
        for (JsonElement e : beneficiaires(b, member)) {
            JsonObject benef = e.getAsJsonObject();
            if (benef.get("id").getAsString().equals(id) && couvert(benef, date)) return benef;
        }
        throw new BackEnd.Fail("1", "Ce bénéficiaire n'est pas couvert à cette date.");
    }

    private static boolean couvert(JsonObject benef, LocalDate date) {
        return !date.isBefore(LocalDate.parse(benef.get("debut").getAsString(), BASIC))
                && (benef.get("fin").isJsonNull() || !date.isAfter(LocalDate.parse(benef.get("fin").getAsString(), BASIC)));
    }

    private static JsonObject adherent(BackEnd b, JsonObject member) {
        JsonElement adherent = b.store.data("pec").getAsJsonObject().getAsJsonObject("adherents").get(member.get("muna").getAsString());
        if (adherent == null) throw new BackEnd.Fail("1", "Aucun contrat santé n'est rattaché à votre adhésion.");
        return adherent.getAsJsonObject();
    }

    private static JsonArray beneficiaires(BackEnd b, JsonObject member) {
        return adherent(b, member).getAsJsonArray("beneficiaires");
    }

    private static JsonArray etablissements(BackEnd b) {
        return b.store.data("pec").getAsJsonObject().getAsJsonArray("etablissements");
    }

    private static JsonObject bean(JsonObject from, String... fields) {
        JsonObject bean = new JsonObject();
        for (String field : fields) bean.add(field, from.get(field));
        return bean;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
