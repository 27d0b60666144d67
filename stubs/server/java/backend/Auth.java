/*
 * The replacement back-end's sign-in calls: credentials, token check and the user's data.
 */
package backend;

import com.google.gson.JsonObject;

final class Auth {
    private Auth() {
    }

    static void register(BackEnd b) {
        // identifier and password against the member's record; a new session each time
        b.rest("POST", "rest/v2/authentication/user/credentials", call -> {
            JsonObject credentials = call.json();
            JsonObject member = b.store.member(credentials.has("username") ? credentials.get("username").getAsString() : "");
            if (member == null || !credentials.has("password")
                    || !member.get("password").getAsString().equals(credentials.get("password").getAsString())) {
                throw new BackEnd.Fail(401, "8", "Identifiant ou mot de passe incorrect.");
            }
            return user(b, member, b.openSession(member.get("muna").getAsString()));
        });
        // the stored session's token, still valid
        b.rest("GET", "rest/v2/authentication/user/jwt/([^/]+)", call -> {
            String muna = b.sessions.get(call.path(1));
            if (muna == null) throw new BackEnd.Fail(401, "401", "Jeton invalide.");
            return user(b, b.store.member(muna), call.path(1));
        });
        // the user's data, for the signed-in member only
        b.rest("GET", "rest/v2/data/user/([^/]+)", call -> {
            JsonObject member = call.own();
            return user(b, member, null);
        });
    }

    /**
     * The User the app reads: the member's user record, with the dashboard's amounts worked out from
     * the payments data, and the session's jwt and user id.
     */
    static JsonObject user(BackEnd b, JsonObject member, String jwt) {
        JsonObject user = member.getAsJsonObject("user").deepCopy();
        Payments.derniers(b, member, user.getAsJsonObject("userData"));
        if (jwt != null) {
            user.addProperty("jwt", jwt);
            user.addProperty("userid", member.get("muna").getAsString());
        }
        user.addProperty("timestamp", System.currentTimeMillis());
        return user;
    }
}
