/*
 * Gson adapter that writes a RealmList of ResteAChargeResultBean as a JSON array and reads it
 * back, keeping item order. Each element is passed to the surrounding Gson context with its class
 * named, so the bean's own mapping applies.
 */
package com.base.sante.util;

import com.base.sante.data.model.resteacharge.ResteAChargeResultBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class ResteAChargeResultBeanRealmListConverter implements JsonSerializer<RealmList<ResteAChargeResultBean>>, JsonDeserializer<RealmList<ResteAChargeResultBean>>{

    @Override
    public JsonElement serialize(RealmList<ResteAChargeResultBean> src, Type typeOfSrc, JsonSerializationContext context) {
        // An empty list gives an empty array.
        JsonArray list = new JsonArray();
        for (ResteAChargeResultBean elem : src) {
            list.add(context.serialize(elem, ResteAChargeResultBean.class));
        }
        return list;
    }

    @Override
    public RealmList<ResteAChargeResultBean> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RealmList<ResteAChargeResultBean> list = new RealmList<ResteAChargeResultBean>();
        // Input must be a JSON array; Gson throws IllegalStateException for an object or
        // primitive.
        JsonArray array = json.getAsJsonArray();
        for (JsonElement elem : array) {
           list.add(context.<ResteAChargeResultBean>deserialize(elem, ResteAChargeResultBean.class));
        }
        return list;
    }

}
