/*
 * Gson serializer and deserializer that turns a RealmList of TelephoneEtablissementBean into a
 * JSON array and back. Each element is passed to the surrounding Gson context, so the field
 * mapping comes from whatever Gson uses for that class.
 */
package com.pelrofen.common.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.pelrofen.common.data.model.comm.TelephoneEtablissementBean;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class TelephoneEtablissementBeanRealmListConverter implements JsonSerializer<RealmList<TelephoneEtablissementBean>>, JsonDeserializer<RealmList<TelephoneEtablissementBean>> {

    @Override
    public JsonElement serialize
            (RealmList<TelephoneEtablissementBean> src, Type typeOfSrc, JsonSerializationContext context) {
        final JsonArray ret = new JsonArray();
        for (TelephoneEtablissementBean telephoneEtablissementBean : src) {
            // Passing the declared class makes Gson choose that class's adapter rather than the
            // element's runtime class. Output order matches list order, and an empty list gives
            // [].
            final JsonElement telephoneEtablissementBeanJson = context.serialize(telephoneEtablissementBean, TelephoneEtablissementBean.class);
            ret.add(telephoneEtablissementBeanJson);
        }
        return ret;
    }

    @Override
    public RealmList<TelephoneEtablissementBean> deserialize
            (JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Created with the no-argument constructor, so the list is unmanaged until a caller copies
        // it into a Realm.
        final RealmList<TelephoneEtablissementBean> ret = new RealmList<>();
        // A JSON object or null in place of an array makes getAsJsonArray throw.
        final JsonArray jsonArray = json.getAsJsonArray();
        for (JsonElement telephoneEtablissementBean : jsonArray) {
            TelephoneEtablissementBean telephoneEtablissementBeanModel = (TelephoneEtablissementBean) context.deserialize(telephoneEtablissementBean, TelephoneEtablissementBean.class);
            ret.add(telephoneEtablissementBeanModel);
        }
        return ret;
    }
}
