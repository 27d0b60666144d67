/*
 * The replacement back-end's calls of the online account's signup (lookup, by post, by SMS code)
 * and of its recovery (forgotten identifier, forgotten password), over the members' civil files
 * (adherents.json) and the online accounts (members.json). Mails, letters and SMS are recorded.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class Signup {
    private static final int ATTEMPTS = 3;
    private final BackEnd b;
    private final SecureRandom random = new SecureRandom();
    /** SMS codes sent, by the token given with them (validationCodeEncrypted). */
    private final Map<String, JsonObject> codes = new ConcurrentHashMap<>();
    /** Identifiers whose mobile was checked by a right code, ready to register. */
    private final Map<String, String> checked = new ConcurrentHashMap<>();

    private Signup(BackEnd b) {
        this.b = b;
    }

    static void register(BackEnd b) {
        Signup s = new Signup(b);
        // the member by identifier and identity, when no online account exists yet
        b.rest("GET", "rest/v2/signup/user/lookup", call -> {
            Map<String, String> q = call.query();
            JsonObject adherent = s.withoutAccount(q.get("id"), q.get("nom"), q.get("prenom"), q.get("dateNaissance"));
            JsonObject found = adherent.deepCopy();
            found.addProperty("email", q.get("email"));
            found.addProperty("emailOptin", Boolean.parseBoolean(q.get("emailOptin")));
            return found;
        });
        // signup by post; the request is recorded, the letter with the password follows
        b.service("rest/publicsservices/abonnerParticulier", call -> {
            JsonObject bean = call.corps();
            s.withoutAccount(Login.text(bean, "identifiant"), Login.text(bean, "nom"), Login.text(bean, "prenom"),
                    Login.text(bean, "dateNaissance"));
            JsonObject request = bean.deepCopy();
            request.addProperty("mode", "courrier");
            b.record("abonnement", request);
            return null;
        });
        // a code for the member's mobile, kept with a token; the recorded SMS stands in for it
        b.rest("GET", "rest/v2/signup/user/generate/sms/code", call -> {
            Map<String, String> q = call.query();
            JsonObject adherent = b.store.data("adherents").getAsJsonObject().has(q.getOrDefault("id", ""))
                    ? b.store.data("adherents").getAsJsonObject().getAsJsonObject(q.get("id")) : null;
            String phone = q.getOrDefault("phone", "").replaceAll("\\s+", "");
            if (adherent == null || !Login.text(adherent, "nom").equalsIgnoreCase(q.getOrDefault("nom", "").trim())) {
                throw new BackEnd.Fail(404, "8", "Aucun adhérent ne correspond aux informations saisies.");
            }
            if (!phone.matches("0[67]\\d{8}")) throw new BackEnd.Fail(400, "8", "Le numéro de portable est invalide.");
            String code = String.format("%06d", s.random.nextInt(1000000));
            String token = UUID.randomUUID().toString();
            JsonObject pending = new JsonObject();
            pending.addProperty("id", q.get("id"));
            pending.addProperty("phone", phone);
            pending.addProperty("code", code);
            pending.addProperty("attempts", ATTEMPTS);
            s.codes.put(token, pending);
            JsonObject sms = new JsonObject();
            sms.addProperty("telephone", phone);
            sms.addProperty("code", code);
            sms.addProperty("texte", "Votre code de validation : " + code);
            b.record("sms", sms);
            return answer(false, ATTEMPTS, "Un code de validation vous a été envoyé par SMS.", token);
        });
        // the typed code against the one sent; a wrong one costs an attempt
        b.rest("GET", "rest/v2/signup/user/validate/sms/code", call -> {
            Map<String, String> q = call.query();
            String token = q.getOrDefault("validationCodeEncrypted", "");
            JsonObject pending = s.codes.get(token);
            if (pending == null) {
                return answer(false, 0, "Ce code n'est plus valable, veuillez demander un nouveau code.", token);
            }
            if (pending.get("code").getAsString().equals(q.getOrDefault("code", "").trim())) {
                s.codes.remove(token);
                s.checked.put(pending.get("id").getAsString(), pending.get("phone").getAsString());
                return answer(true, pending.get("attempts").getAsInt(), "Votre numéro de portable est vérifié.", token);
            }
            int left = pending.get("attempts").getAsInt() - 1;
            pending.addProperty("attempts", left);
            if (left == 0) {
                s.codes.remove(token);
                return answer(false, 0, "Code incorrect. Vous n'avez plus d'essai, veuillez demander un nouveau code.", token);
            }
            return answer(false, left, "Code incorrect. Il vous reste " + left + " essai(s).", token);
        });
        // the account, once the mobile is checked; the member then logs in with the password
        b.rest("POST", "rest/v2/signup/user/register", call -> {
            JsonObject bean = call.json();
            String id = Login.text(bean, "identifiant");
            JsonObject adherent = s.withoutAccount(id, Login.text(bean, "nom"), Login.text(bean, "prenom"),
                    Login.text(bean, "dateNaissance"));
            if (!s.checked.containsKey(id)) {
                throw new BackEnd.Fail(403, "8", "Votre numéro de portable n'a pas été vérifié.");
            }
            String password = Login.text(bean, "password");
            if (password.isEmpty()) throw new BackEnd.Fail(400, "8", "Le mot de passe est obligatoire.");
            adherent.addProperty("portable", s.checked.remove(id));
            if (!Login.text(bean, "email").isEmpty()) adherent.addProperty("email", Login.text(bean, "email"));
            adherent.add("emailOptin", bean.get("emailOptin"));
            b.store.members().add(id, s.account(adherent, password));
            JsonObject created = adherent.deepCopy();
            created.remove("password");
            return created;
        });
        // the member by identity and postal code (the identifier itself goes by mail only)
        b.rest("GET", "rest/v2/user/lookup", call -> {
            JsonObject found = s.byIdentity(call.query()).deepCopy();
            found.remove("identifiant");
            return found;
        });
        // the identifier mailed to the member's address
        b.rest("GET", "rest/v2/user/envoimail", call -> {
            JsonObject adherent = s.byIdentity(call.query());
            if (Login.text(adherent, "email").isEmpty()) {
                throw new BackEnd.Fail(400, "8", "Aucune adresse e-mail n'est connue pour vous, contactez votre agence.");
            }
            JsonObject mail = new JsonObject();
            mail.add("destinataire", adherent.get("email"));
            mail.addProperty("objet", "Votre identifiant");
            mail.add("identifiant", adherent.get("identifiant"));
            b.record("mail", mail);
            return null;
        });
        // a temporary password sent by post for the member's account; the entete says so
        b.service("rest/publicsservices/reinitialiserMotDePasse", call -> {
            JsonObject bean = call.corps();
            String id = Login.text(bean, "identifiant");
            JsonObject member = b.store.member(id);
            if (member == null || !s.matches(b.store.data("adherents").getAsJsonObject().get(id),
                    Login.text(bean, "nom"), Login.text(bean, "prenom"), Login.text(bean, "dateNaissance"))) {
                throw new BackEnd.Fail("8", "Les informations saisies ne correspondent à aucun compte.");
            }
            String provisoire = "Tmp" + String.format("%06d", s.random.nextInt(1000000));
            member.addProperty("password", provisoire);
            member.getAsJsonObject("user").addProperty("etatAbonnement", "P");
            JsonObject letter = new JsonObject();
            letter.addProperty("identifiant", id);
            letter.addProperty("objet", "Votre mot de passe provisoire");
            letter.addProperty("motDePasse", provisoire);
            b.record("courrier", letter);
            call.message = "Un mot de passe provisoire vous a été envoyé par courrier.";
            return null;
        });
    }

    private static JsonObject answer(boolean validated, int left, String message, String token) {
        JsonObject o = new JsonObject();
        o.addProperty("validated", validated);
        o.addProperty("nAttemptsLeft", left);
        o.addProperty("message", message);
        o.addProperty("validationCodeEncrypted", token);
        return o;
    }

    /** Same person: names without regard to case, birth date as typed (dd/MM/yyyy). */
    private boolean matches(JsonElement adherent, String nom, String prenom, String dateNaissance) {
        if (adherent == null) return false;
        JsonObject a = adherent.getAsJsonObject();
        return Login.text(a, "nom").equalsIgnoreCase(nom.trim()) && Login.text(a, "prenom").equalsIgnoreCase(prenom.trim())
                && Login.text(a, "dateNaissance").equals(dateNaissance.trim());
    }

    /** The member that the identifier and identity name, who has no online account yet. */
    private JsonObject withoutAccount(String id, String nom, String prenom, String dateNaissance) {
        JsonElement adherent = b.store.data("adherents").getAsJsonObject().get(id == null ? "" : id);
        if (!matches(adherent, nom == null ? "" : nom, prenom == null ? "" : prenom, dateNaissance == null ? "" : dateNaissance)) {
            throw new BackEnd.Fail(404, "8", "Aucun adhérent ne correspond aux informations saisies.");
        }
        if (b.store.member(id) != null) {
            throw new BackEnd.Fail(409, "8", "Un compte existe déjà pour cet identifiant : connectez-vous.");
        }
        return adherent.getAsJsonObject();
    }

    /** The member of that name, birth date and postal code. */
    private JsonObject byIdentity(Map<String, String> q) {
        for (Map.Entry<String, JsonElement> e : b.store.data("adherents").getAsJsonObject().entrySet()) {
            JsonObject a = e.getValue().getAsJsonObject();
            if (matches(a, q.getOrDefault("nom", ""), q.getOrDefault("prenom", ""), q.getOrDefault("dateNaissance", ""))
                    && Login.text(a.getAsJsonObject("adresseParticulierBean"), "codePostal").equals(q.getOrDefault("cp", "").trim())) {
                return a;
            }
        }
        throw new BackEnd.Fail(404, "8", "Aucun adhérent ne correspond aux informations saisies.");
    }

    /** A new online account, active, in the form of the accounts of members.json. */
    private JsonObject account(JsonObject adherent, String password) {
        String id = adherent.get("identifiant").getAsString();
        JsonObject adresse = adherent.getAsJsonObject("adresseParticulierBean");
        JsonObject data = new JsonObject();
        data.addProperty("muna", id);
        for (String f : new String[]{"civilite", "nom", "prenom", "email"}) data.add(f, adherent.get(f));
        data.add("adresseLigne1", adresse.get("rue"));
        data.add("codePostal", adresse.get("codePostal"));
        data.add("ville", adresse.get("ville"));
        data.addProperty("nbMessagesNonLus", "0");
        JsonArray profils = new JsonArray();
        profils.add("ADHERENT");
        data.add("profils", profils);
        data.addProperty("nbContratSante", 1);
        data.add("partenariats", new JsonArray());
        data.add("competences", new JsonArray());
        JsonObject user = new JsonObject();
        user.addProperty("username", id);
        user.addProperty("idAbonnement", "AB" + id.replace(".", "").substring(4));
        user.addProperty("etatAbonnement", "A");
        JsonArray roles = new JsonArray();
        roles.add("SANTE");
        user.add("roles", roles);
        user.add("userData", data);
        JsonObject member = new JsonObject();
        member.addProperty("muna", id);
        member.addProperty("password", password);
        member.add("user", user);
        return member;
    }
}
