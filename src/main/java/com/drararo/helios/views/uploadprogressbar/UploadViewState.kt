/*
 * Upload states for UploadProgressBar, each fixing or carrying the bar's progress.
 */
package com.drararo.helios.views.uploadprogressbar

sealed class UploadViewState(open val progress: Int) {
    object Connecting : UploadViewState(0)
    data class Uploading(override val progress: Int) : UploadViewState(progress)
    object Success : UploadViewState(100)
    object Fail : UploadViewState(0)
}
