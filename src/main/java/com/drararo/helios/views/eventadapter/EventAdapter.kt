/*
 * Shows a list of Diffable items with holders from one factory and merges every holder's events
 * into a single stream. update() swaps in a new list and dispatches only what changed.
 */
package com.drararo.helios.views.eventadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class EventAdapter<T : Diffable, E>(
    private val factory: EventViewHolderFactory<T, E>
) : RecyclerView.Adapter<EventViewHolder<T, E>>() {

    /**
     * update() replaces this list whole and never mutates it, so oldItems keeps the previous list
     * while the diff runs.
     */
    private var items: List<T> = emptyList()
    private val eventsSubject = PublishSubject.create<E>()

    /**
     * hide() gives a read-only view, so callers cannot push events.
     */
    fun events(): Observable<E> = eventsSubject.hide()

    fun update(newItems: List<T>) {
        val oldItems = items
        // Identity comes from isSameAs and content from equals, so an item with the same identity
        // but changed data is rebound rather than removed and reinserted.
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldItems.size
            override fun getNewListSize() = newItems.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition].isSameAs(newItems[newItemPosition])
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                oldItems[oldItemPosition] == newItems[newItemPosition]
        })
        // The list is swapped before dispatching, because the dispatched notifications trigger
        // rebinding, which reads items.
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    /**
     * Every created holder feeds the one shared subject, as in SeatListItemAdapterDelegate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder<T, E> =
        factory.create(parent).also { it.events().subscribe(eventsSubject) }

    override fun onBindViewHolder(holder: EventViewHolder<T, E>, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
