/*
 * map transforms only a Success value, and toAsyncState turns an Observable into AsyncState
 * emissions.
 */
package com.drararo.helios.common.model

import io.reactivex.ObservableTransformer

fun <A, B> AsyncState<A>.map(func: (A) -> B): AsyncState<B> {
    val self = this
    return when (self) {
        is AsyncState.NotStarted -> AsyncState.NotStarted
        is AsyncState.Loading -> AsyncState.Loading
        is AsyncState.Success<A> -> AsyncState.Success(
                func(self.value)
        )
        is AsyncState.Failure -> AsyncState.Failure(self.error)
    }
}

/**
 * Loading is emitted first; onErrorReturn, placed last, turns an error into Failure and ends the
 * stream. Example: upstream emits 5 then completes, giving Loading, Success(5).
 */
fun <T : Any> toAsyncState(): ObservableTransformer<T, AsyncState<T>> = ObservableTransformer { upstream ->
    return@ObservableTransformer upstream
            .map<AsyncState<T>> { AsyncState.Success(it) }
            .startWith(AsyncState.Loading as AsyncState<T>)
            .onErrorReturn { AsyncState.Failure(it) }
}
