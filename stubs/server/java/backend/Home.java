/*
 * The replacement back-end's calls of the home screen: the push token that home sends once.
 * The user's data that refresh fetches is served by Auth.
 */
package backend;

import com.google.gson.JsonObject;

final class Home {
    private Home() {
    }

    static void register(BackEnd b) {
        // the device's push token, kept in the member's record (the last one sent wins)
        b.rest("POST", "mobile/particulier/v3/adherents/([^/]+)/notifications/notificationToken", call -> {
            JsonObject member = call.member();
            if (!member.get("muna").getAsString().startsWith(call.path(1))) {
                throw new BackEnd.Fail(403, "403", "Accès refusé.");
            }
            JsonObject push = call.json();
            if (!push.has("token") || push.get("token").getAsString().isEmpty()) {
                throw new BackEnd.Fail("400", "Jeton de notification manquant.");
            }
            member.add("notificationToken", push);
            return null;
        });
    }
}
