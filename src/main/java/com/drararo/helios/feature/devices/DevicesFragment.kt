/*
 * Runs the seat devices screen: a horizontally paging list of device cards that starts with a
 * blank card, a status banner with quick-action buttons, and a footer counting connected seats.
 * View states from the presenter reach render, which refills both adapters and recolours the
 * banner for the current status level. Card taps go into a PublishSubject that events() maps to
 * DevicesEvent values, and the DevicesView navigation methods pass ids to the Navigator.
 * Subscriptions live in a CompositeDisposable created in onResume and disposed in onPause, so they
 * run only while the fragment is resumed, while the presenter is kept until onDestroy.
 */
package com.drararo.helios.feature.devices

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.drararo.helios.Navigator
import com.drararo.helios.R
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.databinding.FragmentDevicesBinding
import com.drararo.helios.feature.bond.BondNavArg
import com.drararo.helios.feature.devicedetail.DeviceDetailNavArg
import com.drararo.helios.feature.devices.alertadapter.QuickActionViewHolder
import com.drararo.helios.feature.devices.devicepager.AdapterItem
import com.drararo.helios.feature.devices.devicepager.CardsAdapter
import com.drararo.helios.feature.dfu.DfuNavArg
import com.drararo.helios.views.eventadapter.EventAdapter
import com.drararo.helios.views.seatcard.SeatCardEvent

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

import timber.log.Timber

class DevicesFragment : Fragment(), DevicesView {

    private lateinit var binding: FragmentDevicesBinding
    private lateinit var devicesRecyclerView: RecyclerView
    private lateinit var actionsRecyclerView: RecyclerView
    /**
     * Quick-action buttons shown in the status banner; render replaces their items, and onResume
     * subscribes to their click events.
     */
    private val actionAdapter = EventAdapter(QuickActionViewHolder.Companion)
    private lateinit var cardAdapter: CardsAdapter

    /**
     * A new CompositeDisposable is created on every onResume because a disposed one would dispose
     * anything added to it immediately.
     */
    private lateinit var bag: CompositeDisposable

    /**
     * Each call builds a new component, and presenter and navigator each call this once through
     * lazy, so the two come from separate component instances; the first call needs the host
     * activity, so it must happen after attach.
     */
    private fun getComponent() = DaggerDevicesComponent.builder()
        .activityComponent(mainActivity().activityComponent)
        .devicesModule(DevicesModule(this))
        .build()

    private val presenter: DevicesPresenter by lazy {
        getComponent().presenter()
    }

    private val navigator: Navigator by lazy {
        getComponent().navigator()
    }

    /**
     * Read only on the pre-Android 13 TurnOnBluetooth path; the !! throws if the system offers no
     * BluetoothManager.
     */
    private val bluetoothAdapter: BluetoothAdapter by lazy {
        ContextCompat.getSystemService(requireContext(), BluetoothManager::class.java)!!.adapter
    }

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the fragment is created; the empty callback ignores the outcome, so after granting
     * the user has to tap the action again.
     */
    private val bluetoothPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without this, onCreateOptionsMenu is never called and the menu stays empty.
        setHasOptionsMenu(true)
        binding = FragmentDevicesBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        devicesRecyclerView = binding.rvCards
        // deviceCardEventSubject is declared further down, but all property initializers run
        // during construction, so it already exists here.
        cardAdapter = CardsAdapter(requireContext()) { deviceCardEventSubject.onNext(it) }
        devicesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        devicesRecyclerView.adapter = cardAdapter

        // The snap helper makes a fling settle on one card, and the indicator follows the same
        // helper for the current page and the data observer for the page count.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(devicesRecyclerView)
        val indicator = binding.piDevicesIndicator
        indicator.attachToRecyclerView(devicesRecyclerView, snapHelper)
        cardAdapter.registerAdapterDataObserver(indicator.adapterDataObserver)

        // Fade out the status group while scrolling away from the first (blank) card
        devicesRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // For a width of 1000 the threshold is 500: offset 250 gives alpha 1 - 250/500 =
                // 0.5, and any offset from 500 upward gives 0.
                val offset = recyclerView.computeHorizontalScrollOffset()
                val xThreshold = recyclerView.width / 2
                if (offset < xThreshold) {
                    statusGroupAlpha((1 - offset.toFloat() / xThreshold.toFloat()))
                } else {
                    statusGroupAlpha(0f)
                }
            }
        })

        actionsRecyclerView = binding.rvAlerts
        actionsRecyclerView.adapter = actionAdapter
        actionsRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    }

    /**
     * Besides the status sides, text and icon, the quick-action list and the connection footer
     * fade together with them.
     */
    private fun statusGroupAlpha(alpha: Float) {
        binding.vStatusSideTop.alpha = alpha
        binding.vStatusSideMid.alpha = alpha
        binding.vStatusSideBot.alpha = alpha
        binding.tvAppStatusSubtext.alpha = alpha
        binding.ivStatusIcon.alpha = alpha
        binding.rvAlerts.alpha = alpha

        binding.tvConnectionsText.alpha = alpha
        binding.ivConnectionsDot.alpha = alpha
    }

    override fun onResume() {
        super.onResume()

        bag = CompositeDisposable()

        // Only states emitted while resumed are rendered; earlier ones are seen only if the
        // presenter replays them.
        presenter.states.subscribe(::render).disposedBy(bag)

        actionAdapter.events().subscribe { event ->
            Timber.d("QuickActionEvent $event")
            when (event) {
                is QuickActionEvent.AddSeat -> {
                    navigateToScan()
                }
                QuickActionEvent.TurnOnBluetooth -> {
                    // From Android 12 onward, turning Bluetooth on needs BLUETOOTH_CONNECT, so
                    // when it is missing only the permission request is shown.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                    } else {
                        // From Android 13 apps can no longer switch Bluetooth on through
                        // BluetoothAdapter.enable, so the system enable dialog is opened instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
                        } else {
                            Toast.makeText(context, R.string.devices_toast_bluetooth_activating, Toast.LENGTH_SHORT).show()
                            bluetoothAdapter.enable()
                        }
                    }
                }
                is QuickActionEvent.ScrollToTemp -> {
                    // The index counts the blank card at position 0.
                    val index = findIndexOfCard(event.macAddress)
                    devicesRecyclerView.smoothScrollToPosition(index)
                }
                is QuickActionEvent.ScrollToTimeInSeat -> {
                    val index = findIndexOfCard(event.macAddress)
                    devicesRecyclerView.smoothScrollToPosition(index)
                }
                else -> {
                    // Do nothing
                }
            }
        }.disposedBy(bag)
    }

    /**
     * Searches the adapter's current items, where render has put the blank card first, so the
     * first seat is at index 1; the result is -1 when no seat has this address.
     */
    private fun findIndexOfCard(macAddress: String): Int {
        return cardAdapter.items.indexOfFirst { card ->
            when (card) {
                is AdapterItem.Seat -> card.macAddress == macAddress
                AdapterItem.BlankItem -> false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops both subscriptions so nothing renders or navigates while the fragment is paused.
        bag.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed only here, so the presenter survives pause/resume cycles and is shared across
        // them.
        presenter.dispose()
    }

    override fun render(viewState: AsyncState<DevicesViewState>) {
        Timber.d("Render: $viewState")
        when (viewState) {
            // NotStarted, Loading and Failure leave whatever was last rendered on screen.
            AsyncState.NotStarted, AsyncState.Loading -> {}
            is AsyncState.Success -> {
                val state = viewState.value
                // The leading blank card is the first page, where the status group is fully
                // visible; the scroll fade depends on it being there.
                cardAdapter.updateItems(listOf(AdapterItem.BlankItem) + state.adapterItems())
                val mainMessage = state.mainMessageViewState(requireContext())
                updateStatusLevel(mainMessage.statusLevel)
                binding.tvAppStatusSubtext.text = mainMessage.message
                actionAdapter.update(mainMessage.actions)
                // The count both selects the plural form and fills the number; a count of 0 also
                // selects the disconnected dot, any other count the connected dot.
                binding.tvConnectionsText.text =
                    resources.getQuantityString(R.plurals.devices_footer_connected_seats, state.connectedDevices, state.connectedDevices)
                binding.ivConnectionsDot.setImageResource(
                    if (state.connectedDevices == 0) R.drawable.d_disconnected_dot
                    else R.drawable.d_connected_dot
                )
            }
            is AsyncState.Failure -> {}
        }
    }

    /**
     * Ok uses grey with no icon and disabled text, Safe adds the safety side colour and icon,
     * while Warning and Danger also change the container background.
     */
    private fun updateStatusLevel(statusLevel: StatusLevel) {
        when (statusLevel) {
            is StatusLevel.Ok -> {
                updateStatusLevel(
                    backgroundColor = R.color.grey,
                    statusSideColor = R.color.disabledGrey,
                    statusIcon = null,
                    textColor = R.color.disabledGrey
                )
            }
            is StatusLevel.Safe -> {
                updateStatusLevel(
                    backgroundColor = R.color.grey,
                    statusSideColor = R.color.safety,
                    statusIcon = R.drawable.vd_status_safe,
                    textColor = R.color.primaryColor
                )
            }
            is StatusLevel.Warning -> {
                updateStatusLevel(
                    backgroundColor = R.color.yellowSupport,
                    statusSideColor = R.color.orange,
                    statusIcon = R.drawable.vd_status_warning,
                    textColor = R.color.primaryColor
                )
            }
            is StatusLevel.Danger -> {
                updateStatusLevel(
                    backgroundColor = R.color.redSupport,
                    statusSideColor = R.color.red,
                    statusIcon = R.drawable.vd_status_danger,
                    textColor = R.color.primaryColor
                )
            }
        }
    }

    /**
     * A null icon hides the icon view and clears its image; otherwise the view is shown with the
     * given drawable.
     */
    private fun updateStatusLevel(backgroundColor: Int, statusSideColor: Int, @DrawableRes statusIcon: Int?, textColor: Int) {
        binding.clDevicesContainer.setBackgroundResource(backgroundColor)

        updateStatusSideColor(statusSideColor)
        if (statusIcon == null) {
            binding.ivStatusIcon.visibility = View.GONE
            binding.ivStatusIcon.setImageBitmap(null)
        } else {
            binding.ivStatusIcon.visibility = View.VISIBLE
            binding.ivStatusIcon.setImageResource(statusIcon)
        }
        // The resource id is resolved to a colour value first, since setTextColor takes a colour,
        // not a resource id.
        binding.tvAppStatusSubtext.setTextColor(requireContext().getColor(textColor))
    }

    private fun updateStatusSideColor(@ColorRes colorResource: Int) {
        // The !! throws if the resource cannot be turned into a color state list; all three side
        // views share the same list.
        val colorStateList = ContextCompat.getColorStateList(requireContext(), colorResource)!!
        binding.vStatusSideTop.backgroundTintList = colorStateList
        binding.vStatusSideMid.backgroundTintList = colorStateList
        binding.vStatusSideBot.backgroundTintList = colorStateList
    }

    // MENU STUFF

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // This item leads to the same scan screen as the AddSeat quick action.
            R.id.connectDeviceFragment -> {
                navigator.navDevicesToScan()
                true
            }
            R.id.installFragment -> {
                navigator.navDevicesToInstallationHelp()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Fed by the card adapter's click callback; a PublishSubject does not replay, so subscribers
     * only see taps made after they subscribe.
     */
    private val deviceCardEventSubject: PublishSubject<SeatCardEvent> = PublishSubject.create()
    /**
     * hide() stops consumers from casting back to the subject and pushing events; each card event
     * maps one-to-one, with only connection help dropping the address.
     */
    override fun events(): Observable<DevicesEvent> = deviceCardEventSubject.hide().map {
        when (it) {
            is SeatCardEvent.OnEditClicked -> DevicesEvent.OnDeviceEdit(it.macAddress)
            is SeatCardEvent.OnConnectionHelpClicked -> DevicesEvent.OnConnectionHelp
            is SeatCardEvent.OnUpdateClicked -> DevicesEvent.OnUpdateDevice(it.macAddress)
            is SeatCardEvent.OnConnectClicked -> DevicesEvent.OnConnectDevice(it.macAddress)
            is SeatCardEvent.OnBondDeviceClicked -> DevicesEvent.OnBondDevice(it.macAddress)
        }
    }

    /**
     * Each navigation method wraps the id in the navigation argument type of its target screen.
     */
    override fun navigateToDevice(id: String) {
        navigator.navDevicesToDetailDevice(DeviceDetailNavArg(id))
    }

    override fun navigateToDfu(id: String) {
        navigator.navDevicesToDfu(DfuNavArg(id))
    }

    override fun navigateToConnectionHelp() {
        navigator.navDevicesToConnectionHelp()
    }

    override fun navigateToScan() {
        navigator.navDevicesToScan()
    }

    override fun navigateToBond(id: String) {
        navigator.navDevicesToBond(BondNavArg(id))
    }
}
