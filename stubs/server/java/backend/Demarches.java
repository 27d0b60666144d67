/*
 * The replacement back-end's démarches: the subjects/objects tree of the messaging
 * (sujetsObjets.json) and the web forms by document reference (forms.json). A message sent
 * under a subject must name one the tree offers.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Demarches {
    private Demarches() {
    }

    static void register(BackEnd b) {
        // the tree, for signed-in members
        b.rest("GET", "rest/v2/messagerie/sujetsObjets", call -> {
            call.member();
            return b.store.data("sujetsObjets");
        });
        // the form of a document reference, for the signed-in member only
        b.rest("GET", "rest/v2/adherents/particuliers/([^/]+)/forms/([^/]+)", call -> {
            JsonObject member = call.own();
            JsonElement form = b.store.data("forms").getAsJsonObject().get(call.path(2));
            if (form == null) throw new BackEnd.Fail(404, "8", "Ce formulaire n'est plus disponible.");
            return form;
        });
    }

    /**
     * The label of an object under a subject, from the tree (the code itself when the tree names
     * it nowhere); a subject that the tree does not offer is refused. No subject: a free message.
     */
    static String objetLabel(BackEnd b, String sujet, String objet) {
        if (sujet.isEmpty()) return objet.isEmpty() ? "Message" : objet;
        String[] found = {null, null};
        walk(b.store.data("sujetsObjets").getAsJsonArray(), sujet, objet, found);
        if (found[0] == null) throw new BackEnd.Fail("8", "Le sujet « " + sujet + " » n'est plus proposé.");
        return found[1] != null ? found[1] : objet;
    }

    private static void walk(JsonArray nodes, String sujet, String objet, String[] found) {
        for (JsonElement e : nodes) {
            JsonObject node = e.getAsJsonObject();
            if (sujet.equals(Login.text(node, "sujet"))) {
                found[0] = sujet;
                if (objet != null && objet.equals(Login.text(node, "objet"))) found[1] = Login.text(node, "nom");
            }
            if (node.has("objets")) walk(node.getAsJsonArray("objets"), sujet, objet, found);
        }
    }
}
