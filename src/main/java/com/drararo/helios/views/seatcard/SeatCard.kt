/*
 * Card view for one seat in a RecyclerView list. The constructor inflates the layout, attaches a
 * DeviceStateAdapter to the connected-state list and builds events, a merge of button clicks
 * mapped to SeatCardEvent values carrying the seat's MAC address. render stores the seat, then
 * refreshes the title, connection text, badge, status dot, the visible state panel and the battery
 * views. render must run before any click arrives, because the click mappings read the lateinit
 * seat.
 */
package com.drararo.helios.views.seatcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import arrow.core.Option
import arrow.core.Some
import com.drararo.helios.R
import com.drararo.helios.common.extension.gone
import com.drararo.helios.common.extension.setViewId
import com.drararo.helios.common.extension.show
import com.drararo.helios.databinding.ViewSeatcardBinding
import com.drararo.helios.domain.model.types.asString
import com.drararo.helios.feature.devices.devicepager.AdapterItem
import com.drararo.helios.feature.devices.devicepager.SeatState
import com.drararo.helios.views.getString
import com.drararo.helios.views.seatbadge.SeatBadgeViewState
import com.drararo.helios.views.seatcard.stateadapter.DeviceStateAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.mitaria.beckon.ConnectionState
import io.reactivex.Observable
import timber.log.Timber

class SeatCard : ConstraintLayout {
    private val binding: ViewSeatcardBinding
    private val adapter: DeviceStateAdapter
    /**
     * Nothing listens until it is subscribed. Each mapping reads seat when the click happens, so
     * after the card is re-rendered with another seat, clicks report that seat's address.
     */
    val events: Observable<SeatCardEvent>
    /**
     * Set only by render; reading it earlier, including in the event logging, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var seat: AdapterItem.Seat

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ViewSeatcardBinding.inflate(LayoutInflater.from(context), this, true)

        // Before the card is attached, rootView is this view itself, so this asks the RecyclerView
        // parent to give the card full width and height.
        rootView.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT)

        // Starts empty; only showConnected fills it with the seat's device states.
        adapter = DeviceStateAdapter(context, listOf())
        binding.vscConnected.rvSeatState.layoutManager = LinearLayoutManager(context)
        binding.vscConnected.rvSeatState.adapter = adapter

        events = Observable.merge<SeatCardEvent>(
            listOf(
                binding.ivSeatEdit.clicks().map { SeatCardEvent.OnEditClicked(seat.macAddress) },
                binding.vscDisconnected.bDisconnectedConnectionhelp.clicks().map { SeatCardEvent.OnConnectionHelpClicked },
                binding.vscManualConnect.bManualconnectConnectionhelp.clicks().map { SeatCardEvent.OnConnectClicked(seat.macAddress) },
                binding.vscBond.bBond.clicks().map { SeatCardEvent.OnBondDeviceClicked(seat.macAddress) },
                binding.ivSeatUpdate.clicks().map { SeatCardEvent.OnUpdateClicked(seat.macAddress) }
            )
        )
            .doOnNext { Timber.d("onEvent: ${seat.macAddress}") }
            .doOnSubscribe { Timber.d("onSubscribe") }
            .doOnDispose { Timber.d("onDispose ${seat.macAddress}") }
    }


    fun render(seat: AdapterItem.Seat) {
        this.seat = seat
        binding.tvSeatTitle.text = seat.name
        binding.tvSeatConnectionstatus.text = seat.connectionState.asString(context)

        binding.sbSeatBadge.viewState = SeatBadgeViewState(
            getString(seat.seatModel, context),
            getString(seat.seatModel.userType, context)
        )

        binding.ivSeatConnectedDot.setImageResource(connectedDotResource(seat.connectionState))

        val seatState = seat.seatState
        Timber.d(seatState.toString())
        // Each SeatState selects exactly one panel of vaCardStates; only Connected also refreshes
        // the device-state list.
        when (seatState) {
            is SeatState.Disconnected -> showDisconnected()
            is SeatState.Connected -> showConnected(seatState)
            is SeatState.Connecting -> showConnecting()
            is SeatState.ManualConnect -> showManualConnect()
            SeatState.Bond -> showBond()
        }

        // The battery and update views are shown only for a connected seat. Every other state
        // hides the battery group, the battery icon and the update button, so a card reused from a
        // connected seat loses them.
        if (seatState is SeatState.Connected) {
            val batteryIcon = batteryResource(seatState.batteryLevel)
            binding.ivSeatBattery.setImageResource(batteryIcon.first)
            binding.tvSeatBattery.text = context.getString(batteryIcon.second)
            // The update button appears only while the connected seat reports that it is not up to
            // date.
            binding.ivSeatUpdate.visibility = if (seatState.isUpToDate) View.GONE else View.VISIBLE
            binding.gCardBattery.show()
        } else {
            binding.gCardBattery.gone()
            binding.ivSeatBattery.gone()
            binding.ivSeatUpdate.gone()
        }
    }

    private fun showConnected(seatState: SeatState.Connected) {
        Timber.d("ShowConnected")
        binding.vaCardStates.setViewId(R.id.vsc_connected)
        adapter.updateItems(seatState.deviceStates(context))
    }

    private fun showDisconnected() {
        binding.vaCardStates.setViewId(R.id.vsc_disconnected)
    }

    private fun showConnecting() {
        binding.vaCardStates.setViewId(R.id.vsc_connecting)
    }

    private fun showManualConnect() {
        binding.vaCardStates.setViewId(R.id.vsc_manual_connect)
    }

    private fun showBond() {
        binding.vaCardStates.setViewId(R.id.vsc_bond)
    }

    /**
     * Only ConnectionState.Connected chooses the connected dot; any other state shows the
     * disconnected one.
     */
    private fun connectedDotResource(connectionState: ConnectionState): Int {
        return when (connectionState) {
            is ConnectionState.Connected -> R.drawable.d_connected_dot
            else -> R.drawable.d_disconnected_dot
        }
    }


    /**
     * Returns a drawable and a string resource. The thresholds exclude their upper bound: 9 gives
     * very low, 10 to 19 low, 20 to 79 medium, and 80 or more high. An absent level keeps the high
     * icon but shows the unknown text.
     */
    private fun batteryResource(batteryLevel: Option<Int>): Pair<Int, Int> {
        return when (batteryLevel) {
            is Some -> when {
                batteryLevel.t < 10 -> Pair(R.drawable.vd_battery_verylow, R.string.battery_verylow)
                batteryLevel.t < 20 -> Pair(R.drawable.vd_battery_low, R.string.battery_low)
                batteryLevel.t < 80 -> Pair(R.drawable.vd_battery_medium, R.string.battery_medium)
                else -> Pair(R.drawable.vd_battery_high, R.string.battery_high)
            }
            else -> Pair(R.drawable.vd_battery_high, R.string.battery_unknown)
        }
    }
}
