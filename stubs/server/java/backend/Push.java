/*
 * The replacement back-end's calls of push notifications and beacons: the log of a tapped push,
 * the beacon list and the app's log lines, which beacon entries and exits send.
 */
package backend;

import com.google.gson.JsonObject;

import java.net.URLDecoder;

final class Push {
    private Push() {
    }

    static void register(BackEnd b) {
        // a push's click, form fields; kept with the member it came from (none before login)
        b.rest("POST", "rest/pushservices/log", call -> {
            JsonObject log = new JsonObject();
            for (String pair : call.text().split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) {
                    log.addProperty(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
                }
            }
            if (!log.has("KEY_NOTIF_ACTION") || !log.has("KEY_NOTIF_ACTION_EVENT")) {
                throw new BackEnd.Fail("400", "Action ou événement manquant.");
            }
            String user = call.header("User");
            log.addProperty("user", user == null ? "" : user);
            b.record("pushLog", log);
            return null;
        });
        // the beacons of the seed file
        b.rest("GET", "rest/proxy/drupal/beacons", call -> b.store.data("beacons"));
        // a log line of the app (level and message)
        b.service("rest/publicsservices/applogger", call -> {
            JsonObject log = call.corps();
            if (!log.has("message")) throw new BackEnd.Fail("1", "Message manquant.");
            b.record("applogger", log);
            return null;
        });
    }
}
