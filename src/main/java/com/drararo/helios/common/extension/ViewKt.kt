/*
 * View helpers that show or hide the soft keyboard, pick a ViewAnimator child by id, and set
 * visibility.
 */
package com.drararo.helios.common.extension

import android.content.Context
import android.view.View
import android.widget.ViewAnimator
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.core.view.children

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Focus comes first so the input method has a focused view to attach to.
    requestFocus()
    imm.showSoftInput(this, 0)
}

/**
 * Returns the manager's Boolean result, or false if it throws a RuntimeException.
 */
fun View.hideKeyboard() = try {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
} catch (ignored: RuntimeException) {
    false
}

fun ViewAnimator.setViewId(@IdRes res: Int) {
    // indexOfFirst yields -1 when no child has this id.
    displayedChild = children.indexOfFirst { it.id == res }
}

fun View.show() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.hide() {
    this.visibility = View.INVISIBLE
}
