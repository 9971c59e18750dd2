/*
 * Supplies the logging trees, the Initializer and the Configuration that AppComponent uses.
 */
package com.drararo.helios.app.config

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import timber.log.Timber

/**
 * Configures properties for release build type
 */
@Module
class SupportModule {

    /**
     * Because this list is empty, MainInitializer plants no Timber trees, so Timber log calls
     * produce no output.
     */
    @Provides
    @Singleton
    internal fun provideTimbers(): List<Timber.Tree> {
        return emptyList()
    }

    /**
     * Dagger passes in the list from provideTimbers and the Configuration from
     * provideConfiguration.
     */
    @Provides
    @Singleton
    internal fun provideInitializer(application: Application, forest: List<Timber.Tree>, configuration: Configuration): Initializer {
        return ReleaseInitializer(application, forest, configuration)
    }

    @Provides
    @Singleton
    internal fun provideConfiguration(): Configuration {
        return ReleaseConfiguration()
    }
}
