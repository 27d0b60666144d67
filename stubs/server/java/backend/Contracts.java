/*
 * The replacement back-end's health contracts: the member's contracts with their
 * beneficiaries, guarantees and ceilings, each ceiling's balance worked out per beneficiary.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class Contracts {
    private Contracts() {
    }

    static void register(BackEnd b) {
        // GET mobile/particulier/v3/adherents/{MUN without its last three characters}/sante/contrats
        b.service("mobile/particulier/v3/adherents/([^/]+)/sante/contrats", call -> {
            JsonObject member = call.member();
            String muna = member.get("muna").getAsString();
            if (!muna.substring(0, muna.length() - 3).equals(call.path(1))) {
                throw new BackEnd.Fail(403, "403", "Accès refusé.");
            }
            JsonElement contrats = b.store.of("contracts", member);
            if (contrats == null || contrats.getAsJsonArray().size() == 0) {
                throw new BackEnd.Fail("1", "Aucun contrat santé n'est rattaché à votre adhésion.");
            }
            JsonArray answer = contrats.getAsJsonArray().deepCopy();
            for (JsonElement contrat : answer) {
                JsonObject detail = contrat.getAsJsonObject().getAsJsonObject("detailDesGaranties");
                if (detail != null && detail.has("plafondsGaranties")) soldes(detail.getAsJsonArray("plafondsGaranties"));
            }
            return answer;
        });
    }

    /** Each beneficiary's balance on a ceiling: the limit less what was consumed, reached at zero. */
    private static void soldes(JsonArray plafonds) {
        for (JsonElement p : plafonds) {
            JsonObject plafond = p.getAsJsonObject();
            BigDecimal limite = montant(plafond.get("limite").getAsString());
            for (JsonElement c : plafond.getAsJsonArray("plafondsParBeneficiaire")) {
                JsonObject conso = c.getAsJsonObject();
                BigDecimal solde = limite.subtract(montant(conso.get("consommeGlobal").getAsString())).max(BigDecimal.ZERO);
                conso.addProperty("soldeGlobal", String.format(java.util.Locale.FRANCE, "%,.2f", solde).replace('\u202f', ' ').replace('\u00a0', ' '));
                conso.addProperty("plafondEstAtteint", solde.signum() == 0 ? "OUI" : "NON");
            }
        }
    }

    /** "1 000,00 €" -> 1000.00 */
    private static BigDecimal montant(String text) {
        return new BigDecimal(text.replaceAll("[^0-9,]", "").replace(',', '.'));
    }
}
