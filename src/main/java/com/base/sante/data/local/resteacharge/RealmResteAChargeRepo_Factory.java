/*
 * Supplies RealmResteAChargeRepo instances to the injection graph from a Realm provider held since
 * construction. get(), provideInstance and newRealmResteAChargeRepo each construct a new
 * repository with no caching, and create builds the factory itself.
 */
package com.base.sante.data.local.resteacharge;

import dagger.internal.Factory;

import io.realm.Realm;

import javax.inject.Provider;

public final class RealmResteAChargeRepo_Factory implements Factory<RealmResteAChargeRepo> {
  private final Provider<Realm> realmProvider;

  public RealmResteAChargeRepo_Factory(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  @Override
  public RealmResteAChargeRepo get() {
    return provideInstance(realmProvider);
  }

  public static RealmResteAChargeRepo provideInstance(Provider<Realm> realmProvider) {
    return new RealmResteAChargeRepo(realmProvider);
  }

  public static RealmResteAChargeRepo_Factory create(Provider<Realm> realmProvider) {
    return new RealmResteAChargeRepo_Factory(realmProvider);
  }

  public static RealmResteAChargeRepo newRealmResteAChargeRepo(Provider<Realm> realmProvider) {
    return new RealmResteAChargeRepo(realmProvider);
  }
}
