/*
 * Gson adapter that stores a RealmList of RealmDomaineMapEntry as a JSON object, each entry's key
 * becoming a property name and its Domaine value the property value. Reading goes the other way,
 * building one entry per property in the object's order.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.Domaine;
import com.base.sante.data.model.resteacharge.RealmDomaineMapEntry;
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

public class RealmDomaineMapEntryRealmListConverter implements JsonSerializer<RealmList<RealmDomaineMapEntry>>, JsonDeserializer<RealmList<RealmDomaineMapEntry>>{

    @Override
    public JsonElement serialize(RealmList<RealmDomaineMapEntry> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject list = new JsonObject();
        for (RealmDomaineMapEntry elem : src) {
            // If two entries share a key, JsonObject keeps the last one, so the list loses items
            // on the round trip.
            list.add(elem.realmGet$key(), context.serialize(elem.realmGet$value()));
        }
        return list;
    }

    @Override
    public RealmList<RealmDomaineMapEntry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmDomaineMapEntry> list = new RealmList<RealmDomaineMapEntry>();
        // Input must be a JSON object; Gson throws IllegalStateException for an array.
        JsonObject array = json.getAsJsonObject();
        for (Map.Entry<String,JsonElement> elem : array.entrySet()) {
            RealmDomaineMapEntry entry = new RealmDomaineMapEntry();
            entry.realmSet$key(elem.getKey());
            entry.realmSet$value(context.<Domaine>deserialize(elem.getValue(), Domaine.class));
            list.add(entry);
        }
        return list;
    }

}
