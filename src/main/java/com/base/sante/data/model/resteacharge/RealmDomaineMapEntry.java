/*
 * Pairs a String key with a Domaine value in a Realm object, so keyed Domaine data can be stored
 * and parceled. The accessors only read and assign the two public fields.
 */
package com.base.sante.data.model.resteacharge;

import io.realm.RealmObject;
import io.realm.com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import org.parceler.Parcel;

/**
 * A key and value pair stored as a Realm object, with a Domaine as the value.
 */
@Parcel(value = Parcel.Serialization.FIELD,
		analyze = {RealmDomaineMapEntry.class}
)
public class RealmDomaineMapEntry extends RealmObject
		implements com_base_sante_data_model_resteacharge_RealmDomaineMapEntryRealmProxyInterface {

	public Domaine value;
	public String key;

	// Only proxy subclasses get a Realm object context injected; a plain instance, such as one the
	// parcel reader creates, skips it.
	public RealmDomaineMapEntry() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public String realmGet$key() {
		return key;
	}

	@Override
	public Domaine realmGet$value() {
		return value;
	}

	@Override
	public void realmSet$key(String key) {
		this.key = key;
	}

	@Override
	public void realmSet$value(Domaine value) {
		this.value = value;
	}
}
