/*
 * Fills MessageWriteFragment's Realm field. injectMembers asks the provider for a Realm on each
 * call and passes it to the static injectRealm, which writes the package-private field directly.
 */
package com.pelrofen.common.fragments;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

public final class MessageWriteFragment_MembersInjector
    implements MembersInjector<MessageWriteFragment> {
  private final Provider<Realm> realmProvider;

  public MessageWriteFragment_MembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<MessageWriteFragment> create(Provider<Realm> realmProvider) {
    return new MessageWriteFragment_MembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(MessageWriteFragment instance) {
    injectRealm(instance, realmProvider.get());
  }

  public static void injectRealm(MessageWriteFragment instance, Realm realm) {
    instance.realm = realm;
  }
}
