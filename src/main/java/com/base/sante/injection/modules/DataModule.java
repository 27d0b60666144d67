package com.base.sante.injection.modules;

import com.base.sante.data.local.resteacharge.RealmResteAChargeRepo;
import com.base.sante.data.local.resteacharge.ResteAChargeRepo;

import dagger.Binds;
import dagger.Module;

/**
 * Module which provides all required dependencies about the data.
 */

@Module
public abstract class DataModule {
    /**
     * Requests for the repository interface receive the Realm-backed implementation.
     */
    @Binds
    abstract ResteAChargeRepo bindResteAChargeRepo(RealmResteAChargeRepo resteAChargeRepo);
}
