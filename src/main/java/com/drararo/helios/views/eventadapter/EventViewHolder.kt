package com.drararo.helios.views.eventadapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable

/**
 * Shows one item of an EventAdapter and emits the events of its views.
 */
abstract class EventViewHolder<T, E>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)
    abstract fun events(): Observable<E>
}

interface EventViewHolderFactory<T, E> {
    fun create(parent: ViewGroup): EventViewHolder<T, E>
}
