/*
 * Maps each RxSchedulers role onto a standard RxJava or Android scheduler.
 */
package com.drararo.helios.common.rx

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppRxSchedulers : RxSchedulers {
    override fun androidUI(): Scheduler = AndroidSchedulers.mainThread()
    override fun io(): Scheduler = Schedulers.io()
    override fun computation(): Scheduler = Schedulers.computation()
    /**
     * Network work shares the io pool rather than having its own.
     */
    override fun network(): Scheduler = Schedulers.io()
    /**
     * One shared thread, so background tasks run one at a time, in order.
     */
    override fun background(): Scheduler = Schedulers.single()
}
