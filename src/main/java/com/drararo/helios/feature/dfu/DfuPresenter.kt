/*
 * Merges view events and Bluetooth state changes into one stream of DfuViewState for the view to
 * render. Each start or retry event runs a firmware update for the device id.
 */
package com.drararo.helios.feature.dfu

import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.domain.BluetoothStateUseCase
import com.drararo.helios.domain.DfuUseCase
import com.drararo.helios.service.dfu.DfuState
import com.mitaria.beckon.BluetoothState
import io.reactivex.Observable

class DfuPresenter(
    private val rxSchedulers: RxSchedulers,
    private val view: DfuView,
    private val id: String,
    private val dfuUseCase: DfuUseCase,
    private val bluetoothStateUseCase: BluetoothStateUseCase
) {
    private val initialViewState = DfuViewState(DfuState.Connecting, BluetoothState.UNKNOWN)

    /**
     * lazy keeps one shared stream for every subscriber.
     */
    val states: Observable<DfuViewState> by lazy { states() }

    /**
     * scan starts from initialViewState, and any DFU update hides the start screen.
     * replay(1).autoConnect subscribes upstream on the first subscriber and gives later
     * subscribers the latest state.
     */
    private fun states(): Observable<DfuViewState> = Observable.merge<Update>(
        view.events()
            .flatMap { event ->
                when (event) {
                    is DfuEvent.StartDfu, DfuEvent.RetryDfu -> dfuUseCase.execute(id).map { Update.Dfu(it) }
                }
            },
        bluetoothStateUseCase().map { Update.Bluetooth(it) }
    )
        .scan(initialViewState) { viewState, update ->
            when (update) {
                is Update.Dfu -> viewState.copy(dfuState = update.dfuState, showStartScreen = false)
                is Update.Bluetooth -> viewState.copy(bluetoothState = update.bluetoothState)
            }
        }
        .observeOn(rxSchedulers.androidUI())
        .replay(1)
        .autoConnect()
}
