/*
 * Bridges the DFU library's listener callbacks into an RxJava stream of DfuProgressEvent for one
 * device address. Subscribing builds an adapter, stores it in a field and registers it with the
 * library; each callback then pushes the matching event. The stream opens with NotStarted.
 * Complete, Abort and Error arrive as ordinary items, so the stream itself never completes, and
 * unregister must be called with the listener that subscribing stored.
 */
package com.drararo.helios.service.dfu

import android.content.Context
import io.reactivex.Observable
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter
import no.nordicsemi.android.dfu.DfuServiceListenerHelper

class DfuProgressListener {
    /**
     * Set only when the returned Observable is subscribed; calling unregister before that throws
     * UninitializedPropertyAccessException, and a second subscription overwrites the first
     * listener.
     */
    private lateinit var listener: DfuProgressListenerAdapter

    /**
     * Cold: nothing is registered until subscription, and each subscription registers a new
     * adapter.
     */
    fun register(context: Context, macAddress: String): Observable<DfuProgressEvent> {
        return Observable.create<DfuProgressEvent> {
            listener = object : DfuProgressListenerAdapter() {
                override fun onDeviceConnecting(deviceAddress: String) {
                    super.onDeviceConnected(deviceAddress)
                    it.onNext(DfuProgressEvent.Connecting)
                }

                override fun onDfuProcessStarted(deviceAddress: String) {
                    super.onDfuProcessStarted(deviceAddress)
                    it.onNext(DfuProgressEvent.Started)
                }

                override fun onDeviceDisconnecting(deviceAddress: String?) {
                    super.onDeviceDisconnecting(deviceAddress)
                    it.onNext(DfuProgressEvent.Disconnecting)
                }

                override fun onDeviceDisconnected(deviceAddress: String) {
                    super.onDeviceDisconnected(deviceAddress)
                    it.onNext(DfuProgressEvent.Disconnected)
                }

                override fun onDeviceConnected(deviceAddress: String) {
                    super.onDeviceConnected(deviceAddress)
                    it.onNext(DfuProgressEvent.Connected)
                }

                override fun onEnablingDfuMode(deviceAddress: String) {
                    super.onEnablingDfuMode(deviceAddress)
                    it.onNext(DfuProgressEvent.EnablingDfuMode)
                }

                override fun onFirmwareValidating(deviceAddress: String) {
                    super.onFirmwareValidating(deviceAddress)
                    it.onNext(DfuProgressEvent.FirmwareValidating)
                }

                override fun onDfuProcessStarting(deviceAddress: String) {
                    super.onDfuProcessStarting(deviceAddress)
                    it.onNext(DfuProgressEvent.Starting)
                }

                // The part counters currentPart and partsTotal are dropped; only percent and both
                // speeds reach the event.
                override fun onProgressChanged(deviceAddress: String, percent: Int, speed: Float, avgSpeed: Float, currentPart: Int, partsTotal: Int) {
                    super.onProgressChanged(deviceAddress, percent, speed, avgSpeed, currentPart, partsTotal)
                    it.onNext(DfuProgressEvent.Uploading(percent, speed, avgSpeed))
                }

                override fun onDfuCompleted(deviceAddress: String) {
                    super.onDfuCompleted(deviceAddress)
                    it.onNext(DfuProgressEvent.Complete)
                }

                override fun onDfuAborted(deviceAddress: String) {
                    super.onDfuAborted(deviceAddress)
                    it.onNext(DfuProgressEvent.Abort)
                }

                override fun onError(deviceAddress: String, error: Int, errorType: Int, message: String?) {
                    super.onError(deviceAddress, error, errorType, message)
                    // An errorType outside the four known constants makes fromInt throw here
                    // inside the callback instead of emitting an Error event.
                    it.onNext(DfuProgressEvent.Error(error, DfuErrorType.fromInt(errorType), message))
                }
            }

            // Registering with macAddress limits the callbacks to progress for that single device.
            DfuServiceListenerHelper.registerProgressListener(context, listener, macAddress)
        }.startWith(DfuProgressEvent.NotStarted)
    }

    /**
     * Removes only the listener most recently stored by a subscription.
     */
    fun unregister(context: Context) {
        DfuServiceListenerHelper.unregisterProgressListener(context, listener)
    }
}
