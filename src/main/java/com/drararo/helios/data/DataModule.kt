/*
 * Dagger module that builds the data layer as singletons: one private SharedPreferences file is
 * wrapped once in RxSharedPreferences, and that single wrapper backs both the device repository
 * and the app preferences, while the store comes from createStore.
 */
package com.drararo.helios.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.lenguyenthanh.redux.Store
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
open class DataModule {
    @Provides
    @Singleton
    internal fun provideSharedPreferences(application: Application): SharedPreferences =
        application.getSharedPreferences("com.drararo.helio.data.shared.preferences", Context.MODE_PRIVATE)

    @Provides
    @Singleton
    internal fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Provides
    @Singleton
    internal fun provideAppStore(): Store<AppState, DrararoAction> {
        return createStore()
    }

    /**
     * Open, unlike the other providers, so a subclass of this module can return a different
     * repository implementation; the rest are internal and final.
     */
    @Singleton
    @Provides
    open fun provideDrararoDeviceRepository(rxSharedPreferences: RxSharedPreferences): DrararoDeviceRepository {
        return DrararoDeviceRepositoryImpl(rxSharedPreferences)
    }

    @Provides
    @Singleton
    internal fun provideAppPreferences(rxSharedPreferences: RxSharedPreferences): AppPreferences {
        return AppPreferencesImpl(rxSharedPreferences)
    }

}
