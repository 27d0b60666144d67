/*
 * Gson adapter that flattens a RealmList of RealmString wrappers into a JSON array of plain
 * strings and rebuilds the wrappers when reading.
 */
package com.pelrofen.common.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelrofen.common.data.model.RealmString;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringRealmListConverter implements JsonSerializer<RealmList<RealmString>>, JsonDeserializer<RealmList<RealmString>> {

    @Override
    public JsonElement serialize
            (RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray ret = new JsonArray();
        for (RealmString realmString : src) {
            // Each wrapper contributes only its bare string, so the array holds strings rather
            // than one JSON object per wrapper.
            ret.add(realmString.realmGet$value());
        }
        return ret;
    }

    @Override
    public RealmList<RealmString> deserialize
            (JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        final RealmList<RealmString> ret = new RealmList<>();
        final JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement realmString : jsonArray) {
            // Each element becomes a new unmanaged RealmString. An element that is a JSON null or
            // an object makes getAsString throw.
            RealmString rS = new RealmString();
            rS.realmSet$value(realmString.getAsString());
            ret.add(rS);
        }
        return ret;
    }
}
