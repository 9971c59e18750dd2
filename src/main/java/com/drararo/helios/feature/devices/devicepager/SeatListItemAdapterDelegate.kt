/*
 * Creates a SeatCard view for each Seat item and merges the events of all the cards it creates
 * into one stream.
 */
package com.drararo.helios.feature.devices.devicepager

import android.content.Context
import android.view.ViewGroup
import com.drararo.helios.views.seatcard.SeatCard
import com.drararo.helios.views.seatcard.SeatCardEvent
import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SeatListItemAdapterDelegate(val context: Context)
    : AbsListItemAdapterDelegate<AdapterItem.Seat, AdapterItem, SeatViewHolder>() {

    private val eventsSubject = PublishSubject.create<SeatCardEvent>()
    /**
     * hide() exposes the subject only as an Observable, so subscribers can read events but cannot
     * push them.
     */
    val events: Observable<SeatCardEvent> = eventsSubject.hide()

    val bag = CompositeDisposable()

    override fun isForViewType(item: AdapterItem, items: MutableList<AdapterItem>, position: Int): Boolean {
        return item is AdapterItem.Seat
    }

    /**
     * Payloads are ignored, so even a partial change renders the whole item again.
     */
    override fun onBindViewHolder(item: AdapterItem.Seat, holder: SeatViewHolder, payloads: MutableList<Any>) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SeatViewHolder {
        val seatCard = SeatCard(context)
        // Each card is subscribed once, when its view is created. Recycled holders reuse that
        // card, so its events keep flowing into the shared subject.
        seatCard.events.subscribe(eventsSubject)
        return SeatViewHolder(seatCard)
    }
}
