/*
 * Gson adapter converting between a JSON array and a RealmList of Partenariat, delegating each
 * element to the surrounding Gson context.
 */
package com.pelrofen.common.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelrofen.common.data.model.esante.Partenariat;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class PartenariatRealmListConverter implements JsonSerializer<RealmList<Partenariat>>, JsonDeserializer<RealmList<Partenariat>> {

    @Override
    public JsonElement serialize
            (RealmList<Partenariat> src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray ret = new JsonArray();
        for (Partenariat partenariat : src) {
            // Passing Partenariat.class makes Gson use the adapter for that class rather than the
            // element's runtime class. Array order follows list order, and an empty list yields
            // [].
            final JsonElement partenariatJson = context.serialize(partenariat, Partenariat.class);
            ret.add(partenariatJson);
        }
        return ret;
    }

    @Override
    public RealmList<Partenariat> deserialize
            (JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The list comes from the no-argument constructor, so it is unmanaged and not stored in
        // any Realm.
        final RealmList<Partenariat> ret = new RealmList<>();
        // Input that is not a JSON array makes getAsJsonArray throw.
        final JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement partenariat : jsonArray) {
            Partenariat partenariatModel = (Partenariat) context.deserialize(partenariat, Partenariat.class);
            ret.add(partenariatModel);
        }
        return ret;
    }
}
