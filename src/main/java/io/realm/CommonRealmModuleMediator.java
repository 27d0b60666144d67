/*
 * Routes Realm's per-class operations to the proxy class that matches each of eight model classes:
 * schema description, column info, new instances, copying, inserting, building from JSON and
 * detached copies. Each dispatching method compares the requested or resolved class against the
 * same eight classes in the same order and calls that proxy's static method; a class matching none
 * reaches getMissingProxyClassException. MODEL_CLASSES, the schema map and every branch chain must
 * name the same classes, so a new model needs an entry in all of them. newInstance fills the
 * object context from BaseRealm before building a proxy and clears it afterwards. The collection
 * inserts share one cache across all elements and choose the proxy from the first element's class.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The module annotation together with RealmProxyMediator as the supertype means Realm calls the
 * overrides below for the model classes listed in MODEL_CLASSES rather than for arbitrary
 * RealmModel types.
 */
@io.realm.annotations.RealmModule
class CommonRealmModuleMediator extends RealmProxyMediator {

    /**
     * Read-only set of the eight model classes this mediator serves. It is built once when the
     * class loads and returned as the same instance by getModelClasses. A class added here without
     * a branch in each chain below reaches getMissingProxyClassException at its first use.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 8 is only a sizing hint. With HashSet's default 0.75 load factor the table
        // resizes once after the sixth add, and all eight entries fit either way. Insertion order
        // does not matter to a hash set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(8);
        modelClasses.add(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class);
        modelClasses.add(com.pelrofen.common.data.model.messagerie.MessageBean.class);
        modelClasses.add(com.pelrofen.common.data.model.esante.Partenariat.class);
        modelClasses.add(com.pelrofen.common.data.model.user.User.class);
        modelClasses.add(com.pelrofen.common.data.model.comm.PlageDatesBean.class);
        modelClasses.add(com.pelrofen.common.data.model.user.UserData.class);
        modelClasses.add(com.pelrofen.common.data.model.RealmString.class);
        modelClasses.add(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class);
        // Only this unmodifiable view escapes the static block, so the contents stay fixed after
        // class loading. An add or remove on the returned set throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the schema description for each model by asking each proxy's static
     * getExpectedObjectSchemaInfo. Its keys must match MODEL_CLASSES exactly, because the other
     * methods accept only these same eight classes.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is created on every call. A caller that edits the result therefore does not
        // change what later calls return, unlike the shared MODEL_CLASSES set.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(8);
        // Each key is the plain model class, not its proxy. Lookups by a proxy's runtime class
        // would miss unless the caller first resolves it to the model class.
        infoMap.put(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class, com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.messagerie.MessageBean.class, com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.esante.Partenariat.class, com_pelrofen_common_data_model_esante_PartenariatRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.user.User.class, com_pelrofen_common_data_model_user_UserRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.comm.PlageDatesBean.class, com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.user.UserData.class, com_pelrofen_common_data_model_user_UserDataRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.RealmString.class, com_pelrofen_common_data_model_RealmStringRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class, com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.getExpectedObjectSchemaInfo());
        // The returned map is an ordinary mutable HashMap holding one entry per model class, eight
        // in total.
        return infoMap;
    }

    /**
     * Validates clazz, then hands schemaInfo unchanged to the matching proxy's static
     * createColumnInfo. The concrete ColumnInfo subtype returned is the one copyOrUpdate later
     * casts back to when it reads the schema's column info.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // This inherited check runs before any comparison. The final else therefore only fires for
        // a class that passes the check but has no branch in this chain.
        checkClass(clazz);

        // Class.equals is identity, so only the exact model class matches. A subclass or proxy
        // class passed here fails every branch and reaches the exception, even if it extends one
        // of the eight.
        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // schemaInfo is passed through without inspection. Any failure to find
            // PieceJointeBean's table in it surfaces from the proxy, not from here.
            return com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            return com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            return com_pelrofen_common_data_model_esante_PartenariatRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            return com_pelrofen_common_data_model_user_UserRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            return com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            return com_pelrofen_common_data_model_user_UserDataRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            return com_pelrofen_common_data_model_RealmStringRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            return com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // The helper returns the exception rather than throwing it, so the throw keyword is
            // what ends the call. Callers never receive null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps each model class to a fixed string after the same validation. The string is written as
     * a literal rather than derived from the class object.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        checkClass(clazz);

        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // The literal equals PieceJointeBean's simple class name. Renaming the model class
            // does not update this string; it has to be edited by hand to stay equal.
            return "PieceJointeBean";
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            return "MessageBean";
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            return "Partenariat";
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            return "User";
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            return "PlageDatesBean";
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            return "UserData";
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            // The string returned for RealmString is the bare simple name, without the package, so
            // two model classes with the same simple name would collide here.
            return "RealmString";
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            return "TelephoneEtablissementBean";
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Fills the shared object context with baseRealm, row, columnInfo, acceptDefaultValue and
     * excludeFields, then constructs the matching proxy with no arguments. The context holds those
     * values only for the span of that construction, because the finally block clears it whether
     * construction returns or throws.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz,
                                                Object baseRealm,
                                                Row row,
                                                ColumnInfo columnInfo,
                                                boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The context is fetched before the try, so the finally block always has a non-null
        // reference to clear. It is the same context object BaseRealm exposes, not a copy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here. Anything that is not a BaseRealm
            // throws ClassCastException, and the finally block still runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The validation sits inside the try and after set. An unsupported class therefore
            // still leaves the context cleared on the way out.
            checkClass(clazz);

            if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
                // clazz.cast checks at run time that the new proxy is an instance of the requested
                // class and throws ClassCastException otherwise. This is what lets the method
                // return the generic E without an unchecked cast.
                return clazz.cast(new com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
                return clazz.cast(new com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
                return clazz.cast(new com_pelrofen_common_data_model_esante_PartenariatRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
                return clazz.cast(new com_pelrofen_common_data_model_user_UserRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
                return clazz.cast(new com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
                return clazz.cast(new com_pelrofen_common_data_model_user_UserDataRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
                return clazz.cast(new com_pelrofen_common_data_model_RealmStringRealmProxy());
            } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
                // Same pattern as the other branches: the proxy is built with no arguments while
                // the context filled above is set.
                return clazz.cast(new com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy());
            } else {
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, including the exception thrown by the final else, so values
            // from one call cannot remain in the context for the next one.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable instance every time. Callers may hold on to it but cannot
     * change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Resolves the model class from obj, fetches that class's column info from realm's schema, and
     * passes it with obj, update, cache and flags to the proxy's static copyOrUpdate. No
     * checkClass call is made here, so an unlisted class is only rejected by the final else.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // Example: a managed User arrives as an instance of its RealmObjectProxy class, and
        // getSuperclass yields User. A plain User object is not a proxy and yields User directly.
        // Both reach the User branch.
        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // getColumnInfo returns the general ColumnInfo, which is cast to the proxy's own
            // nested type. If the schema held a different ColumnInfo subtype for this class, that
            // cast would throw ClassCastException.
            return clazz.cast(com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.PieceJointeBeanColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class), (com.pelrofen.common.data.model.messagerie.PieceJointeBean) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.MessageBeanColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.messagerie.MessageBean.class), (com.pelrofen.common.data.model.messagerie.MessageBean) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            return clazz.cast(com_pelrofen_common_data_model_esante_PartenariatRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_esante_PartenariatRealmProxy.PartenariatColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.esante.Partenariat.class), (com.pelrofen.common.data.model.esante.Partenariat) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            // update and flags pass through unchanged. This method returns whatever the proxy's
            // copyOrUpdate returns, checked by clazz.cast.
            return clazz.cast(com_pelrofen_common_data_model_user_UserRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_user_UserRealmProxy.UserColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.user.User.class), (com.pelrofen.common.data.model.user.User) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.PlageDatesBeanColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.comm.PlageDatesBean.class), (com.pelrofen.common.data.model.comm.PlageDatesBean) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserDataRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_user_UserDataRealmProxy.UserDataColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.user.UserData.class), (com.pelrofen.common.data.model.user.UserData) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            // The same cache map is handed to every branch. Entries the proxy adds stay visible to
            // the caller after this method returns.
            return clazz.cast(com_pelrofen_common_data_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.RealmString.class), (com.pelrofen.common.data.model.RealmString) obj, update, cache, flags));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.copyOrUpdate(realm, (com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.TelephoneEtablissementBeanColumnInfo) realm.getSchema().getColumnInfo(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class), (com.pelrofen.common.data.model.comm.TelephoneEtablissementBean) obj, update, cache, flags));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object by resolving its model class the same way copyOrUpdate does and calling
     * the proxy's static insert. Nothing is returned; the only output besides the written row is
     * whatever the proxy puts in cache.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // This cast is correct because object is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        // A non-proxy object whose class merely extends a model class resolves to that subclass,
        // matches no branch, and reaches the exception at the end.
        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // The cache is owned by the caller and passed straight through. This method neither
            // creates nor clears it.
            com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.messagerie.PieceJointeBean) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.messagerie.MessageBean) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            com_pelrofen_common_data_model_esante_PartenariatRealmProxy.insert(realm, (com.pelrofen.common.data.model.esante.Partenariat) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            com_pelrofen_common_data_model_user_UserRealmProxy.insert(realm, (com.pelrofen.common.data.model.user.User) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.comm.PlageDatesBean) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            com_pelrofen_common_data_model_user_UserDataRealmProxy.insert(realm, (com.pelrofen.common.data.model.user.UserData) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, (com.pelrofen.common.data.model.RealmString) object, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            // The cast to the model type cannot fail here, because clazz was resolved from this
            // object and equals the model class tested just above.
            com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.comm.TelephoneEtablissementBean) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts every element of objects through a single fresh cache. The first element's class
     * chooses the proxy, and the rest of the elements are handed to that same proxy as one
     * iterator rather than classified one by one here.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // Calling iterator on a null collection throws NullPointerException before anything is
        // written.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized to the element count because the cache may receive entries for the objects being
        // inserted. It lives only for this call, so separate calls never share entries.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips the whole block, so nothing is inserted and no exception is
        // thrown.
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of this row
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // Example with three elements a, b and c: a is written by the single-object insert
            // here, and the iterator, already past a, reaches the proxy's iterator overload
            // positioned at b.
            if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
                // This call and the later iterator call share one cache, so the first element's
                // entry is visible while the remaining elements are written.
                com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.messagerie.PieceJointeBean) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
                com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.messagerie.MessageBean) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
                com_pelrofen_common_data_model_esante_PartenariatRealmProxy.insert(realm, (com.pelrofen.common.data.model.esante.Partenariat) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
                com_pelrofen_common_data_model_user_UserRealmProxy.insert(realm, (com.pelrofen.common.data.model.user.User) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
                com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.comm.PlageDatesBean) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
                com_pelrofen_common_data_model_user_UserDataRealmProxy.insert(realm, (com.pelrofen.common.data.model.user.UserData) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
                com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, (com.pelrofen.common.data.model.RealmString) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
                // The first element goes through the single-object overload. Only the remaining
                // elements, if there are any, use the iterator overload.
                com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.insert(realm, (com.pelrofen.common.data.model.comm.TelephoneEtablissementBean) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // For a one-element collection this test is false, so exactly one insert call is made.
            if (iterator.hasNext()) {
                if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
                    // Later elements are not checked against clazz here. They all go to the proxy
                    // chosen by the first element, whatever their own classes are.
                    com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
                    com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
                    com_pelrofen_common_data_model_esante_PartenariatRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
                    com_pelrofen_common_data_model_user_UserRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
                    com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
                    com_pelrofen_common_data_model_user_UserDataRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
                    com_pelrofen_common_data_model_RealmStringRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
                    // The iterator passed on is the same one consumed above, not a fresh one, so
                    // the first element is not written twice.
                    com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same class resolution and dispatch as the single-object insert, but calls each proxy's
     * insertOrUpdate. The caller's cache passes through unchanged.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // As in the other single-object methods, no checkClass call is made here; the chain itself
        // is the only check.
        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // Which existing row, if any, gets updated rather than inserted is decided inside the
            // proxy; this method only picks which proxy decides it.
            com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.messagerie.PieceJointeBean) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.messagerie.MessageBean) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            com_pelrofen_common_data_model_esante_PartenariatRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.esante.Partenariat) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            com_pelrofen_common_data_model_user_UserRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.user.User) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.comm.PlageDatesBean) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            com_pelrofen_common_data_model_user_UserDataRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.user.UserData) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.RealmString) obj, cache);
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            // Like every branch in this method, the object is cast to the model type that clazz
            // has just matched.
            com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.comm.TelephoneEtablissementBean) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Mirrors the collection insert above, but calls insertOrUpdate on the proxy. It follows the
     * same rules: a null collection fails at iterator, an empty one writes nothing, and the first
     * element fixes the proxy for all the rest.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // A fresh cache local to this call is shared between the first element's call and the
        // iterator call below.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  remember the first object to figure out the real class of this row
            object = iterator.next();
            // This cast is correct because object is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            // The first element is consumed from the iterator here, so the proxy's iterator
            // overload starts at the second element.
            if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
                // Only the first element is written through the single-object insertOrUpdate
                // overload.
                com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.messagerie.PieceJointeBean) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
                com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.messagerie.MessageBean) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
                com_pelrofen_common_data_model_esante_PartenariatRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.esante.Partenariat) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
                com_pelrofen_common_data_model_user_UserRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.user.User) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
                com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.comm.PlageDatesBean) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
                com_pelrofen_common_data_model_user_UserDataRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.user.UserData) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
                com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.RealmString) object, cache);
            } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
                com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.insertOrUpdate(realm, (com.pelrofen.common.data.model.comm.TelephoneEtablissementBean) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection, so only one insertOrUpdate call is made in
            // that case.
            if (iterator.hasNext()) {
                if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
                    // The proxy receives the live iterator and consumes the remaining elements
                    // itself.
                    com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
                    com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
                    com_pelrofen_common_data_model_esante_PartenariatRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
                    com_pelrofen_common_data_model_user_UserRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
                    com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
                    com_pelrofen_common_data_model_user_UserDataRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
                    com_pelrofen_common_data_model_RealmStringRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
                    // Like the other branches, this one reuses the clazz resolved from the first
                    // element rather than checking each remaining object.
                    com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Validates clazz, then passes realm, json and update unchanged to the matching proxy. A
     * JSONException raised by the proxy propagates to the caller as declared.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        checkClass(clazz);

        // The proxy's result is checked with clazz.cast, so the caller receives the requested
        // model type or a ClassCastException.
        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // This method does not look at json at all; reading fields and deciding between create
            // and update happen in the proxy.
            return clazz.cast(com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            return clazz.cast(com_pelrofen_common_data_model_esante_PartenariatRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserDataRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            return clazz.cast(com_pelrofen_common_data_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            // Like every other branch, this one relies on the checkClass call above having already
            // run.
            return clazz.cast(com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Validates clazz, then lets the matching proxy read from reader. Unlike the JSONObject
     * method, no update flag is passed here. An IOException from reading propagates unchanged.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        // The class has to be named by the caller, because nothing in this method inspects the
        // stream to pick a branch.
        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // The reader is shared with the proxy, so any tokens the proxy consumes are gone from
            // the caller's reader afterwards.
            return clazz.cast(com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            return clazz.cast(com_pelrofen_common_data_model_esante_PartenariatRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserDataRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            return clazz.cast(com_pelrofen_common_data_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            // The proxy's result is checked with clazz.cast, as in every other branch.
            return clazz.cast(com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Unlike copyOrUpdate, this always takes the superclass of realmObject's runtime class. Only
     * an object whose superclass is one of the eight model classes, such as a proxy instance, can
     * match a branch.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // An object whose own class is a model class resolves here to that model's superclass.
        // That superclass matches no branch unless it is itself one of the eight.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        if (clazz.equals(com.pelrofen.common.data.model.messagerie.PieceJointeBean.class)) {
            // The 0 is passed as the starting depth next to maxDepth. For example, with maxDepth 2
            // the proxy begins at depth 0, and the caller's cache is shared across the copy.
            return clazz.cast(com_pelrofen_common_data_model_messagerie_PieceJointeBeanRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.messagerie.PieceJointeBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.messagerie.MessageBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_messagerie_MessageBeanRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.messagerie.MessageBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.esante.Partenariat.class)) {
            return clazz.cast(com_pelrofen_common_data_model_esante_PartenariatRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.esante.Partenariat) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.User.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.user.User) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.PlageDatesBean.class)) {
            return clazz.cast(com_pelrofen_common_data_model_comm_PlageDatesBeanRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.comm.PlageDatesBean) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.user.UserData.class)) {
            return clazz.cast(com_pelrofen_common_data_model_user_UserDataRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.user.UserData) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.RealmString.class)) {
            return clazz.cast(com_pelrofen_common_data_model_RealmStringRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.RealmString) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.pelrofen.common.data.model.comm.TelephoneEtablissementBean.class)) {
            // Each call gets a starting depth of 0, so callers only ever choose the limit,
            // maxDepth.
            return clazz.cast(com_pelrofen_common_data_model_comm_TelephoneEtablissementBeanRealmProxy.createDetachedCopy((com.pelrofen.common.data.model.comm.TelephoneEtablissementBean) realmObject, 0, maxDepth, cache));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always returns true, the same constant on every call, regardless of which model class is
     * involved.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
