/*
 * Lists the objects the app graph exposes to dependent components, on top of those inherited from
 * DataDependencies. AppComponent extends this interface, so Dagger generates each accessor from
 * the bindings in AppModule, DataModule and SupportModule.
 */
package com.drararo.helios.app

import android.app.Application
import android.content.res.Resources
import com.drararo.helios.app.config.Configuration
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DataDependencies
import com.drararo.helios.domain.FetchDeviceStateUseCase
import com.drararo.helios.domain.FetchDeviceUseCase
import com.drararo.helios.domain.FetchUIDevicesUseCase
import com.drararo.helios.domain.TemperatureWarningUseCase
import com.drararo.helios.service.DevicesNotificationController
import com.drararo.helios.service.dfu.DfuClient
import com.mitaria.beckon.BeckonClient

interface AppDependencies : DataDependencies {

  fun notificationController(): DevicesNotificationController

  fun rxSchedulers(): RxSchedulers

  fun application(): Application

  fun configuration(): Configuration

  fun resources(): Resources

  fun fetchDeviceStateUseCase(): FetchDeviceStateUseCase

  fun fetchDeviceUseCase(): FetchDeviceUseCase

  fun fetchUIDevicesUseCase(): FetchUIDevicesUseCase

  fun temperatureWarningUseCase(): TemperatureWarningUseCase

  /**
   * Singleton-scoped, so this is the same BeckonClient that the use cases built in AppModule
   * receive.
   */
  fun beckonClient(): BeckonClient

  fun dfuClient(): DfuClient
}
