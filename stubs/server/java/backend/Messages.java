/*
 * The replacement back-end's secure messaging (services layer): each member's mailbox in
 * messages.json. "Emis" are the messages the insurer sent (sens "E", the app's inbox), "Recus" the
 * ones it received from the member (sens "R", the app's sent box); a trashed message keeps its
 * place with supprime "true". The member's unread count (userData.nbMessagesNonLus) follows the
 * inbox after each change.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Locale;
import java.util.function.Predicate;

import static backend.Login.text;

final class Messages {
    private Messages() {
    }

    static void register(BackEnd b) {
        b.service("rest/abonnesservices/balDonnerListeMessagesEmis",
                call -> list(b, call.member(), m -> "E".equals(text(m, "sens")) && !trashed(m)));
        b.service("rest/abonnesservices/balDonnerListeMessagesRecus",
                call -> list(b, call.member(), m -> !"E".equals(text(m, "sens")) && !trashed(m)));
        b.service("rest/abonnesservices/balDonnerListeMessagesCorbeille",
                call -> list(b, call.member(), Messages::trashed));
        // the message with its attachments' descriptions; reading an inbox message marks it read
        b.service("rest/abonnesservices/balDonnerMessage", call -> {
            JsonObject member = call.member();
            JsonObject m = find(b, member, idGED(call));
            if ("E".equals(text(m, "sens")) && !trashed(m)) m.addProperty("lu", "true");
            sync(b, member);
            return summary(m, true);
        });
        // one attachment with its content (base64, as the app's byte[] reads it)
        b.service("rest/abonnesservices/balDonnerPieceJointe", call -> {
            JsonObject question = call.corps();
            JsonObject m = find(b, call.member(), text(question, "idGED"));
            for (JsonElement pj : m.getAsJsonArray("piecesJointesList")) {
                if (pj.getAsJsonObject().get("nomGED").getAsString().equals(text(question, "idPJ"))) return pj;
            }
            throw new BackEnd.Fail("8", "Pièce jointe introuvable.");
        });
        b.service("rest/abonnesservices/balPoubelliserMessage", call -> trash(b, call, "true"));
        b.service("rest/abonnesservices/balRestaurerMessage", call -> trash(b, call, "false"));
        b.service("rest/abonnesservices/balSupprimerMessage", call -> {
            JsonObject member = call.member();
            JsonObject m = find(b, member, idGED(call));
            if (!trashed(m)) throw new BackEnd.Fail("8", "Seul un message de la corbeille peut être supprimé.");
            box(b, member).remove(m);
            sync(b, member);
            return null;
        });
        // the member's new message goes into the sent box, with its attachments
        b.service("rest/abonnesservices/balEcrireMessage", call -> {
            JsonObject member = call.member();
            JsonObject question = call.corps();
            if (text(question, "corps").isEmpty()) {
                throw new BackEnd.Fail("8", "Le message est vide.");
            }
            String objetLabel = Demarches.objetLabel(b, text(question, "sujet"), text(question, "objet"));
            JsonArray pjs = new JsonArray();
            int last = 1000;
            for (JsonElement e : box(b, member)) last = Math.max(last, Integer.parseInt(text(e.getAsJsonObject(), "id")));
            String id = String.valueOf(last + 1);
            JsonArray sent = question.has("piecesJointesList") && question.get("piecesJointesList").isJsonArray()
                    ? question.getAsJsonArray("piecesJointesList") : new JsonArray();
            for (JsonElement e : sent) {
                JsonObject pj = e.getAsJsonObject();
                byte[] content = Base64.getDecoder().decode(text(pj, "content"));
                JsonObject kept = new JsonObject();
                kept.addProperty("libelle", text(pj, "libelle"));
                kept.addProperty("tailleKo", String.valueOf(Math.max(1, (content.length + 1023) / 1024)));
                kept.addProperty("type", text(pj, "type"));
                kept.addProperty("nomGED", "PJ" + id + "-" + (pjs.size() + 1));
                kept.addProperty("content", text(pj, "content"));
                pjs.add(kept);
            }
            JsonObject userData = member.getAsJsonObject("user").getAsJsonObject("userData");
            Date now = new Date();
            JsonObject m = new JsonObject();
            m.addProperty("id", id);
            m.addProperty("idGED", "GED" + id);
            m.addProperty("sens", "R");
            m.addProperty("supprime", "false");
            m.addProperty("lu", "true");
            m.addProperty("dateEnvoi", new SimpleDateFormat("yyyyMMdd", Locale.FRANCE).format(now));
            m.addProperty("heureEnvoi", new SimpleDateFormat("HHmmss", Locale.FRANCE).format(now));
            m.addProperty("emeteur", text(userData, "prenom") + " " + text(userData, "nom"));
            m.addProperty("destinataire", "Service adhérents");
            m.addProperty("sujet", text(question, "sujet"));
            m.addProperty("objet", objetLabel);
            m.addProperty("corps", text(question, "corps"));
            m.add("piecesJointesList", pjs);
            box(b, member).add(m);
            return null;
        });
    }

    static JsonArray box(BackEnd b, JsonObject member) {
        return b.store.of("messages", member).getAsJsonArray();
    }

    private static String idGED(BackEnd.Call call) {
        JsonElement corps = call.json().get("corps");
        return corps == null || corps.isJsonNull() ? null : corps.getAsString();
    }

    private static JsonObject find(BackEnd b, JsonObject member, String idGED) {
        for (JsonElement e : box(b, member)) {
            if (e.getAsJsonObject().get("idGED").getAsString().equals(idGED)) return e.getAsJsonObject();
        }
        throw new BackEnd.Fail("8", "Message introuvable.");
    }

    private static Object trash(BackEnd b, BackEnd.Call call, String supprime) {
        JsonObject member = call.member();
        find(b, member, idGED(call)).addProperty("supprime", supprime);
        sync(b, member);
        return null;
    }

    private static JsonArray list(BackEnd b, JsonObject member, Predicate<JsonObject> which) {
        JsonArray out = new JsonArray();
        for (JsonElement e : box(b, member)) {
            if (which.test(e.getAsJsonObject())) out.add(summary(e.getAsJsonObject(), false));
        }
        return out;
    }

    /** The message as the app reads it: attachments described, their content left out. */
    private static JsonObject summary(JsonObject m, boolean withPj) {
        JsonObject out = m.deepCopy();
        JsonArray pjs = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("piecesJointesList")) {
            JsonObject pj = e.getAsJsonObject().deepCopy();
            pj.remove("content");
            pjs.add(pj);
        }
        out.addProperty("piecesJointes", pjs.size() > 0 ? "true" : "false");
        if (withPj) out.add("piecesJointesList", pjs);
        else out.remove("piecesJointesList");
        return out;
    }

    /** The unread count of the member's data follows the inbox. */
    static void sync(BackEnd b, JsonObject member) {
        int unread = 0;
        for (JsonElement e : box(b, member)) {
            JsonObject m = e.getAsJsonObject();
            if ("E".equals(text(m, "sens")) && !trashed(m) && "false".equals(text(m, "lu"))) unread++;
        }
        member.getAsJsonObject("user").getAsJsonObject("userData").addProperty("nbMessagesNonLus", String.valueOf(unread));
    }

    private static boolean trashed(JsonObject m) {
        return "true".equals(text(m, "supprime"));
    }
}
