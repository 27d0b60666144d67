/*
 * The replacement back-end's tiers-payant cards (services layer): the member's cards with their
 * beneficiaries and rights, sending a card by e-mail, re-issuing all cards to the postal address,
 * and that postal address (coordonneesDonnerAdresse, read from the member's user data). Seed data:
 * cards.json, keyed by MUN. Mails and re-issue requests are kept as records ("mails", "reeditions").
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

final class Cards {
    private static final String EMAIL = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}";

    private Cards() {
    }

    static void register(BackEnd b) {
        // the member's cards; a member with none gets the message instead of an empty list
        b.service("rest/abonnesservices/cartesTpDonnerCartes", call -> {
            JsonArray cards = cards(b, call.member());
            if (cards.size() == 0) {
                throw new BackEnd.Fail("3", "Aucune carte de tiers payant n'est disponible pour votre contrat.");
            }
            JsonArray answer = cards.deepCopy();
            for (JsonElement card : answer) {
                card.getAsJsonObject().addProperty("dateEdition", DateTimeFormatter.ofPattern("dd/MM/yyyy").format(LocalDateTime.now()));
            }
            return answer;
        });
        // the cards sent by e-mail to the address given
        b.service("rest/abonnesservices/cartesTpEnvoyerCarte", call -> {
            JsonObject member = call.member();
            JsonElement to = call.json().get("corps");
            if (to == null || !to.isJsonPrimitive() || !to.getAsString().trim().matches(EMAIL)) {
                throw new BackEnd.Fail("5", "L'adresse e-mail saisie n'est pas valide.");
            }
            JsonArray cards = cards(b, member);
            if (cards.size() == 0) {
                throw new BackEnd.Fail("3", "Aucune carte de tiers payant n'est disponible pour votre contrat.");
            }
            JsonObject mail = new JsonObject();
            mail.addProperty("muna", member.get("muna").getAsString());
            mail.addProperty("to", to.getAsString().trim());
            mail.addProperty("objet", "Votre carte de tiers payant");
            StringBuilder body = new StringBuilder("Vos cartes de tiers payant :\n");
            for (JsonElement e : cards) {
                JsonObject card = e.getAsJsonObject();
                body.append("- contrat ").append(card.get("contrat").getAsString())
                        .append(", valable du ").append(card.get("dateDebutValidite").getAsString())
                        .append(" au ").append(card.get("dateFinValidite").getAsString()).append(" :");
                for (JsonElement benef : card.getAsJsonArray("listBeneficiaires")) {
                    body.append(' ').append(benef.getAsJsonObject().get("prenom").getAsString())
                            .append(' ').append(benef.getAsJsonObject().get("nom").getAsString());
                }
                body.append('\n');
            }
            mail.addProperty("texte", body.toString());
            b.record("mails", mail);
            return null;
        });
        // all the member's cards re-issued and posted to the member's address
        b.service("rest/abonnesservices/cartesTpReediterTout", call -> {
            JsonObject member = call.member();
            JsonArray cards = cards(b, member);
            if (cards.size() == 0) {
                throw new BackEnd.Fail("3", "Aucune carte de tiers payant n'est disponible pour votre contrat.");
            }
            JsonObject request = new JsonObject();
            request.addProperty("muna", member.get("muna").getAsString());
            request.addProperty("date", LocalDateTime.now().toString());
            request.addProperty("nbCartes", cards.size());
            request.add("adresse", Profile.adresse(member));
            b.record("reeditions", request);
            return null;
        });
        // the member's postal address, from the member's user data
        b.service("rest/abonnesservices/coordonneesDonnerAdresse", call -> Profile.adresse(call.member()));
    }

    private static JsonArray cards(BackEnd b, JsonObject member) {
        JsonElement cards = b.store.of("cards", member);
        return cards == null ? new JsonArray() : cards.getAsJsonArray();
    }

}
