/*
 * Turns repository and device-state streams into one stream of user-facing notifications. Whenever
 * the device list changes, execute switches to a fresh merge of three sources: per-device
 * seat-time and temperature warnings, per-device connection and abandonment events built by a scan
 * over each device's state, and a status notification carrying the number of connected devices.
 * Warnings are throttled, so a level that stays non-Ok re-fires at most once per window.
 * resourceUri is a separate helper that builds a resource URI.
 */
package com.drararo.helios.service

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.domain.FetchDeviceStateUseCase
import com.drararo.helios.domain.FetchUIDevicesUseCase
import com.drararo.helios.domain.SeatTimeLevel
import com.drararo.helios.domain.SeatTimeResult
import com.drararo.helios.domain.SeatTimeUseCase
import com.drararo.helios.domain.TemperatureLevel
import com.drararo.helios.domain.TemperatureResult
import com.drararo.helios.domain.TemperatureWarningUseCase
import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.UIDeviceError
import com.drararo.helios.domain.model.DRARARO_TEMPERATURE_TIME_THRESHOLD
import com.drararo.helios.domain.model.DrararoDeviceState
import com.drararo.helios.domain.model.types.SeatedState
import com.mitaria.beckon.ConnectionState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber
import java.util.concurrent.TimeUnit

class DevicesNotificationController(
    private val drararoDeviceRepository: DrararoDeviceRepository,
    private val fetchDeviceStateUseCase: FetchDeviceStateUseCase,
    private val temperatureWarningUseCase: TemperatureWarningUseCase,
    private val seatTimeUseCase: SeatTimeUseCase,
    private val fetchUIDevicesUseCase: FetchUIDevicesUseCase,
    private val schedulers: RxSchedulers
) {
    /**
     * switchMap disposes the previous per-device subscriptions on every new list, so throttle
     * windows and scan state restart. For example, adding a second device resets the first
     * device's scan, and its next state only seeds the diff without producing a notification.
     */
    fun execute(): Observable<Notification> =
        drararoDeviceRepository.devices().switchMap { devices ->
            Observable.merge(
                devicesNotifications(devices),
                connectDevicesNotification(devices),
                generateServiceNotification(
                    fetchUIDevicesUseCase.execute()
                        .map(this::connectedDevices)
                        .distinctUntilChanged()
                )
            )
        }

    /**
     * Seat-time throttling uses the threshold of the device's user type, in milliseconds.
     * Temperature uses a shared constant in minutes.
     */
    private fun notification(drararoDevice: DrararoDevice): Observable<Notification> {
        return Observable.merge(
            generateSeatTimeNotification(
                seatTimeUseCase.execute(drararoDevice),
                drararoDevice.model.userType.seatedTimeThresholdMillis
            ),
            generateTemperatureNotification(temperatureWarningUseCase.execute(drararoDevice))
        )
    }

    /**
     * Ok results are dropped before throttling, so returning to Ok emits nothing and does not
     * reset the window. The first warning passes at once, and further warnings inside the window
     * collapse to the latest one at its end.
     */
    private fun generateTemperatureNotification(stream: Observable<TemperatureResult>): Observable<Notification> =
        stream
            .filter { it.level != TemperatureLevel.Ok }
            .throttleLatest(DRARARO_TEMPERATURE_TIME_THRESHOLD, TimeUnit.MINUTES, schedulers.computation())
            .map(TemperatureResult::toNotification)

    /**
     * Same shape as the temperature stream, with a per-device window given in milliseconds.
     */
    private fun generateSeatTimeNotification(
        stream: Observable<SeatTimeResult>,
        throttleTimeout: Long
    ): Observable<Notification> =
        stream
            .filter { it.level != SeatTimeLevel.Ok }
            .throttleLatest(throttleTimeout, TimeUnit.MILLISECONDS, schedulers.computation())
            .map(SeatTimeResult::toNotification)
            .doOnNext { notification -> println("Seat time Notification generated $notification") }

    /**
     * A notification is emitted only when the count changes. For example, counts 1, 1, 2 yield
     * Service(1) and then Service(2).
     */
    private fun generateServiceNotification(stream: Observable<Int>): Observable<Notification> =
        stream
            .distinctUntilChanged()
            .map { numConnectedDevices ->
                Notification.Service(numConnectedDevices)
            }

    /**
     * Accumulator for the connection scan. It holds the last state seen, the notification produced
     * by this step (None for nothing), and whether a Connection notice was already shown for the
     * current seated, connected period.
     */
    data class ConnectDeviceDiff(
        val previousDeviceState: Option<DrararoDeviceState>,
        val result: Option<Notification>,
        val shownSeatedAndConnected: Boolean = false
    )

    // Abandonment when a seated, connected device disconnects; a single connection notice per seated session.
    private val checkConnectionDevice: BiFunction<ConnectDeviceDiff, DrararoDeviceState, ConnectDeviceDiff> =
        BiFunction { diff: ConnectDeviceDiff, deviceState: DrararoDeviceState ->
            when (val previousDeviceState = diff.previousDeviceState) {
                is None -> {
                    // The first state only seeds the accumulator and never yields a notification,
                    // even if the device is already seated and connected.
                    ConnectDeviceDiff(Some(deviceState), None)
                }
                is Some -> {
                    // This check runs before the Connection check. The new diff takes the default
                    // false flag, so reconnecting while seated shows Connection again.
                    if (previousDeviceState.t.state.seatedState is SeatedState.Seated && previousDeviceState.t.connectionState == ConnectionState.Connected && deviceState.connectionState == ConnectionState.NotConnected) {
                        ConnectDeviceDiff(
                            Some(deviceState),
                            Some(
                                Notification.Abandonment(
                                    deviceState.device.macAddress,
                                    deviceState.device.name
                                )
                            )
                        )
                    } else if (deviceState.connectionState == ConnectionState.Connected && deviceState.state.seatedState is SeatedState.Seated && !diff.shownSeatedAndConnected) {
                        // Setting the flag to true suppresses further Connection notices until a
                        // disconnect clears it.
                        ConnectDeviceDiff(
                            Some(deviceState),
                            Some(
                                Notification.Connection(
                                    deviceState.device.macAddress,
                                    deviceState.device.name
                                )
                            ),
                            true
                        )
                    } else if (deviceState.connectionState == ConnectionState.NotConnected) {
                        // Any other disconnect clears the flag.
                        ConnectDeviceDiff(Some(deviceState), None)
                    } else {
                        // The flag is carried forward even when the device becomes unseated while
                        // still connected. So sitting down again without a disconnect shows no new
                        // Connection notice.
                        ConnectDeviceDiff(
                            Some(deviceState),
                            None,
                            shownSeatedAndConnected = diff.shownSeatedAndConnected
                        )
                    }
                }
            }
        }

    /**
     * Left errors count as not connected. For example, [Right(Connected), Left,
     * Right(NotConnected)] gives 1.
     */
    internal fun connectedDevices(deviceStates: List<Either<UIDeviceError, UIDevice>>) =
        deviceStates.filter {
            when (it) {
                is Either.Right -> it.b.connectionState == ConnectionState.Connected
                else -> false
            }
        }.count()

    /**
     * With no devices this source completes at once, and the status stream in execute still emits.
     */
    private fun devicesNotifications(devices: List<DrararoDevice>): Observable<Notification> {
        return when {
            devices.isEmpty() -> Observable.empty()
            else -> Observable.mergeArray(
                *(devices.map {
                    notification(
                        it
                    )
                }).toTypedArray()
            )
        }
    }

    private fun connectDevicesNotification(devices: List<DrararoDevice>): Observable<Notification> {
        return when {
            devices.isEmpty() -> Observable.empty()
            else ->
                Observable.mergeArray(
                    *(devices.map {
                        connectNotification(it)
                    }).toTypedArray()
                )
        }
    }

    /**
     * Equal consecutive states and Left errors are dropped before the scan. The scan's seed
     * emission and every step without a result are filtered out, so the final map only sees
     * present values.
     */
    private fun connectNotification(drararoDevice: DrararoDevice): Observable<Notification> =
        fetchDeviceStateUseCase(drararoDevice).distinctUntilChanged()
            .filter { it is Either.Right }
            .map { (it as Either.Right).b }
            .doOnNext { state -> Timber.d("state $state") }
            .scan(ConnectDeviceDiff(None, None), checkConnectionDevice)
            .map { it.result }
            .filter { it.nonEmpty() }
            .map { it.orNull()!! }
}

fun Resources.resourceUri(resourceId: Int): Uri {
    return Uri.Builder()
        .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
        .authority(getResourcePackageName(resourceId))
        .appendPath(getResourceTypeName(resourceId))
        .appendPath(getResourceEntryName(resourceId))
        .build()
}
