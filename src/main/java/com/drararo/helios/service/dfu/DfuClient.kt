/*
 * Declares the contract for starting and aborting a firmware update.
 */
package com.drararo.helios.service.dfu

import io.reactivex.Completable
import io.reactivex.Observable

interface DfuClient {

    fun start(conf: DfuConfiguration): Observable<DfuState>

    fun abort(): Completable
}
