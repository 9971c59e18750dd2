// Stand-in for the RxArrow library (com.lenguyenthanh.rxarrow): a small working replacement written for this project.
package com.lenguyenthanh.rxarrow

import arrow.core.Either
import io.reactivex.Single

/**
 * Success becomes Right; an error becomes Left([toError] of it), so the Single no longer fails.
 */
fun <T, E> Single<T>.either(toError: (Throwable) -> E): Single<Either<E, T>> =
    map<Either<E, T>> { Either.Right(it) }.onErrorReturn { Either.Left(toError(it)) }
