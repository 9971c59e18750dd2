/*
 * Dagger bindings for the Android objects, schedulers, the device clients and the use-case chain.
 * Every binding is singleton-scoped, so each type is built once per AppComponent. A single
 * FetchDeviceStateUseCase feeds the temperature, seat-time and UI use cases and the notification
 * controller. DrararoDeviceRepository has no provider here, so Dagger resolves it elsewhere in the
 * component.
 */
package com.drararo.helios.app

import android.app.Application
import android.content.res.Resources
import com.drararo.helios.common.rx.AppRxSchedulers
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.FetchDeviceStateUseCase
import com.drararo.helios.domain.FetchDeviceUseCase
import com.drararo.helios.domain.FetchUIDeviceUseCase
import com.drararo.helios.domain.FetchUIDevicesUseCase
import com.drararo.helios.domain.SeatTimeUseCase
import com.drararo.helios.domain.TemperatureWarningUseCase
import com.drararo.helios.service.DevicesNotificationController
import com.drararo.helios.service.dfu.DfuClient
import com.drararo.helios.service.dfu.DfuClientImpl
import com.mitaria.beckon.BeckonClient
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The Application passed to the constructor is the root the other bindings are built from.
 */
@Module
open class AppModule(private val application: Application) {

    @Provides
    @Singleton
    fun providesApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun providesResource(): Resources {
        return application.resources
    }

    @Provides
    @Singleton
    fun providesRxSchedulers(): RxSchedulers = AppRxSchedulers()


    /**
     * Open, like providesDfuClient, so a subclass module can return a different client while the
     * use cases stay unchanged.
     */
    @Provides
    @Singleton
    open fun providesBeckonClient(): BeckonClient {
        return BeckonClient.create(application)
    }

    @Provides
    @Singleton
    open fun providesDfuClient(): DfuClient {
        return DfuClientImpl(application)
    }

    /**
     * Root of the use-case chain; each use case below depends on this single instance.
     */
    @Provides
    @Singleton
    fun providesFetchDeviceStateUseCase(beckonClient: BeckonClient): FetchDeviceStateUseCase {
        return FetchDeviceStateUseCase(beckonClient)
    }

    @Provides
    @Singleton
    fun providesFetchDeviceUseCase(
        deviceRepository: DrararoDeviceRepository,
        beckonClient: BeckonClient
    ): FetchDeviceUseCase {
        return FetchDeviceUseCase(deviceRepository, beckonClient)
    }

    /**
     * Not exposed in AppDependencies, so it is used only inside the graph, as the per-device step
     * for FetchUIDevicesUseCase.
     */
    @Provides
    @Singleton
    fun providesFetchUIDeviceUseCase(
        fetchDeviceStateUseCase: FetchDeviceStateUseCase,
        temperatureWarningUseCase: TemperatureWarningUseCase,
        seatTimeUseCase: SeatTimeUseCase
    ): FetchUIDeviceUseCase {
        return FetchUIDeviceUseCase(fetchDeviceStateUseCase, temperatureWarningUseCase, seatTimeUseCase)
    }

    @Provides
    @Singleton
    fun providesFetchUIDevicesUseCase(
        deviceRepository: DrararoDeviceRepository,
        fetchUIDeviceUseCase: FetchUIDeviceUseCase
    ): FetchUIDevicesUseCase {
        return FetchUIDevicesUseCase(deviceRepository, fetchUIDeviceUseCase)
    }

    @Provides
    @Singleton
    fun providesTemperatureWarningUseCase(
        fetchDeviceStateUseCase: FetchDeviceStateUseCase
    ): TemperatureWarningUseCase {
        return TemperatureWarningUseCase(fetchDeviceStateUseCase)
    }

    /**
     * SeatTimeUseCase has no accessor in AppDependencies; only FetchUIDeviceUseCase and the
     * notification controller receive it.
     */
    @Provides
    @Singleton
    fun provideSeatTimeUseCase(
        fetchDeviceStateUseCase: FetchDeviceStateUseCase
    ): SeatTimeUseCase {
        return SeatTimeUseCase(fetchDeviceStateUseCase)
    }

    /**
     * The controller gets the same singleton use-case instances as the UI path, so both read
     * device state from one FetchDeviceStateUseCase.
     */
    @Provides
    @Singleton
    fun providesNotificationController(
        deviceRepository: DrararoDeviceRepository,
        fetchDeviceStateUseCase: FetchDeviceStateUseCase,
        temperatureWarningUseCase: TemperatureWarningUseCase,
        seatTimeUseCase: SeatTimeUseCase,
        fetchUIDevicesUseCase: FetchUIDevicesUseCase,
        rxSchedulers: RxSchedulers
    ): DevicesNotificationController {
        return DevicesNotificationController(
            deviceRepository,
            fetchDeviceStateUseCase,
            temperatureWarningUseCase,
            seatTimeUseCase,
            fetchUIDevicesUseCase,
            rxSchedulers
        )
    }
}
