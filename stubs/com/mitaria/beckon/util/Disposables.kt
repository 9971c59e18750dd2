// Stand-in for the Beckon library's Rx helper (com.mitaria.beckon.util): a small working replacement written for
// this project.
package com.mitaria.beckon.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Adds this disposable to [bag], to be disposed with it.
 */
fun Disposable.disposedBy(bag: CompositeDisposable) {
    bag.add(this)
}
