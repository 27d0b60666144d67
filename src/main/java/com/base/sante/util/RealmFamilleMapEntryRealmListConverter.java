/*
 * Gson adapter that writes a RealmList of RealmFamilleMapEntry as a JSON object keyed by each
 * entry's key, with its Famille value as the property value. Reading builds one new entry per
 * property, in the object's order.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.Famille;
import com.base.sante.data.model.resteacharge.RealmFamilleMapEntry;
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

public class RealmFamilleMapEntryRealmListConverter implements JsonSerializer<RealmList<RealmFamilleMapEntry>>, JsonDeserializer<RealmList<RealmFamilleMapEntry>>{

    @Override
    public JsonElement serialize(RealmList<RealmFamilleMapEntry> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject list = new JsonObject();
        for (RealmFamilleMapEntry elem : src) {
            // A key seen twice keeps only its last value, since JsonObject.add replaces it.
            list.add(elem.realmGet$key(), context.serialize(elem.realmGet$value()));
        }
        return list;
    }

    @Override
    public RealmList<RealmFamilleMapEntry> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<RealmFamilleMapEntry> list = new RealmList<RealmFamilleMapEntry>();
        // Input must be a JSON object; Gson throws IllegalStateException for an array.
        JsonObject array = json.getAsJsonObject();
        for (Map.Entry<String,JsonElement> elem : array.entrySet()) {
            RealmFamilleMapEntry entry = new RealmFamilleMapEntry();
            entry.realmSet$key(elem.getKey());
            entry.realmSet$value(context.<Famille>deserialize(elem.getValue(), Famille.class));
            list.add(entry);
        }
        return list;
    }

}
