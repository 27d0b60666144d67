/*
 * Data access helper that runs queries, upserts and deletes for one RealmObject class against the
 * Realm from RealmEncryptionHelper. That Realm is obtained once in the constructor and reused by
 * every call. Lookups and deletes match a field named "id" compared as a String.
 */
package com.pelrofen.common.util;

import android.content.Context;

import com.pelrofen.common.helpers.RealmEncryptionHelper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Use this class to easily retrieve, save or delete data entries
 * in Realm data configured and encrypted.
 */
public class RealmQueryBuilder<T extends RealmObject> {

    private Realm realm;
    private Class<T> clazz;

    public RealmQueryBuilder(final Context context, final Class<T> clazz) {
        this.realm = RealmEncryptionHelper.getRealmInstance(context);
        this.clazz = clazz;
    }

    public List<T> findAll() {
        final RealmResults<T> results = this.realm.where(this.clazz).findAll();
        // The ArrayList holds the same live objects as the query results.
        return new ArrayList<>(results);
    }

    public T findById(final String id) {
        final RealmResults<T> results =
                this.realm.where(this.clazz).equalTo("id", id).findAll();

        // copyFromRealm returns a detached copy, so edits to it do not touch the stored row.
        T bean = results.first();
        return this.realm.copyFromRealm(bean);
    }

    public T saveOrUpdate(final T bean) {
        // copyToRealmOrUpdate must run inside a write transaction and needs a primary key on the
        // class; it returns the managed object.
        this.realm.beginTransaction();

        T managedBean = this.realm.copyToRealmOrUpdate(bean);
        this.realm.commitTransaction();
        return managedBean;
    }

    public void delete(final String id) {
        final RealmResults<T> results =
                this.realm.where(this.clazz).equalTo("id", id).findAll();

        this.realm.beginTransaction();
        results.deleteFirstFromRealm();
        this.realm.commitTransaction();
    }
}
