/*
 * Gson adapter that turns a RealmList of BeneficiaireSimulRac into a JSON array and back, one
 * element per list item, in order. Elements are handled by the surrounding Gson context, so the
 * element class's own rules apply.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.BeneficiaireSimulRac;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class BeneficiaireSimulRacRealmListConverter implements JsonSerializer<RealmList<BeneficiaireSimulRac>>, JsonDeserializer<RealmList<BeneficiaireSimulRac>>{

    @Override
    public JsonElement serialize(RealmList<BeneficiaireSimulRac> src, Type typeOfSrc, JsonSerializationContext context) {
        // An empty list gives an empty array.
        JsonArray list = new JsonArray();
        for (BeneficiaireSimulRac elem : src) {
            // The element class is named so the context does not pick it from the runtime type.
            list.add(context.serialize(elem, BeneficiaireSimulRac.class));
        }
        return list;
    }

    @Override
    public RealmList<BeneficiaireSimulRac> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<BeneficiaireSimulRac> list = new RealmList<BeneficiaireSimulRac>();
        // Input must be a JSON array; Gson throws IllegalStateException for an object or
        // primitive.
        JsonArray array = json.getAsJsonArray();
        for (JsonElement elem : array) {
           list.add(context.<BeneficiaireSimulRac>deserialize(elem, BeneficiaireSimulRac.class));
        }
        return list;
    }

}
