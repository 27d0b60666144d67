/*
 * Gson serializer and deserializer mapping a RealmList of PlageDatesBean to a JSON array and back,
 * one element at a time through the calling Gson context.
 */
package com.pelrofen.common.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelrofen.common.data.model.comm.PlageDatesBean;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class PlageDatesBeanRealmListConverter implements JsonSerializer<RealmList<PlageDatesBean>>, JsonDeserializer<RealmList<PlageDatesBean>> {

    @Override
    public JsonElement serialize
            (RealmList<PlageDatesBean> src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray ret = new JsonArray();
        for (PlageDatesBean plageDatesBean : src) {
            // Naming PlageDatesBean.class makes Gson pick the adapter for the declared class
            // instead of the element's runtime class. List order is kept.
            final JsonElement plageDatesBeanJson = context.serialize(plageDatesBean, PlageDatesBean.class);
            ret.add(plageDatesBeanJson);
        }
        return ret;
    }

    @Override
    public RealmList<PlageDatesBean> deserialize
            (JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // The result is an unmanaged list that no Realm holds until a caller copies it in.
        final RealmList<PlageDatesBean> ret = new RealmList<>();
        // A JSON object or null here makes getAsJsonArray throw.
        final JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement plageDatesBeanJson : jsonArray) {
            PlageDatesBean plageDatesBean = (PlageDatesBean) context.deserialize(plageDatesBeanJson, PlageDatesBean.class);
            ret.add(plageDatesBean);
        }
        return ret;
    }
}
