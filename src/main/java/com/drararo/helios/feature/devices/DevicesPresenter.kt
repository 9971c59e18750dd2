/*
 * Combines the view's user events, the device list stream and the Bluetooth state stream into one
 * stream of async device-screen state. Navigation events call the matching method on the view, and
 * connect events start a reconnect; neither changes the state. Device lists and Bluetooth states
 * become Update values that scan folds into DevicesViewState. The result is wrapped by
 * toAsyncState, delivered on the UI scheduler and shared by replay(1).autoConnect until dispose
 * ends it.
 */
package com.drararo.helios.feature.devices

import arrow.core.Either
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.common.model.toAsyncState
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.domain.BluetoothStateUseCase
import com.drararo.helios.domain.FetchUIDevicesUseCase
import com.drararo.helios.domain.ReconnectSavedDeviceUseCase
import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.UIDeviceError
import com.drararo.helios.domain.UIReconnectState
import com.mitaria.beckon.BluetoothState
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DevicesPresenter constructor(
    private val rxSchedulers: RxSchedulers,
    private val view: DevicesView,
    private val useCase: FetchUIDevicesUseCase,
    private val bluetoothStateUseCase: BluetoothStateUseCase,
    private val reconnectSavedDeviceUseCase: ReconnectSavedDeviceUseCase
) {

    /**
     * Seed for scan, emitted before any update arrives: an empty device list and UNKNOWN Bluetooth
     * state.
     */
    private val initialViewState = DevicesViewState(listOf(), BluetoothState.UNKNOWN)

    /**
     * Each subclass carries one slice of state, so scan can replace that slice and keep the rest.
     */
    private sealed class Update {
        data class Reconnect(val reconnectState: UIReconnectState) : Update()
        data class UIDevices(val stateList: List<Either<UIDeviceError, UIDevice>>) : Update()
        data class Bluetooth(val bluetoothState: BluetoothState) : Update()
    }

    /**
     * Navigation calls run as side effects inside flatMap, on whatever thread delivers the view's
     * events, and return empty so nothing reaches scan.
     */
    private val eventProcessor = ObservableTransformer<DevicesEvent, Update> { events ->
        events.flatMap { event ->
            when (event) {
                is DevicesEvent.OnDeviceEdit -> {
                    view.navigateToDevice(event.id)
                    Observable.empty<Update>()
                }
                is DevicesEvent.OnConnectionHelp -> {
                    view.navigateToConnectionHelp()
                    Observable.empty<Update>()
                }
                is DevicesEvent.OnUpdateDevice -> {
                    view.navigateToDfu(event.id)
                    Observable.empty<Update>()
                }
                // Reconnect results do not produce view state updates
                is DevicesEvent.OnConnectDevice -> reconnectSavedDeviceUseCase.execute(event.id)
                    .toObservable()
                    .flatMap { Observable.empty<Update>() }
                    .doOnNext { Timber.d("Update: $it") }
                is DevicesEvent.OnBondDevice -> {
                    view.navigateToBond(event.id)
                    Observable.empty<Update>()
                }
            }
        }
    }

    /**
     * Built lazily so the chain exists once. replay(1).autoConnect() shares one upstream
     * subscription, which the first subscriber starts and [dispose] ends, and gives later
     * subscribers the latest state, for example after the view is recreated.
     */
    val states: Observable<AsyncState<DevicesViewState>> by lazy { states() }

    /**
     * Set by the autoConnect callback when the first subscriber connects; it stays null before
     * then, so dispose has no effect until states is subscribed.
     */
    private var connection: Disposable? = null

    /** Ends the shared upstream subscription, once the view is gone for good. */
    fun dispose() {
        connection?.dispose()
    }

    /**
     * An error from any merged source ends the merged stream. distinctUntilChanged drops a device
     * list equal to the previous one, so scan does not emit a repeated state for it.
     */
    private fun states() =
        Observable
            .merge(
                view.events().compose(eventProcessor),
                useCase.execute().distinctUntilChanged()
                    .map { Update.UIDevices(it) },
                bluetoothStateUseCase.invoke()
                    .map { Update.Bluetooth(it) }
            )
            .scan(initialViewState) { viewState, update ->
                when (update) {
                    is Update.UIDevices ->
                        viewState.copy(items = update.stateList)
                    is Update.Bluetooth ->
                        viewState.copy(bluetoothState = update.bluetoothState)
                    is Update.Reconnect ->
                        viewState
                }
            }
            .doOnError {
                // Logs before toAsyncState sees the error.
                it.printStackTrace()
                Timber.d(it)
            }
            .compose(toAsyncState())
            .observeOn(rxSchedulers.androidUI())
            .replay(1)
            .autoConnect(1) { connection = it }
}
