/*
 * Gson adapter that converts a RealmList of ResteAChargeSelectionCalculerBean to a JSON array and
 * back, one element per item, in order. Each element is handed to the surrounding Gson context
 * with its class named, so that class's own mapping applies.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.ResteAChargeSelectionCalculerBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class ResteAChargeSelectionCalculerBeanRealmListConverter implements JsonSerializer<RealmList<ResteAChargeSelectionCalculerBean>>, JsonDeserializer<RealmList<ResteAChargeSelectionCalculerBean>>{

    @Override
    public JsonElement serialize(RealmList<ResteAChargeSelectionCalculerBean> src, Type typeOfSrc, JsonSerializationContext context) {
        // An empty list gives an empty array.
        JsonArray list = new JsonArray();
        for (ResteAChargeSelectionCalculerBean elem : src) {
            list.add(context.serialize(elem, ResteAChargeSelectionCalculerBean.class));
        }
        return list;
    }

    @Override
    public RealmList<ResteAChargeSelectionCalculerBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<ResteAChargeSelectionCalculerBean> list = new RealmList<ResteAChargeSelectionCalculerBean>();
        // Input must be a JSON array; Gson throws IllegalStateException for an object or
        // primitive.
        JsonArray array = json.getAsJsonArray();
        for (JsonElement elem : array) {
           list.add(context.<ResteAChargeSelectionCalculerBean>deserialize(elem, ResteAChargeSelectionCalculerBean.class));
        }
        return list;
    }

}
