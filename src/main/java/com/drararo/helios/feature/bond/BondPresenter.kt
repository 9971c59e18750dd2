/*
 * Turns scan conditions and the bond attempt into a stream of BondViewState for the view. The two
 * sources are merged, and the reducer folds each change into a state. Repeated states are then
 * dropped, and the rest are delivered on the Android UI scheduler. The stream is built once, on
 * the first access to states, and that is also when the view's MAC address is read and the bond
 * use case is called.
 */
package com.drararo.helios.feature.bond

import arrow.core.Either
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.domain.BondDeviceUseCase
import com.drararo.helios.domain.ScanConditionUseCase
import com.drararo.helios.domain.model.ScanCondition
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class BondPresenter(
  private val bondView: BondView,
  private val rxSchedulers: RxSchedulers,
  private val scanConditionUseCase: ScanConditionUseCase,
  private val bondDeviceUseCase: BondDeviceUseCase
) {
  private val initialViewState = BondViewState.NotStarted

  /**
   * The previous state is ignored, so each change alone decides the next state. For example,
   * ScanConditionChange(OK) gives Bonding, and a later BondResultChange("x") gives Found("x").
   */
  private val reducer = BiFunction<BondViewState, BondChange, BondViewState> { _, bondChange ->
    Timber.d("Reducer: $bondChange")
    when (bondChange) {
      is BondChange.BondResultChange -> BondViewState.Found(
        bondChange.macAddress
      )
      is BondChange.ScanConditionChange -> when (bondChange.condition) {
        ScanCondition.BLUETOOTH_OFF -> BondViewState.BluetoothOff
        ScanCondition.NO_LOCATION_PERMISSION -> BondViewState.NoLocationPermission
        ScanCondition.OK -> BondViewState.Bonding
      }
      is BondChange.BondError -> BondViewState.Error(
        bondChange.error
      )
    }
  }

  private fun states(): Observable<BondViewState> {
    // scan already emits its seed, so NotStarted arrives twice and distinctUntilChanged passes
    // only one. Found and Error are data classes compared by value, so an equal repeat of either
    // is also dropped.
    return Observable
      .merge(
        scanConditionChange(),
        bond()
      )
      .scan(initialViewState, reducer)
      .startWith(initialViewState)
      .doOnNext { Timber.d("ViewState: $it") }
      .distinctUntilChanged()
      .observeOn(rxSchedulers.androidUI())
  }

  private fun scanConditionChange(): Observable<BondChange.ScanConditionChange> {
    return scanConditionUseCase().map { BondChange.ScanConditionChange(it) }
  }

  fun bond(): Observable<BondChange> {
    // The address is read once, when bond() is called, not again for each subscription.
    val macAddress = bondView.macAddress()
    return bondDeviceUseCase.execute(macAddress)
      .map { either ->
        when (either) {
          is Either.Right -> BondChange.BondResultChange(either.b)
          is Either.Left -> BondChange.BondError(either.a)
        }
      }
  }

  /**
   * Because of lazy, every access returns the same stream, built from a single bond() call.
   */
  val states: Observable<BondViewState> by lazy { states() }

}
