package com.drararo.helios.common.extension

import arrow.core.Either
import arrow.core.Option
import arrow.core.Some
import arrow.core.right
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.disposables.DisposableContainer

/**
 * Adds this disposable to the provided disposable container for future disposal.
 */
fun Disposable.disposedBy(container: DisposableContainer) {
    // If the container is already disposed, this disposable is disposed at once; the returned flag
    // is dropped.
    container.add(this)
}


/**
 * Drop None items, unboxing Some instances.
 */
fun <T> Observable<Option<T>>.mapNotNone(): Observable<T> =
        filter { it is Some }
                .map { (it as Some).t }


/**
 * Takes an Observable of [Either] mapping any right values from [Option<T>] to plain [T]. Returned Observable
 * will filter any values that are represented as [Right.b] = [None].
 */
fun <E, T> Observable<Either<E, Option<T>>>.mapNotNoneE(): Observable<Either<E, T>> =
        filter { either -> if (either is Either.Right) either.b is Some else true }
                .map { either ->
                    when (either) {
                        is Either.Right -> (either.b as Some<T>).t.right()
                        is Either.Left -> either
                    }
                }
