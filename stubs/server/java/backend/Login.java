/*
 * The replacement back-end's calls around the login: the first connection's form, the
 * change of a temporary password, and the RGPD footer the login screen shows.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Login {
    private Login() {
    }

    static void register(BackEnd b) {
        // what the member's file already holds, to fill the first connection's form
        b.service("rest/abonnesservices/accueilPremiereConnexionDonner", call -> {
            JsonObject member = call.member();
            JsonObject adherent = b.store.of("adherents", member).getAsJsonObject();
            JsonObject infos = new JsonObject();
            infos.addProperty("idAbo", member.getAsJsonObject("user").get("idAbonnement").getAsString());
            infos.add("email", adherent.get("email"));
            infos.add("telFixe", adherent.get("fixe"));
            infos.add("telMobile", adherent.get("portable"));
            return infos;
        });
        // the first connection's e-mail, password, phones and opt-in; the account is then active
        b.service("rest/abonnesservices/accueilPremiereConnexionMaj", call -> {
            JsonObject member = ownAccount(call);
            JsonObject infos = call.corps();
            String email = text(infos, "email");
            String motDePasse = text(infos, "motDePasse");
            if (email.isEmpty() || motDePasse.isEmpty()) {
                throw new BackEnd.Fail("8", "L'adresse e-mail et le mot de passe sont obligatoires.");
            }
            JsonObject adherent = b.store.of("adherents", member).getAsJsonObject();
            adherent.addProperty("email", email);
            adherent.add("fixe", infos.get("telFixe"));
            adherent.add("portable", infos.get("telMobile"));
            adherent.add("emailOptin", infos.get("emailOptin"));
            member.addProperty("password", motDePasse);
            JsonObject user = member.getAsJsonObject("user");
            user.addProperty("etatAbonnement", "A");
            user.getAsJsonObject("userData").addProperty("email", email);
            user.getAsJsonObject("userData").addProperty("premiereConnexion", false);
            return null;
        });
        // the temporary password replaced by the member's own; the account is then active
        b.service("rest/abonnesservices/abonnementMajMotDePasseTemporaire", call -> {
            JsonObject member = ownAccount(call);
            String motDePasse = text(call.corps(), "motDePasse");
            if (motDePasse.isEmpty()) throw new BackEnd.Fail("8", "Le mot de passe est obligatoire.");
            member.addProperty("password", motDePasse);
            member.getAsJsonObject("user").addProperty("etatAbonnement", "A");
            member.getAsJsonObject("user").getAsJsonObject("userData").addProperty("abonnementProvisoire", false);
            return null;
        });
        // the RGPD footer of the login screen, a page of the site
        b.rest("GET", "rgpd/footer_infos_sante\\.html",
                call -> new BackEnd.Raw("text/html; charset=utf-8", b.store.bytes("rgpd/footer_infos_sante.html")));
    }

    /** The signed-in member, when the subscription the payload names (idAbo) is theirs. */
    private static JsonObject ownAccount(BackEnd.Call call) {
        JsonObject member = call.member();
        String idAbo = text(call.corps(), "idAbo");
        if (!idAbo.equals(member.getAsJsonObject("user").get("idAbonnement").getAsString())) {
            throw new BackEnd.Fail("403", "Cet abonnement n'est pas le vôtre.");
        }
        return member;
    }

    static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString().trim();
    }
}
