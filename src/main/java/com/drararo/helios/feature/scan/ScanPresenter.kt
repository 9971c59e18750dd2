/*
 * Turns scan-readiness conditions and device-scan results into a stream of ScanViewState for the
 * scan screen. Condition updates and found-or-failed scan results are each mapped to a ScanChange,
 * then merged. The reducer folds them into view states, which are deduplicated and delivered on
 * the Android UI scheduler.
 */
package com.drararo.helios.feature.scan

import com.drararo.helios.common.extension.toUuid
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.domain.ScanConditionUseCase
import com.drararo.helios.domain.ScanDeviceUseCase
import com.drararo.helios.domain.model.ScanCondition
import com.drararo.helios.domain.model.batteryLevelUuid
import com.drararo.helios.domain.model.batteryServiceUUID
import com.drararo.helios.domain.model.dataServiceUUID
import com.drararo.helios.domain.model.deviceInfoServiceUUID
import com.drararo.helios.domain.model.firmwareVersionUuid
import com.drararo.helios.domain.model.seatUuId
import com.drararo.helios.domain.model.temperatureUuid
import com.drararo.helios.domain.model.timeInSeatUuId
import com.mitaria.beckon.Characteristic
import com.mitaria.beckon.Descriptor
import com.mitaria.beckon.Property
import com.mitaria.beckon.Requirement
import com.mitaria.beckon.ScannerSetting
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

class ScanPresenter(
    private val scanView: ScanView,
    private val rxSchedulers: RxSchedulers,
    private val scannerSetting: ScannerSetting,
    private val scanConditionUseCase: ScanConditionUseCase,
    private val scanDeviceUseCase: ScanDeviceUseCase) {

    private val initialViewState: ScanViewState = ScanViewState.NotStarted

    /**
     * Built once on first access, so all callers get the same Observable object. The chain adds no
     * sharing operator, so each subscription subscribes to both sources itself.
     */
    val states: Observable<ScanViewState> by lazy {
        states()
    }

    /**
     * The three data-service characteristics must support NOTIFY, the battery level is listed
     * alongside them, and firmware version is passed as device info. A Left result of the use case
     * becomes ScanError and a Right result becomes ScanResultChange with the MAC address.
     */
    fun scan(): Observable<ScanChange> {
        val requirements: List<Requirement> = listOf(
            Requirement(characteristic = seatUuId.toUuid(), service = dataServiceUUID.toUuid(), property = Property.NOTIFY),
            Requirement(characteristic = temperatureUuid.toUuid(), service = dataServiceUUID.toUuid(), property = Property.NOTIFY),
            Requirement(characteristic = timeInSeatUuId.toUuid(), service = dataServiceUUID.toUuid(), property = Property.NOTIFY))
        val deviceInfo = listOf(Characteristic(firmwareVersionUuid.toUuid(), deviceInfoServiceUUID.toUuid()))

        val characteristics = listOf(Characteristic(seatUuId.toUuid(), dataServiceUUID.toUuid()),
            Characteristic(temperatureUuid.toUuid(), dataServiceUUID.toUuid()),
            Characteristic(timeInSeatUuId.toUuid(), dataServiceUUID.toUuid()),
            Characteristic(batteryLevelUuid.toUuid(), batteryServiceUUID.toUuid()))


        val descriptor = Descriptor(requirements, characteristics, deviceInfo)
        return scanDeviceUseCase(scannerSetting, descriptor).map { either ->
            either.fold(
                { exception -> ScanChange.ScanError(exception) },
                { mac -> ScanChange.ScanResultChange(mac) }
            )
        }
    }
    private fun scanConditionChange(): Observable<ScanChange.ScanConditionChange> {
        return scanConditionUseCase().map {
            ScanChange.ScanConditionChange(condition = it)
        }
    }

    /**
     * The scan operator emits its seed first and startWith prepends it again, so NotStarted
     * arrives twice. distinctUntilChanged drops that repeat and any state equal to the previous
     * one; for example, two OK conditions in a row yield one Scanning.
     */
    private fun states(): Observable<ScanViewState> {
        return Observable.merge<ScanChange>(scanConditionChange(), scan())
            .scan(initialViewState, reducer)
            .startWith(initialViewState)
            .doOnNext {
                Timber.d("ViewState: $it")
            }
            .distinctUntilChanged()
            .observeOn(rxSchedulers.androidUI())
    }

    /**
     * The previous state is ignored, so each change alone decides the new state. For example,
     * BLUETOOTH_OFF gives BluetoothOff, and a later ScanResultChange(mac) replaces it with
     * Found(mac).
     */
    private val reducer = BiFunction<ScanViewState, ScanChange, ScanViewState> { _, change ->
        Timber.d("Reducer: $change")
        when (change) {
            is ScanChange.ScanResultChange -> ScanViewState.Found(change.macAddress)
            is ScanChange.ScanConditionChange -> {
                when (change.condition) {
                    ScanCondition.BLUETOOTH_OFF -> ScanViewState.BluetoothOff
                    ScanCondition.NO_LOCATION_PERMISSION -> ScanViewState.NoLocationPermission
                    ScanCondition.OK -> ScanViewState.Scanning
                }
            }
            is ScanChange.ScanError -> ScanViewState.Error(change.error)
        }
    }
}
