/*
 * Scans for the device with a given MAC address, connects to it and creates a bond. The scan only
 * runs while ScanConditionUseCase reports OK. Scan settings, a MAC/data-service filter and a
 * Descriptor of required and readable characteristics go to scanAndConnect. Each Right result (a
 * connected device) is bonded and then turned into its MAC address. Left failures are passed on as
 * values, so they do not end the stream.
 */
package com.drararo.helios.domain

import arrow.core.Either
import arrow.core.right
import com.drararo.helios.common.extension.toUuid
import com.drararo.helios.domain.model.ScanCondition
import com.drararo.helios.domain.model.batteryLevelUuid
import com.drararo.helios.domain.model.batteryServiceUUID
import com.drararo.helios.domain.model.dataServiceUUID
import com.drararo.helios.domain.model.deviceInfoServiceUUID
import com.drararo.helios.domain.model.firmwareVersionUuid
import com.drararo.helios.domain.model.seatUuId
import com.drararo.helios.domain.model.temperatureUuid
import com.drararo.helios.domain.model.timeInSeatUuId
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.Characteristic
import com.mitaria.beckon.Descriptor
import com.mitaria.beckon.DeviceFilter
import com.mitaria.beckon.Property
import com.mitaria.beckon.Requirement
import com.mitaria.beckon.ScannerSetting
import com.mitaria.beckon.extension.scanAndConnect
import io.reactivex.Observable
import no.nordicsemi.android.support.v18.scanner.ScanSettings
import timber.log.Timber

class BondDeviceUseCase(
    val beckonClient: BeckonClient,
    val scanConditionUseCase: ScanConditionUseCase, // inject use case to manage scan condition
) {

    fun execute(macAddress: String): Observable<Either<Throwable, String>> {
        // The scan uses extended (non-legacy) advertising and low-latency mode. Hardware filtering
        // and batching are turned off, so results are filtered in software and reported one at a
        // time.
        val settings = ScanSettings.Builder()
            .setLegacy(false)
            .setUseHardwareFilteringIfSupported(false)
            .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
            .setUseHardwareBatchingIfSupported(false)
            .build()

        // scan and connect by mac address
        val filters = listOf(
            // mac address
            DeviceFilter(macAddress = macAddress, service = dataServiceUUID)
        )

        // Combines the scan settings with the filter list. A device must match both the MAC
        // address and the advertised data service.
        val setting = ScannerSetting(settings, filters, false)


        // These are the three data-service characteristics that a connected device must offer with
        // NOTIFY support: seat, temperature and time in seat.
        val requirements = listOf(
            Requirement(
                seatUuId.toUuid(),
                dataServiceUUID.toUuid(),
                Property.NOTIFY
            ),
            Requirement(
                temperatureUuid.toUuid(),
                dataServiceUUID.toUuid(),
                Property.NOTIFY
            ),
            Requirement(
                timeInSeatUuId.toUuid(),
                dataServiceUUID.toUuid(),
                Property.NOTIFY
            ),
        )

        // Only the firmware version from the device info service is listed here. It goes into the
        // Descriptor separately from the data and battery characteristics.
        val deviceInfo = listOf(
            // device info
            Characteristic(
                firmwareVersionUuid.toUuid(),
                deviceInfoServiceUUID.toUuid()
            ),
        )

        // These characteristics are used after connecting: the same three data-service UUIDs as
        // the requirements, plus the battery level from the battery service.
        val characteristics = listOf(
            Characteristic(
                seatUuId.toUuid(),
                dataServiceUUID.toUuid()
            ),
            Characteristic(
                temperatureUuid.toUuid(),
                dataServiceUUID.toUuid()
            ),
            Characteristic(
                timeInSeatUuId.toUuid(),
                dataServiceUUID.toUuid()
            ),
            // battery info
            Characteristic(
                batteryLevelUuid.toUuid(),
                batteryServiceUUID.toUuid()
            ),
        )

        val descriptor = Descriptor(requirements, characteristics, deviceInfo)

        // Turns the scan condition stream into a boolean that is true only for ScanCondition.OK.
        // scanAndConnect uses it to start or pause scanning.
        val scanCondition = scanConditionUseCase.invoke()
            .map { it == ScanCondition.OK }

        return beckonClient.scanAndConnect(
            scanCondition, // devices are only scanned while the scan condition is OK
            setting,
            descriptor
        )
            .doOnNext {
                Timber.d("Device found! $it")
            }
            .doOnError {
                Timber.d("Device error found! $it")
            }
            .flatMap {
                when (it) {
                    is Either.Right -> {
                        Timber.d("Creating bond for ${it.b.metadata().macAddress}")
                        // andThen waits for createBond to complete before emitting the MAC
                        // address. If bonding fails, the error ends the whole returned stream
                        // instead of becoming a Left.
                        it.b.createBond().andThen(Observable.just(it.b.metadata().macAddress))
                            .map<Either<Throwable, String>> { address -> address.right() }
                    }

                    is Either.Left -> {
                        // Connection failures are sent on as Left values, so subscribers keep
                        // getting later results.
                        Observable.just<Either<Throwable, String>>(it)
                    }
                }
            }
    }
}
