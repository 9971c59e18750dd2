/*
 * Runs a Nordic DFU firmware update and turns the library's progress events into a stream of
 * DfuState values. start builds a DfuServiceInitiator from the configuration, starts the service
 * on subscription and folds each progress event through reducer, which hands it to a per-state
 * reduce function. Done, Aborted and Error are final, and abort cancels through the controller
 * that start saves.
 */
package com.drararo.helios.service.dfu

import android.content.Context
import android.os.Build
import io.reactivex.Completable
import io.reactivex.Observable
import no.nordicsemi.android.dfu.DfuBaseService
import no.nordicsemi.android.dfu.DfuServiceController
import no.nordicsemi.android.dfu.DfuServiceInitiator
import timber.log.Timber

/**
 * Nordic firmware update
 */
class DfuClientImpl(private val context: Context) : DfuClient {

    /**
     * Set when the stream from start is subscribed, so abort must only be called after that or the
     * lateinit access throws.
     */
    private lateinit var dfuServiceController: DfuServiceController

    /**
     * First value scan emits, before any event arrives.
     */
    private val initialState: DfuState = DfuState.Connecting

    override fun start(conf: DfuConfiguration): Observable<DfuState> {

        // The channel is created only when the library shows its own notifications, and only on
        // Android O and later, where channels exist.
        if (!conf.customNotifications && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            DfuServiceInitiator.createDfuNotificationChannel(context)

        val dfuInitiator = DfuServiceInitiator(conf.macAddress)
                .setKeepBond(conf.keepBond)
                .setZip(conf.firmware)
                .setDeviceName(conf.name)
                .setDisableNotification(conf.customNotifications)
                .setUnsafeExperimentalButtonlessServiceInSecureDfuEnabled(conf.unsafeExperimentalButtonlessServiceInSecureDfuEnabled)

        val listener = DfuProgressListener()

        // register runs when start is called, but the update itself begins only on subscribe, so
        // each subscription launches a new update and overwrites the saved controller; disposing
        // unregisters the listener, and distinctUntilChanged drops repeats such as successive
        // Preparing states.
        return listener
                .register(context, conf.macAddress)
                .doOnDispose { listener.unregister(context) }
                .doOnSubscribe {
                    dfuServiceController = dfuInitiator.start(context, conf.dfuService)
                }
                .scan(initialState, reducer)
                .distinctUntilChanged()
                .doOnNext { Timber.d("DfuState: $it") }
    }

    override fun abort(): Completable {
        // The abort request goes out when abort is called, not when the returned Completable is
        // subscribed.
        dfuServiceController.abort()
        return Completable.complete()
    }
}

/**
 * Done, Aborted and Error are terminal, so every later event leaves them unchanged.
 */
val reducer: (DfuState, DfuProgressEvent) -> DfuState = { prevState, event ->
    val newState = when (prevState) {
        is DfuState.Connecting -> prevState.reduce(event)
        is DfuState.Preparing  -> prevState.reduce(event)
        is DfuState.Uploading  -> prevState.reduce(event)
        is DfuState.Done,
        is DfuState.Aborted,
        is DfuState.Error      -> prevState
    }

    Timber.d("Event: $event, prevState: $prevState")
    Timber.d("NewState: $newState")
    newState
}

/**
 * For example, Connecting plus Connected gives Preparing, while Uploading or Complete before
 * preparation counts as an invalid state.
 */
fun DfuState.Connecting.reduce(event: DfuProgressEvent): DfuState =
        when (event) {

            DfuProgressEvent.NotStarted         -> DfuState.Connecting

            DfuProgressEvent.Connecting,
            DfuProgressEvent.Connected,
            DfuProgressEvent.Starting,
            DfuProgressEvent.Started,
            DfuProgressEvent.EnablingDfuMode,
            DfuProgressEvent.FirmwareValidating -> DfuState.Preparing
            // Disconnects while connecting keep the current state.
            DfuProgressEvent.Disconnecting,
            DfuProgressEvent.Disconnected       -> this
            is DfuProgressEvent.Uploading,
            DfuProgressEvent.Complete           -> DfuState.Error(DfuError.InvalidState(this, event))
            DfuProgressEvent.Abort              -> DfuState.Aborted
            is DfuProgressEvent.Error           -> parseError(event)
        }

/**
 * For example, Preparing plus Uploading(40) gives Uploading(40), while NotStarted or Complete here
 * is an invalid state.
 */
fun DfuState.Preparing.reduce(event: DfuProgressEvent): DfuState =
        when (event) {

            DfuProgressEvent.Connecting,
            DfuProgressEvent.Connected,
            DfuProgressEvent.Starting,
            DfuProgressEvent.Started,
            DfuProgressEvent.EnablingDfuMode,
            DfuProgressEvent.FirmwareValidating -> DfuState.Preparing
            DfuProgressEvent.Disconnecting,
            DfuProgressEvent.Disconnected       -> this
            is DfuProgressEvent.Uploading       -> DfuState.Uploading(event.percent)
            DfuProgressEvent.NotStarted,
            DfuProgressEvent.Complete           -> DfuState.Error(DfuError.InvalidState(this, event))
            DfuProgressEvent.Abort              -> DfuState.Aborted
            is DfuProgressEvent.Error           -> parseError(event)
        }

fun DfuState.Uploading.reduce(event: DfuProgressEvent): DfuState =
        when (event) {

            // A disconnect is accepted only after reaching 100 percent: Uploading(40) plus
            // Disconnected gives Error(DeviceDisconnected), but Uploading(100) plus Disconnected
            // stays Uploading(100).
            DfuProgressEvent.Disconnecting,
            DfuProgressEvent.Disconnected       -> if (percent == 100) this else DfuState.Error(DfuError.DeviceDisconnected)
            is DfuProgressEvent.Uploading       -> DfuState.Uploading(event.percent)
            DfuProgressEvent.FirmwareValidating,
            DfuProgressEvent.Connecting,
            DfuProgressEvent.Connected,
            DfuProgressEvent.Starting,
            DfuProgressEvent.Started,
            DfuProgressEvent.EnablingDfuMode,
            DfuProgressEvent.NotStarted         -> DfuState.Error(DfuError.InvalidState(this, event))
            // Among these reducers, Done is reached only from Uploading.
            DfuProgressEvent.Complete           -> DfuState.Done
            DfuProgressEvent.Abort              -> DfuState.Aborted
            is DfuProgressEvent.Error           -> parseError(event)
        }

/**
 * Maps the two library error codes it knows to specific DfuError values, and any other code keeps
 * the whole event in DfuError.Other.
 */
private fun parseError(errorEvent: DfuProgressEvent.Error): DfuState.Error {

    // Error codes reported by the Nordic DFU library
    val dfuError = when (errorEvent.error) {
        DfuBaseService.ERROR_DEVICE_DISCONNECTED -> DfuError.DeviceDisconnected
        DfuBaseService.ERROR_BLUETOOTH_DISABLED -> DfuError.BluetoothOff
        else -> DfuError.Other(errorEvent)
    }

    return DfuState.Error(dfuError)
}
