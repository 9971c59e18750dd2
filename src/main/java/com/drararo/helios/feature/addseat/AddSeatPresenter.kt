/*
 * Turns the view's event stream into a stream of screen states. Each AddSeat event is validated. A
 * valid event goes to the use case, whose progress becomes an AddResultSave, while a failed check
 * becomes an AddResultSave holding a Failure. These results are merged with a one-time list of
 * every SeatModel, and scan folds each result into the previous AddSeatViewState, starting from an
 * empty model list and NotStarted.
 */
package com.drararo.helios.feature.addseat

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.common.model.AsyncState.Failure
import com.drararo.helios.common.model.AsyncState.NotStarted
import com.drararo.helios.common.model.toAsyncState
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.domain.AddSeatUseCase
import com.drararo.helios.feature.addseat.AddSeatEvent.AddSeat
import com.drararo.helios.feature.addseat.AddSeatResult.AddResultSave
import com.drararo.helios.feature.addseat.AddSeatResult.AddSeatData
import com.drararo.helios.feature.addseat.ValidateException.NoSeatModelSelected
import com.drararo.helios.feature.addseat.ValidateException.NoSeatName
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import timber.log.Timber

class AddSeatPresenter(
    private val rxSchedulers: RxSchedulers,
    private val view: AddSeatView,
    private val addSeatUseCase: AddSeatUseCase
) {

    private val seatModels: Observable<List<SeatModel>> = Observable.just(SeatModel.values().toList())

    private val initialState = AddSeatViewState(emptyList(), NotStarted)

    /**
     * flatMap lets several saves run at once, so their results may interleave.
     */
    private val actionProcessor = ObservableTransformer<AddSeatEvent, AddSeatResult> { events ->
        events.flatMap { event ->
            when (event) {
                is AddSeat -> processAddSeat(event)
                    .map { AddResultSave(it) }
            }
        }
    }

    /**
     * Events that fail validation never reach the use case and produce a single Failure emission.
     */
    internal fun processAddSeat(event: AddSeat): Observable<AsyncState<Unit>> =
        when (val validation = validateAddEvent(event)) {
            is Either.Right ->
                addSeatUseCase.execute(validation.b)
                    .compose(toAsyncState())
            is Either.Left ->
                Observable.just(Failure(validation.a))
        }

    /**
     * The name is checked first, so name "  " with model null yields NoSeatName.
     */
    private fun validateAddEvent(event: AddSeat): Either<ValidateException, DrararoDevice> =
        when {
            event.name.isBlank() -> NoSeatName.left()
            event.model == null -> NoSeatModelSelected.left()
            else -> DrararoDevice(macAddress = event.macAddress, name = event.name, model = event.model).right()
        }

    /**
     * scan emits initialState before any result, and the model list follows as soon as the merged
     * just() is subscribed.
     */
    fun states(): Observable<AddSeatViewState> =
        view.events()
            .doOnNext { Timber.d("ViewEvent: $it") }
            .compose(actionProcessor)
            .mergeWith(seatModels.map { AddSeatData(it) })
            .scan(initialState) { oldState, result ->
                Timber.d("New result: $result")
                when (result) {
                    is AddResultSave -> {
                        Timber.d("  Saving: ${result.saving}")
                        oldState.copy(saving = result.saving)
                    }
                    is AddSeatData ->
                        oldState.copy(models = result.models)
                }

            }
            .observeOn(rxSchedulers.androidUI())
}
