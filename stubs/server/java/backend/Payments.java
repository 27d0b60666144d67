/*
 * The replacement back-end's reimbursements and payments: the member's statements (services layer,
 * remboursementFmDonnerListe / remboursementFmDonnerDetails), payments and their detail, the
 * payment certificate's types and the certificate itself, a PDF built from the member's payments
 * of the period (Retrofit layer). Seed data: payments.json, keyed by MUN.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Payments {
    private static final Charset WIN_ANSI = Charset.forName("windows-1252");

    private Payments() {
    }

    static void register(BackEnd b) {
        // the member's statements, newest care date first, with the amount the mutual paid
        b.service("rest/abonnesservices/remboursementFmDonnerListe", call -> decomptes(b, call.member()));
        // one detail per beneficiary of the statement, its lines with the refunds worked out
        b.service("rest/abonnesservices/remboursementFmDonnerDetails", call -> {
            JsonObject member = call.member();
            JsonElement id = call.json().get("corps");
            JsonObject decompte = null;
            for (JsonElement e : data(b, member).getAsJsonArray("decomptes")) {
                if (id != null && id.isJsonPrimitive() && e.getAsJsonObject().get("idDecompte").getAsString().equals(id.getAsString())) {
                    decompte = e.getAsJsonObject();
                }
            }
            if (decompte == null) throw new BackEnd.Fail("2", "Ce décompte est introuvable.");
            JsonArray details = new JsonArray();
            for (JsonElement e : decompte.getAsJsonArray("beneficiaires")) {
                JsonObject benef = e.getAsJsonObject();
                JsonObject detail = new JsonObject();
                detail.addProperty("nomBeneficiaire", benef.get("nomBeneficiaire").getAsString());
                detail.addProperty("prenomBeneficiaire", benef.get("prenomBeneficiaire").getAsString());
                detail.addProperty("dateNaissanceBeneficiaire", benef.get("dateNaissanceBeneficiaire").getAsString());
                JsonArray lignes = new JsonArray();
                for (JsonElement l : benef.getAsJsonArray("lignes")) {
                    JsonObject ligne = l.getAsJsonObject();
                    double frais = ligne.get("fraisReels").getAsDouble();
                    double base = ligne.get("baseSS").getAsDouble();
                    double taux = ligne.get("tauxRemboursementSS").getAsDouble();
                    double ss = Math.max(0, round(base * taux / 100) - ligne.get("participationForfaitaire").getAsDouble());
                    double mutuelle = ligne.get("remboursement").getAsDouble();
                    JsonObject out = new JsonObject();
                    out.addProperty("faitGenerateur", ligne.get("faitGenerateur").getAsString());
                    out.addProperty("libelleActe", ligne.get("libelleActe").getAsString());
                    out.addProperty("fraisReels", euros(frais));
                    out.addProperty("baseSS", euros(base));
                    out.addProperty("tauxRemboursementSS", String.valueOf((int) taux));
                    out.addProperty("remboursementSS", euros(ss));
                    out.addProperty("remboursement", euros(mutuelle));
                    out.addProperty("resteACharge", euros(Math.max(0, frais - ss - mutuelle)));
                    lignes.add(out);
                }
                detail.add("listeLignesDetailRemboursement", lignes);
                details.add(detail);
            }
            return details;
        });
        // the member's payments of the domain ("TOUS": all), newest first
        b.rest("GET", "rest/v2/adherents/particuliers/([^/]+)/paiements", call -> {
            JsonObject member = call.own();
            String domaine = call.query().getOrDefault("domaine", "TOUS");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : paiements(b, member)) {
                if (!"TOUS".equals(domaine) && !p.get("domaine").getAsString().equals(domaine)) continue;
                JsonObject m = new JsonObject();
                for (String f : new String[]{"date", "datePeriodeDu", "datePeriodeAu", "libelle", "codePrestation",
                        "modalitePaiement", "institution", "sens"}) {
                    m.addProperty(f, p.get(f).getAsString());
                }
                m.addProperty("montant", euros(p.get("montant").getAsDouble()));
                m.addProperty("lien", p.get("id").getAsString());
                list.add(m);
            }
            return list;
        });
        // one payment's detail, with the member's bank account
        b.rest("GET", "rest/v2/adherents/particuliers/([^/]+)/paiements/([^/]+)", call -> {
            JsonObject member = call.own();
            for (JsonObject p : paiements(b, member)) {
                if (!p.get("id").getAsString().equals(call.path(2))) continue;
                JsonObject banque = data(b, member).getAsJsonObject("banque");
                JsonObject d = new JsonObject();
                d.addProperty("domaine", p.get("domaine").getAsString());
                d.addProperty("institution", p.get("institution").getAsString());
                d.addProperty("prestation", p.get("libelle").getAsString());
                d.addProperty("dateValeur", p.get("date").getAsString());
                d.addProperty("montantNet", p.get("montant").getAsDouble());
                d.addProperty("sens", p.get("sens").getAsString());
                d.addProperty("mode", p.get("modalitePaiement").getAsString());
                d.addProperty("type", p.get("codePrestation").getAsString());
                d.addProperty("etat", "Payé");
                d.addProperty("unique", true);
                boolean virement = "Virement".equals(p.get("modalitePaiement").getAsString());
                d.addProperty("beneficiaire", virement ? banque.get("titulaire").getAsString() : p.get("beneficiaire").getAsString());
                d.addProperty("iban", virement ? banque.get("iban").getAsString() : "");
                d.addProperty("bic", virement ? banque.get("bic").getAsString() : "");
                return d;
            }
            throw new BackEnd.Fail(404, "404", "Ce paiement est introuvable.");
        });
        // the certificate's types: the kinds of benefit the member was paid
        b.rest("GET", "rest/v2/adherents/particuliers/([^/]+)/paiements/attestations/types", call -> {
            JsonObject member = ownPrefixed(call);
            Map<String, String> types = new LinkedHashMap<>();
            for (JsonObject p : paiements(b, member)) {
                types.put(p.get("codePrestation").getAsString(), p.get("libelle").getAsString());
            }
            JsonObject answer = new JsonObject();
            answer.add("typeAttestationPaiement", BackEnd.GSON.toJsonTree(types));
            return answer;
        });
        // the certificate, a PDF listing the member's payments of the period (of the type if one)
        b.rest("GET", "rest/v2/adherents/particuliers/([^/]+)/paiements/attestations/download", call -> {
            JsonObject member = ownPrefixed(call);
            Map<String, String> q = call.query();
            String du = q.getOrDefault("dateDu", "");
            String au = q.getOrDefault("dateAu", "");
            if (!du.matches("\\d{8}") || !au.matches("\\d{8}")) {
                throw new BackEnd.Fail("400", "La période demandée est invalide.");
            }
            if (au.compareTo(du) < 0) {
                throw new BackEnd.Fail("400", "La date de fin de la période précède sa date de début.");
            }
            String type = q.getOrDefault("typePrestation", "");
            boolean charges = "O".equals(q.get("chargesSociales"));
            JsonObject user = member.getAsJsonObject("user").getAsJsonObject("userData");
            List<String> lines = new ArrayList<>();
            lines.add("ATTESTATION DE PAIEMENT");
            lines.add("");
            lines.add(user.get("civilite").getAsString() + " " + user.get("prenom").getAsString() + " "
                    + user.get("nom").getAsString() + " - adhérent n° " + member.get("muna").getAsString());
            lines.add("Période du " + fr(du) + " au " + fr(au));
            lines.add("");
            double total = 0;
            double totalCharges = 0;
            for (JsonObject p : paiements(b, member)) {
                String date = p.get("date").getAsString();
                if (date.compareTo(du) < 0 || date.compareTo(au) > 0) continue;
                if (!type.isEmpty() && !p.get("codePrestation").getAsString().equals(type)) continue;
                double montant = p.get("montant").getAsDouble();
                total += montant;
                String line = fr(date) + "  " + p.get("libelle").getAsString() + "  " + euros(montant) + " €";
                if (charges && p.get("chargesSociales").getAsDouble() > 0) {
                    totalCharges += p.get("chargesSociales").getAsDouble();
                    line += "  (charges sociales : " + euros(p.get("chargesSociales").getAsDouble()) + " €)";
                }
                lines.add(line);
            }
            lines.add("");
            lines.add("Total versé : " + euros(total) + " €");
            if (charges) lines.add("Dont charges sociales précomptées : " + euros(totalCharges) + " €");
            return new BackEnd.Raw("application/pdf", pdf(lines));
        });
    }

    /** The member of the token, who must be the one the path names ("PZ" and the MUN's 8 digits). */
    private static JsonObject ownPrefixed(BackEnd.Call call) {
        JsonObject member = call.member();
        if (!("PZ" + member.get("muna").getAsString().substring(0, 8)).equals(call.path(1))) {
            throw new BackEnd.Fail(403, "403", "Accès refusé.");
        }
        return member;
    }

    private static JsonObject data(BackEnd b, JsonObject member) {
        return b.store.of("payments", member).getAsJsonObject();
    }

    /** The member's statements, newest care date first, with the amount the mutual paid. */
    private static List<JsonObject> decomptes(BackEnd b, JsonObject member) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data(b, member).getAsJsonArray("decomptes")) {
            JsonObject decompte = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("idDecompte", decompte.get("idDecompte").getAsString());
            item.addProperty("justificatif", decompte.get("justificatif").getAsString());
            String debut = null;
            double paye = 0;
            for (JsonObject ligne : lignes(decompte)) {
                String fait = ligne.get("faitGenerateur").getAsString();
                if (debut == null || fait.compareTo(debut) < 0) debut = fait;
                paye += ligne.get("remboursement").getAsDouble();
            }
            item.addProperty("dateDebutSoins", debut);
            item.addProperty("montantPaye", euros(paye));
            list.add(item);
        }
        list.sort(Comparator.comparing((JsonObject o) -> o.get("dateDebutSoins").getAsString()).reversed());
        return list;
    }

    /** The dashboard's amounts, for a member with payments data: the newest statement's and the newest payment's. */
    static void derniers(BackEnd b, JsonObject member, JsonObject userData) {
        if (b.store.of("payments", member) == null) return;
        List<JsonObject> decomptes = decomptes(b, member);
        if (!decomptes.isEmpty()) userData.add("dernierRemboursementSante", decomptes.get(0).get("montantPaye"));
        List<JsonObject> paiements = paiements(b, member);
        if (!paiements.isEmpty()) userData.addProperty("dernierPaiement", euros(paiements.get(0).get("montant").getAsDouble()));
    }

    /** The member's payments, newest first. */
    private static List<JsonObject> paiements(BackEnd b, JsonObject member) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data(b, member).getAsJsonArray("paiements")) list.add(e.getAsJsonObject());
        list.sort(Comparator.comparing((JsonObject o) -> o.get("date").getAsString()).reversed());
        return list;
    }

    private static List<JsonObject> lignes(JsonObject decompte) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement b : decompte.getAsJsonArray("beneficiaires")) {
            for (JsonElement l : b.getAsJsonObject().getAsJsonArray("lignes")) list.add(l.getAsJsonObject());
        }
        return list;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    /** An amount as the app shows it: two decimals, a decimal comma ("42,50"). */
    static String euros(double value) {
        return String.format(Locale.FRANCE, "%.2f", round(value));
    }

    /** yyyyMMdd as dd/MM/yyyy. */
    private static String fr(String date) {
        return date.substring(6, 8) + "/" + date.substring(4, 6) + "/" + date.substring(0, 4);
    }

    /** A one-page PDF (1.4) showing the lines in Helvetica, with its cross-reference table. */
    static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 14 TL 56 780 Td\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET\n");
        byte[] content = text.toString().getBytes(WIN_ANSI);
        List<byte[]> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>".getBytes(WIN_ANSI));
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>".getBytes(WIN_ANSI));
        objects.add(("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >>").getBytes(WIN_ANSI));
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.writeBytes(("<< /Length " + content.length + " >>\nstream\n").getBytes(WIN_ANSI));
        stream.writeBytes(content);
        stream.writeBytes("endstream".getBytes(WIN_ANSI));
        objects.add(stream.toByteArray());
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>".getBytes(WIN_ANSI));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes("%PDF-1.4\n".getBytes(WIN_ANSI));
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.size(); i++) {
            offsets.add(out.size());
            out.writeBytes(((i + 1) + " 0 obj\n").getBytes(WIN_ANSI));
            out.writeBytes(objects.get(i));
            out.writeBytes("\nendobj\n".getBytes(WIN_ANSI));
        }
        int xref = out.size();
        StringBuilder trailer = new StringBuilder("xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) trailer.append(String.format("%010d 00000 n \n", offset));
        trailer.append("trailer\n<< /Size ").append(objects.size() + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        out.writeBytes(trailer.toString().getBytes(WIN_ANSI));
        return out.toByteArray();
    }
}
