/*
 * The replacement back-end's public content: the news with their pictures, the legal and
 * personal-data pages the app opens in its web views (rgpd_url, mentions_legales_url, the login
 * screen's RGPD footer, the e-santé partners' pages).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Public {
    private static final DateTimeFormatter FRENCH_DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");

    private Public() {
    }

    static void register(BackEnd b) {
        // the news published up to today, newest first, each with the address of its picture
        b.rest("GET", "mobile/contributions/contenus/actualites", call -> {
            String base = "http://" + call.header("Host") + "/";
            List<JsonObject> published = new ArrayList<>();
            for (JsonElement e : b.store.data("actualites").getAsJsonArray()) {
                if (!LocalDate.parse(e.getAsJsonObject().get("datePublication").getAsString()).isAfter(LocalDate.now())) {
                    published.add(e.getAsJsonObject());
                }
            }
            published.sort(Comparator.comparing((JsonObject o) -> o.get("datePublication").getAsString()).reversed());
            JsonArray data = new JsonArray();
            for (JsonObject news : published) {
                JsonObject actualite = new JsonObject();
                actualite.addProperty("titre", news.get("titre").getAsString());
                actualite.addProperty("contenu", news.get("contenu").getAsString());
                actualite.addProperty("datePublication",
                        LocalDate.parse(news.get("datePublication").getAsString()).format(FRENCH_DATE));
                actualite.addProperty("imageUrl", base + "images/actualites/" + news.get("image").getAsString());
                data.add(actualite);
            }
            JsonObject answer = new JsonObject();
            answer.add("data", data);
            return answer;
        });
        b.rest("GET", "images/actualites/([a-z_]+\\.png)",
                call -> new BackEnd.Raw("image/png", b.store.bytes("images/" + call.path(1))));
        // the pages opened in web views
        b.rest("GET", "pages/([a-z_/]+\\.html)",
                call -> new BackEnd.Raw("text/html; charset=utf-8", b.store.bytes("pages/" + call.path(1))));
    }
}
