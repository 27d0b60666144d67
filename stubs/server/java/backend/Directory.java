/*
 * The replacement back-end's directory calls: the health professionals of the care network by type
 * and city (professionnels.json) with the coordinates the app geocodes and sends back, the cities of
 * a postal code (communes.json), the advisory agencies of a department (agences.json), and the
 * geocoding service's reverse lookup (a position gives the nearest known city and its postal code),
 * answered in that service's JSON shape.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import static backend.Login.text;

final class Directory {
    /** Beyond this distance from every known city, a position has no address. */
    private static final double MAX_KM = 50;

    private Directory() {
    }

    static void register(BackEnd b) {
        // the cities of a postal code
        b.service("rest/abonnesservices/rechercherSeveaneCPVille", call -> {
            call.member();
            String codePostal = text(call.corps(), "codePostal");
            JsonArray villes = new JsonArray();
            JsonElement communes = b.store.data("communes").getAsJsonObject().get(codePostal);
            if (communes != null) {
                for (JsonElement commune : communes.getAsJsonArray()) {
                    JsonObject adresse = new JsonObject();
                    adresse.addProperty("codePostal", codePostal);
                    adresse.add("ville", commune.getAsJsonObject().get("ville"));
                    villes.add(adresse);
                }
            }
            return villes;
        });
        // the professionals of a type in a city (and with a name, when one is given)
        b.service("rest/abonnesservices/rechercherSeveanePs", call -> {
            call.member();
            JsonObject params = call.corps();
            JsonArray found = new JsonArray();
            for (JsonElement e : b.store.data("professionnels").getAsJsonArray()) {
                JsonObject ps = e.getAsJsonObject();
                JsonObject adresse = ps.getAsJsonObject("adresse");
                if (text(ps, "typePs").equals(text(params, "typePs"))
                        && text(adresse, "codePostal").equals(text(params, "codePostal"))
                        && (text(params, "ville").isEmpty() || text(adresse, "ville").equalsIgnoreCase(text(params, "ville")))
                        && text(ps, "nom").toUpperCase().contains(text(params, "nom").toUpperCase())) {
                    JsonObject bean = ps.deepCopy();
                    bean.remove("typePs");
                    found.add(bean);
                }
            }
            return found;
        });
        // coordinates the app found for a professional's address, kept for the next searches
        b.service("rest/publicsservices/majCoordonneesGPS", call -> {
            JsonObject maj = call.corps();
            JsonObject nouvelle = maj.getAsJsonObject("adresse");
            for (JsonElement e : b.store.data("professionnels").getAsJsonArray()) {
                JsonObject ps = e.getAsJsonObject();
                if (text(ps, "identifiant").equals(text(maj, "id"))
                        && text(ps, "typeIdentifiant").equals(text(maj, "typeId"))) {
                    if (!text(nouvelle, "latitude").matches("-?\\d+(\\.\\d+)?") || !text(nouvelle, "longitude").matches("-?\\d+(\\.\\d+)?")) {
                        throw new BackEnd.Fail("1", "Coordonnées invalides.");
                    }
                    ps.getAsJsonObject("adresse").addProperty("latitude", text(nouvelle, "latitude"));
                    ps.getAsJsonObject("adresse").addProperty("longitude", text(nouvelle, "longitude"));
                    b.record("majCoordonneesGPS", maj);
                    return null;
                }
            }
            throw new BackEnd.Fail("1", "Professionnel inconnu : " + text(maj, "id"));
        });
        // the advisory agencies of a department, given as a department or a postal code
        b.service("rest/publicsservices/donnerContactsAC", call -> {
            JsonElement corps = call.json().get("corps");
            String saisie = corps == null || corps.isJsonNull() ? "" : corps.getAsString().trim();
            if (saisie.length() < 2) throw new BackEnd.Fail("1", "Indiquez un département ou un code postal.");
            JsonElement agences = b.store.data("agences").getAsJsonObject().get(saisie.substring(0, 2));
            return agences == null ? new JsonArray() : agences;
        });
        // The geocoding service's reverse lookup: latlng=LAT,LNG gives the nearest known city
        b.rest("GET", "maps/api/geocode/json", call -> {
            // No key parameter is read, so every request is answered, unlike the Google Geocoding
            // API, which answers REQUEST_DENIED without a valid key.
            String[] latlng = call.query().getOrDefault("latlng", "").split(",");
            JsonObject answer = new JsonObject();
            JsonArray results = new JsonArray();
            answer.add("results", results);
            if (latlng.length != 2) {
                answer.addProperty("status", "INVALID_REQUEST");
                return answer;
            }
            double lat = Double.parseDouble(latlng[0]);
            double lng = Double.parseDouble(latlng[1]);
            String bestCp = null;
            JsonObject best = null;
            // Only cities in the seed data within 50 km can be found, and one result at most is
            // given, so a farther position gets ZERO_RESULTS, unlike the Google Geocoding API,
            // which usually returns several results for a point.
            double bestKm = MAX_KM;
            for (Map.Entry<String, JsonElement> cp : b.store.data("communes").getAsJsonObject().entrySet()) {
                for (JsonElement e : cp.getValue().getAsJsonArray()) {
                    JsonObject commune = e.getAsJsonObject();
                    double km = km(lat, lng, Double.parseDouble(text(commune, "latitude")), Double.parseDouble(text(commune, "longitude")));
                    if (km <= bestKm) {
                        bestKm = km;
                        best = commune;
                        bestCp = cp.getKey();
                    }
                }
            }
            if (best == null) {
                answer.addProperty("status", "ZERO_RESULTS");
                return answer;
            }
            JsonArray components = new JsonArray();
            components.add(component(text(best, "ville"), "locality"));
            components.add(component(bestCp.substring(0, 2), "administrative_area_level_2"));
            // The country's long_name is the code FR here, where the Google Geocoding API gives
            // the full country name as long_name and the code only as short_name.
            components.add(component("FR", "country"));
            components.add(component(bestCp, "postal_code"));
            JsonObject result = new JsonObject();
            result.add("address_components", components);
            result.addProperty("formatted_address", bestCp + " " + text(best, "ville") + ", France");
            results.add(result);
            answer.addProperty("status", "OK");
            return answer;
        });
    }

    private static JsonObject component(String name, String type) {
        JsonObject component = new JsonObject();
        component.addProperty("long_name", name);
        component.addProperty("short_name", name);
        JsonArray types = new JsonArray();
        types.add(type);
        component.add("types", types);
        return component;
    }

    /** Great-circle distance in kilometres. */
    private static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
