/*
 * Gson adapter that stores a RealmList of RealmSpecificiteMapEntry as a JSON object keyed by each
 * entry's key, holding its Specificite value. Reading creates a new entry for every property of
 * the object, in the object's order, so an empty object gives an empty list.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.RealmSpecificiteMapEntry;
import com.base.sante.data.model.resteacharge.Specificite;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

public class RealmSpecificiteMapEntryRealmListConverter implements JsonSerializer<RealmList<RealmSpecificiteMapEntry>>, JsonDeserializer<RealmList<RealmSpecificiteMapEntry>>{

    @Override
    public JsonElement serialize(RealmList<RealmSpecificiteMapEntry> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject list = new JsonObject();
        for (RealmSpecificiteMapEntry elem : src) {
            // When two entries share a key the later one overwrites the earlier, so the object can
            // hold fewer properties than the list has entries.
            list.add(elem.realmGet$key(), context.serialize(elem.realmGet$value()));
        }
        return list;
    }

    @Override
    public RealmList<RealmSpecificiteMapEntry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmSpecificiteMapEntry> list = new RealmList<RealmSpecificiteMapEntry>();
        // Input must be a JSON object; Gson throws IllegalStateException for an array.
        JsonObject array = json.getAsJsonObject();
        for (Map.Entry<String,JsonElement> elem : array.entrySet()) {
            RealmSpecificiteMapEntry entry = new RealmSpecificiteMapEntry();
            entry.realmSet$key(elem.getKey());
            entry.realmSet$value(context.<Specificite>deserialize(elem.getValue(), Specificite.class));
            list.add(entry);
        }
        return list;
    }

}
