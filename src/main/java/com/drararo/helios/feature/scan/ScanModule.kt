/*
 * Dagger module that builds the scan screen's objects. The app store feeds the Bluetooth and
 * location-permission state use cases, and these combine into ScanConditionUseCase. That use case
 * plus the BeckonClient make ScanDeviceUseCase, and both go into ScanPresenter together with the
 * view and the scanner settings. Every provider is @FragmentScope, so within one scoped component
 * each object is created once and shared; the presenter and ScanDeviceUseCase therefore receive
 * the same ScanConditionUseCase instance.
 */
package com.drararo.helios.feature.scan

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.domain.BluetoothStateUseCase
import com.drararo.helios.domain.LocationPermissionStateUseCase
import com.drararo.helios.domain.ScanConditionUseCase
import com.drararo.helios.domain.ScanDeviceUseCase
import com.drararo.helios.domain.model.dataServiceUUID
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.DeviceFilter
import com.mitaria.beckon.ScannerSetting
import dagger.Module
import dagger.Provides
import no.nordicsemi.android.support.v18.scanner.ScanSettings

/**
 * The view is fixed at construction, so each ScanView needs its own module instance.
 */
@Module
class ScanModule(private val view: ScanView) {
    @FragmentScope
    @Provides
    fun provideBluetoothUseCase(appStore: Store<AppState, DrararoAction>): BluetoothStateUseCase =
        BluetoothStateUseCase(appStore)

    @FragmentScope
    @Provides
    fun provideLocationPermissionUseCase(appStore: Store<AppState, DrararoAction>): LocationPermissionStateUseCase =
        LocationPermissionStateUseCase(appStore)

    @FragmentScope
    @Provides
    fun provideScanConditionUseCase(
        bluetoothStateUseCase: BluetoothStateUseCase,
        locationPermissionStateUseCase: LocationPermissionStateUseCase
    ): ScanConditionUseCase = ScanConditionUseCase(bluetoothStateUseCase, locationPermissionStateUseCase)

    @FragmentScope
    @Provides
    fun provideScanUseCase(
        beckonClient: BeckonClient,
        scanConditionUseCase: ScanConditionUseCase
    ): ScanDeviceUseCase = ScanDeviceUseCase(beckonClient, scanConditionUseCase)

    @FragmentScope
    @Provides
    fun providePresenter(
        rxSchedulers: RxSchedulers,
        scannerSetting: ScannerSetting,
        scanConditionUseCase: ScanConditionUseCase,
        scanUseCase: ScanDeviceUseCase
    ): ScanPresenter = ScanPresenter(
        view,
        rxSchedulers,
        scannerSetting,
        scanConditionUseCase,
        scanUseCase
    )

    /**
     * Scans in low-latency mode and allows extended (non-legacy) advertising, with hardware
     * filtering and batching turned off so results are not held back in batches. Only devices
     * advertising dataServiceUUID match the single DeviceFilter.
     */
    @FragmentScope
    @Provides
    fun provideSetting(): ScannerSetting {
        return ScannerSetting(
            androidSetting = ScanSettings.Builder()
                .setLegacy(false)
                .setUseHardwareFilteringIfSupported(false)
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setUseHardwareBatchingIfSupported(false)
                .build(),
            scanFilters = listOf(
                DeviceFilter(
                    serviceUuid =  dataServiceUUID
                )
            ),
            isDebug = true
        )
    }
}
