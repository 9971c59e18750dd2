/*
 * Builds the bond screen's object graph at fragment scope. Bluetooth and location permission state
 * use cases, both built on the app store, feed a ScanConditionUseCase. The bond device use case
 * and the presenter both receive that ScanConditionUseCase. The view passed to the constructor
 * goes straight into the presenter. Within one scoped component each provider's result is reused,
 * so the presenter and the bond use case share the same ScanConditionUseCase instance.
 */
package com.drararo.helios.feature.bond

import com.drararo.helios.common.dagger.FragmentScope
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.domain.BluetoothStateUseCase
import com.drararo.helios.domain.BondDeviceUseCase
import com.drararo.helios.domain.LocationPermissionStateUseCase
import com.drararo.helios.domain.ScanConditionUseCase
import com.drararo.helios.domain.model.dataServiceUUID
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.DeviceFilter
import com.mitaria.beckon.ScannerSetting
import dagger.Module
import dagger.Provides
import no.nordicsemi.android.support.v18.scanner.ScanSettings

@Module
class BondModule(
  private val view: BondView
) {
  @Provides
  @FragmentScope
  fun provideBluetoothUseCase(
    appStore: Store<AppState, DrararoAction>
  ) = BluetoothStateUseCase(appStore)

  @Provides
  @FragmentScope
  fun provideLocationPermissionUseCase(
    appStore: Store<AppState, DrararoAction>
  ) = LocationPermissionStateUseCase(appStore)

  @Provides
  @FragmentScope
  fun provideScanConditionUseCase(
    bluetoothStateUseCase: BluetoothStateUseCase,
    locationPermissionStateUseCase: LocationPermissionStateUseCase
  ) = ScanConditionUseCase(bluetoothStateUseCase, locationPermissionStateUseCase)

  @Provides
  @FragmentScope
  fun provideBondUseCase(
    beckonClient: BeckonClient,
    scanConditionUseCase: ScanConditionUseCase
  ): BondDeviceUseCase = BondDeviceUseCase(beckonClient, scanConditionUseCase)

  @Provides
  @FragmentScope
  fun providePresenter(
    rxSchedulers: RxSchedulers,
    scanConditionUseCase: ScanConditionUseCase,
    bondUseCase: BondDeviceUseCase
  ) = BondPresenter(view, rxSchedulers, scanConditionUseCase, bondUseCase)

  @Provides
  @FragmentScope
  fun provideSetting(): ScannerSetting {
    // Low-latency mode with hardware filtering and batching turned off delivers results one at a
    // time and applies the filters in software. setLegacy(false) also lets non-legacy
    // advertisements through on devices that support them.
    val settings = ScanSettings.Builder()
      .setLegacy(false)
      .setUseHardwareFilteringIfSupported(false)
      .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
      .setUseHardwareBatchingIfSupported(false)
      .build()
    // Only devices that advertise dataServiceUUID pass this filter.
    val filters = listOf(DeviceFilter(serviceUuid = dataServiceUUID))
    return ScannerSetting(settings, filters, useCache = true)
  }
}
