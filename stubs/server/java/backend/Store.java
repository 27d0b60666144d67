/*
 * The replacement back-end's data: the seed files of stubs/server/data (server/NAME.json on the
 * class path), read once per server and changed in memory by the jobs.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Store {
    private final Map<String, JsonElement> files = new HashMap<>();

    /** The seed file server/NAME.json, as changed since the server started. */
    public synchronized JsonElement data(String name) {
        return files.computeIfAbsent(name, n -> {
            try (InputStream in = Store.class.getResourceAsStream("/server/" + n + ".json")) {
                if (in == null) throw new IllegalStateException("no seed file " + n + ".json");
                return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /** The file's entry for one member, keyed by the member's identifier (MUN). */
    public JsonElement of(String name, JsonObject member) {
        return data(name).getAsJsonObject().get(member.get("muna").getAsString());
    }

    public JsonObject members() {
        return data("members").getAsJsonObject();
    }

    /** A member by identifier, or null. */
    public JsonObject member(String muna) {
        JsonElement m = members().get(muna);
        return m == null ? null : m.getAsJsonObject();
    }

    /** Raw bytes of a seed file (an image, a page) under server/. */
    public byte[] bytes(String file) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/server/" + file)) {
            if (in == null) throw new BackEnd.Fail(404, "404", "Introuvable : " + file);
            return BackEnd.readAll(in);
        }
    }
}
