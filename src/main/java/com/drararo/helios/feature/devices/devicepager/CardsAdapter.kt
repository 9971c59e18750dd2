/*
 * Shows a list of AdapterItem values in a RecyclerView, sending Seat items to a seat delegate and
 * blank items to a blank delegate, and diffing each new list off the main thread. Seat card events
 * reach the constructor's listener only while the adapter is attached to a RecyclerView. Attaching
 * creates a fresh subscription bag and detaching disposes it. The diff callback matches items by
 * itemId, compares their content by itemHash, and passes the result of diff() as the change
 * payload.
 */
package com.drararo.helios.feature.devices.devicepager

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.views.seatcard.SeatCardEvent
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.disposables.CompositeDisposable

class CardsAdapter(val context: Context,
                   private val eventListener: (SeatCardEvent) -> Unit
) : AsyncListDifferDelegationAdapter<AdapterItem>(callback) {

    private val seatAdapter = SeatListItemAdapterDelegate(context)
    private val blankAdapter = BlankListItemAdapterDelegate(context)

    /**
     * Assigned only in onAttachedToRecyclerView, so it must not be read before the adapter has
     * been attached.
     */
    lateinit var bag: CompositeDisposable

    init {
        delegatesManager.addDelegate(seatAdapter)
        delegatesManager.addDelegate(blankAdapter)
    }

    fun updateItems(items: List<AdapterItem>) {
        // The new list is diffed against the current one in the background, so the views change
        // after the diff finishes, not when this call returns.
        setItems(items)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A new bag is needed on each attach because a disposed CompositeDisposable immediately
        // disposes anything added to it later.
        bag = CompositeDisposable()
        seatAdapter.events.subscribe {
            eventListener(it)
        }.disposedBy(bag)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        bag.dispose()
    }

    companion object {
        fun getCallback() = callback

        private val callback = object : DiffUtil.ItemCallback<AdapterItem>() {
            override fun areItemsTheSame(oldItem: AdapterItem, newItem: AdapterItem) =
                oldItem.itemId() == newItem.itemId()

            override fun areContentsTheSame(oldItem: AdapterItem, newItem: AdapterItem): Boolean =
                oldItem.itemHash() == newItem.itemHash()

            override fun getChangePayload(oldItem: AdapterItem, newItem: AdapterItem): Any =
                oldItem.diff(newItem)
        }
    }
}
