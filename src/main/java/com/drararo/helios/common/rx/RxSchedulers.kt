/*
 * Declares the RxJava schedulers that callers use to choose threads without depending on concrete
 * ones.
 */
package com.drararo.helios.common.rx

import io.reactivex.Scheduler

interface RxSchedulers {
    fun androidUI(): Scheduler
    fun io(): Scheduler
    fun computation(): Scheduler
    fun network(): Scheduler
    fun background(): Scheduler
}
