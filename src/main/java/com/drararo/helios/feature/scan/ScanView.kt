/*
 * Declares no members; ScanModule and ScanPresenter only hold a reference to it.
 */
package com.drararo.helios.feature.scan

interface ScanView {

}
