// Stand-in for the SimpleRedux library (com.lenguyenthanh.redux): a small working replacement written for this project.
package com.lenguyenthanh.redux

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds one state; [dispatch] runs the reducer at once and [states] gives the current state, then each new one.
 */
class Store<S : Any, A>(private val reducer: (S, A) -> S, initialState: () -> S, private val log: Log) {
    private val subject = BehaviorSubject.createDefault(initialState())

    fun dispatch(action: A) {
        log.log("Store", "dispatch $action")
        val state = reducer(subject.value!!, action)
        log.log("Store", "state $state")
        subject.onNext(state)
    }

    fun states(): Observable<S> = subject.hide()
}

interface Log {
    fun log(tag: String, message: String)
}
