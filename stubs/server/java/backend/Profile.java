/*
 * The replacement back-end's profile calls: postal address, contact details, password, bank details
 * (RIB) and the paperless choice. The address, phones, e-mail and password live in the member's
 * record (members.json), so the login, the user data and every screen that shows the address read
 * what a job changed; the RIB and the paperless choice come from profile.json, per member.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static backend.Login.text;

final class Profile {
    private Profile() {
    }

    static void register(BackEnd b) {
        // the member's address, e-mail and phones
        b.service("rest/abonnesservices/coordonneesDonner", call -> {
            JsonObject member = call.member();
            JsonObject userData = userData(member);
            JsonObject email = new JsonObject();
            email.addProperty("idAbo", idAbo(member));
            email.add("email", userData.get("email"));
            email.add("emailOptin", userData.get("emailOptin"));
            JsonObject telephones = new JsonObject();
            telephones.add("telFixe", userData.get("telFixe"));
            telephones.add("telMobile", userData.get("telMobile"));
            telephones.add("telEtranger", null);
            telephones.addProperty("gestionTelEtranger", false);
            JsonObject coordonnees = new JsonObject();
            coordonnees.add("adresse", adresse(member));
            coordonnees.add("email", email);
            coordonnees.add("telephones", telephones);
            return coordonnees;
        });
        // a new postal address, kept in the member's user data
        b.service("rest/abonnesservices/coordonneesAdresseMaj", call -> {
            JsonObject member = call.member();
            JsonObject adresse = call.corps();
            checkIdAbo(member, adresse);
            if (text(adresse, "rue").isEmpty() || text(adresse, "codePostal").isEmpty() || text(adresse, "ville").isEmpty()) {
                throw new BackEnd.Fail("1", "La rue, le code postal et la ville sont obligatoires.");
            }
            JsonObject userData = userData(member);
            userData.addProperty("adresseLigne1", text(adresse, "rue"));
            userData.addProperty("complementAdresse1", text(adresse, "complement1"));
            userData.addProperty("complementAdresse2", text(adresse, "complement2"));
            userData.addProperty("codePostal", text(adresse, "codePostal"));
            userData.addProperty("ville", text(adresse, "ville"));
            userData.addProperty("pays", text(adresse, "pays"));
            return adresse(member);
        });
        // e-mail and phones
        b.service("rest/abonnesservices/coordonneesMoyensCommMaj", call -> {
            JsonObject member = call.member();
            JsonObject moyens = call.corps();
            JsonObject email = moyens.has("email") && moyens.get("email").isJsonObject() ? moyens.getAsJsonObject("email") : new JsonObject();
            JsonObject telephones = moyens.has("telephones") && moyens.get("telephones").isJsonObject() ? moyens.getAsJsonObject("telephones") : new JsonObject();
            checkIdAbo(member, email);
            if (!text(email, "email").contains("@")) {
                throw new BackEnd.Fail("1", "L'adresse e-mail est invalide.");
            }
            JsonObject userData = userData(member);
            userData.addProperty("email", text(email, "email"));
            userData.addProperty("telFixe", text(telephones, "telFixe"));
            userData.addProperty("telMobile", text(telephones, "telMobile"));
            return null;
        });
        // the new password, which the next login checks
        b.service("rest/abonnesservices/abonnementMotDePasseMaj", call -> {
            JsonObject member = call.member();
            JsonObject motDePasse = call.corps();
            checkIdAbo(member, motDePasse);
            if (text(motDePasse, "motDePasse").isEmpty()) {
                throw new BackEnd.Fail("1", "Le mot de passe est obligatoire.");
            }
            member.addProperty("password", text(motDePasse, "motDePasse"));
            return null;
        });
        // the member's general information, with the RIB when the member has one
        b.rest("GET", "rest/v2/adherents/particuliers/informations/([^/]+)", call -> {
            JsonObject member = call.own();
            JsonObject userData = userData(member);
            JsonObject informations = new JsonObject();
            informations.add("muna", member.get("muna"));
            informations.add("civilite", userData.get("civilite"));
            informations.add("nom", userData.get("nom"));
            informations.add("prenom", userData.get("prenom"));
            JsonElement rib = profile(b, member).get("rib");
            if (rib != null) informations.add("rib", rib.deepCopy());
            return informations;
        });
        // the paperless choice for payment statements (N: paper, F: e-mail, P: e-mail at once)
        b.rest("GET", "rest/v2/adherents/particuliers/demat/([^/]+)", call -> {
            JsonObject demat = new JsonObject();
            demat.add("INFOPAIEMENT", profile(b, call.own()).get("INFOPAIEMENT"));
            return demat;
        });
        b.rest("POST", "rest/v2/adherents/particuliers/demat/([^/]+)", call -> {
            JsonObject member = call.own();
            String choix = text(call.json(), "INFOPAIEMENT");
            if (!choix.matches("[NFP]")) {
                throw new BackEnd.Fail("400", "Choix de dématérialisation inconnu : " + choix);
            }
            profile(b, member).addProperty("INFOPAIEMENT", choix);
            return null;
        });
    }

    /** The member's postal address in the profile's AdresseBean shape (rue, complement1: lieu-dit, complement2: bâtiment). */
    static JsonObject adresse(JsonObject member) {
        JsonObject userData = userData(member);
        JsonObject adresse = new JsonObject();
        adresse.add("rue", userData.get("adresseLigne1"));
        adresse.add("complement1", userData.get("complementAdresse1"));
        adresse.add("complement2", userData.get("complementAdresse2"));
        adresse.add("codePostal", userData.get("codePostal"));
        adresse.add("ville", userData.get("ville"));
        adresse.add("pays", userData.get("pays"));
        adresse.addProperty("idAbo", idAbo(member));
        return adresse;
    }

    private static JsonObject userData(JsonObject member) {
        return member.getAsJsonObject("user").getAsJsonObject("userData");
    }

    private static String idAbo(JsonObject member) {
        return member.getAsJsonObject("user").get("idAbonnement").getAsString();
    }

    /** A change names the subscription it is for: it must be the signed-in member's. */
    private static void checkIdAbo(JsonObject member, JsonObject change) {
        if (!idAbo(member).equals(text(change, "idAbo"))) {
            throw new BackEnd.Fail("403", "Cet abonnement n'est pas le vôtre.");
        }
    }

    private static JsonObject profile(BackEnd b, JsonObject member) {
        JsonElement profile = b.store.of("profile", member);
        if (profile == null) throw new BackEnd.Fail(404, "404", "Adhérent inconnu.");
        return profile.getAsJsonObject();
    }
}
