/*
 * Immutable screen state that combines DFU progress, Bluetooth state and start-screen visibility,
 * and maps them to progress-bar state and a back-navigation rule.
 */
package com.drararo.helios.feature.dfu

import com.drararo.helios.service.dfu.DfuState
import com.drararo.helios.views.uploadprogressbar.UploadViewState
import com.mitaria.beckon.BluetoothState

data class DfuViewState(
    val dfuState: DfuState,
    val bluetoothState: BluetoothState,
    val showStartScreen: Boolean = true
) {
    fun uploadViewState(): UploadViewState = when (dfuState) {
        DfuState.Connecting, DfuState.Preparing -> UploadViewState.Connecting
        is DfuState.Uploading -> UploadViewState.Uploading(dfuState.percent)
        DfuState.Done -> UploadViewState.Success
        DfuState.Aborted -> UploadViewState.Fail
        is DfuState.Error -> UploadViewState.Fail
    }

    /**
     * Back is allowed on the start screen, or once the run has ended in Done, Aborted or Error. It
     * is blocked while connecting, preparing or uploading.
     */
    fun allowBack(): Boolean = showStartScreen || dfuState == DfuState.Done || dfuState == DfuState.Aborted || dfuState is DfuState.Error
}
