/*
 * Turns the device detail screen's inputs into one stream of DeviceDetailViewState. View events
 * pass through actionProcessor, which runs the remove or update use case and wraps its progress as
 * a DeviceDetailResult. Fetch results for the id are merged in, and scan folds every result into
 * the previous state. Reading states builds the stream once and shares it; dispose ends the
 * upstream work.
 */
package com.drararo.helios.feature.devicedetail

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.common.model.toAsyncState
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.domain.FetchDeviceUseCase
import com.drararo.helios.domain.RemoveSeatUseCase
import com.drararo.helios.domain.UpdateSeatUseCase
import com.drararo.helios.domain.model.HeliosException
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import timber.log.Timber

class DeviceDetailPresenter(
    private val rxSchedulers: RxSchedulers,
    private val view: DeviceDetailView,
    private val fetchDeviceUseCase: FetchDeviceUseCase,
    private val updateSeatUseCase: UpdateSeatUseCase,
    private val removeSeatUseCase: RemoveSeatUseCase,
    private val id: String
) {

    /**
     * Every SeatModel constant is offered, and all three async fields start NotStarted, so the
     * first state emitted has no seat yet.
     */
    private val initialState: DeviceDetailViewState = DeviceDetailViewState(
        models = SeatModel.values().toList(),
        seat = AsyncState.NotStarted,
        removeState = AsyncState.NotStarted,
        saveState = AsyncState.NotStarted
    )

    /**
     * Because of lazy, every reader gets the same shared Observable, so the fetch and event
     * subscriptions are built only once per presenter.
     */
    val states: Observable<DeviceDetailViewState> by lazy { states() }

    /**
     * Set by the autoConnect callback when the first subscriber arrives; while it is still null,
     * dispose does nothing.
     */
    private var connection: Disposable? = null

    /** Ends the shared upstream subscription, once the view is gone for good. */
    fun dispose() {
        connection?.dispose()
    }

    /**
     * Because of flatMap, each event's work runs alongside the others, so results from two quick
     * Saves can interleave in the order they arrive.
     */
    private val actionProcessor:
            ObservableTransformer<DeviceDetailEvent, DeviceDetailResult> =
        ObservableTransformer { events ->
            events.flatMap { event ->
                when (event) {
                    is DeviceDetailEvent.Remove -> processRemoveSeat(event).map { DeviceDetailResult.RemoveSeatResult(it) }
                    is DeviceDetailEvent.Save -> processUpdateSeat(event).map { DeviceDetailResult.SaveSeatResult(it) }
                }
            }
        }

    private fun states(): Observable<DeviceDetailViewState> {
        val userActions = view.events()
            .compose(actionProcessor)
        // distinctUntilChanged drops a SeatResult equal to the one before it, so re-emitting the
        // same device causes no new state.
        val seatResults = fetchDeviceUseCase.execute(id)
            .map { result -> DeviceDetailResult.SeatResult(result) }
            .distinctUntilChanged()

        // scan emits initialState before any result arrives. replay(1) with autoConnect hands the
        // latest state to late subscribers and connects on the first subscriber. The upstream
        // streams stay subscribed after all readers leave, until dispose.
        return Observable.merge(
            userActions,
            seatResults.doOnNext { Timber.d("Seat: ${it.seat}") }
        )
            .scan(initialState) { previousViewState, result ->
                Timber.d("New result: $result")
                // Each branch replaces only its own field; for example, a SaveSeatResult(Failure)
                // keeps the current seat and removeState unchanged.
                when (result) {
                    is DeviceDetailResult.SeatResult -> {
                        // A Left error is wrapped in HeliosException so that Failure carries an
                        // exception.
                        when (val seat = result.seat) {
                            is Either.Right -> previousViewState.copy(seat = AsyncState.Success(seat.b))
                            is Either.Left -> previousViewState.copy(seat = AsyncState.Failure(HeliosException(seat.a)))
                        }
                    }
                    is DeviceDetailResult.RemoveSeatResult ->
                        previousViewState.copy(removeState = result.removeState)
                    is DeviceDetailResult.SaveSeatResult ->
                        previousViewState.copy(saveState = result.saving)
                }
            }
            .observeOn(rxSchedulers.androidUI())
            .replay(1)
            .autoConnect(1) { connection = it }
    }

    internal  fun processRemoveSeat(event: DeviceDetailEvent.Remove): Observable<AsyncState<Unit>> {
        return removeSeatUseCase.execute(event.device)
            .compose(toAsyncState())
    }

    internal fun processUpdateSeat(event: DeviceDetailEvent.Save): Observable<AsyncState<Unit>> {
        return when (val validateResult = validateUpdateEvent(event)) {
            is Either.Right -> {
                updateSeatUseCase.execute(validateResult.b)
                    .compose(toAsyncState())
            }
            is Either.Left -> {
                // A failed validation never calls the use case; it emits one Failure holding the
                // ValidateException and then completes.
                Observable.just(AsyncState.Failure(validateResult.a))
            }
        }

    }

    /**
     * Only the name is checked: a blank name such as "   " gives NoSeatName, while macAddress and
     * model pass through unchecked.
     */
    private fun validateUpdateEvent(event: DeviceDetailEvent.Save):
            Either<ValidateException, DrararoDevice> {
        return when {
            event.name.isBlank() -> {
                ValidateException.NoSeatName.left()
            }
            else -> {
                DrararoDevice(
                    macAddress = event.macAddress,
                    name = event.name,
                    model = event.model
                ).right()
            }
        }
    }
}
