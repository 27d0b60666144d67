/*
 * Gson adapter that maps a RealmList of RealmPrestationMapEntry to a JSON object and back, each
 * entry's key becoming a property name and its Prestation value the property value. Deserializing
 * creates one entry per property, in the order the object returns them.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.Prestation;
import com.base.sante.data.model.resteacharge.RealmPrestationMapEntry;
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

public class RealmPrestationMapEntryRealmListConverter implements JsonSerializer<RealmList<RealmPrestationMapEntry>>, JsonDeserializer<RealmList<RealmPrestationMapEntry>>{

    @Override
    public JsonElement serialize(RealmList<RealmPrestationMapEntry> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject list = new JsonObject();
        for (RealmPrestationMapEntry elem : src) {
            // Duplicate keys collapse: JsonObject.add overwrites, so only the last entry with a
            // given key is written.
            list.add(elem.realmGet$key(), context.serialize(elem.realmGet$value()));
        }
        return list;
    }

    @Override
    public RealmList<RealmPrestationMapEntry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmPrestationMapEntry> list = new RealmList<RealmPrestationMapEntry>();
        // Input must be a JSON object; Gson throws IllegalStateException for an array.
        JsonObject array = json.getAsJsonObject();
        for (Map.Entry<String,JsonElement> elem : array.entrySet()) {
            RealmPrestationMapEntry entry = new RealmPrestationMapEntry();
            entry.realmSet$key(elem.getKey());
            entry.realmSet$value(context.<Prestation>deserialize(elem.getValue(), Prestation.class));
            list.add(entry);
        }
        return list;
    }

}
