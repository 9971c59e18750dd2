/*
 * Runs the screen that bonds with the device whose MAC address comes in as a navigation argument.
 * While the fragment is resumed, it subscribes to the presenter's states. Each state shows exactly
 * one of three view groups, starts or stops the bond animation, shows an error toast, or navigates
 * up once a device is found. Permissions are requested through EasyPermissions, and each outcome
 * (granted, denied, permanently denied, or granted after returning from app settings) is
 * dispatched to the app store as a LocationPermissionState. On every resume, the state is
 * re-evaluated from the real grant status.
 */
package com.drararo.helios.feature.bond

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.drararo.helios.Navigator
import com.drararo.helios.R
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.databinding.FragmentBondBinding
import com.drararo.helios.feature.scan.LocationPermissionState
import com.lenguyenthanh.redux.Store

import io.reactivex.disposables.CompositeDisposable

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

import timber.log.Timber

class BondFragment : Fragment(), BondView, EasyPermissions.PermissionCallbacks {

    private val navArg: BondFragmentArgs by navArgs()
    /**
     * Read lazily on the first call to macAddress() or the view-creation log, so the navigation
     * argument must be present by then.
     */
    private val macAddressValue: String by lazy { navArg.bondNavArg.macAddress }

    /**
     * Created in onResume and disposed in onPause, so the subscriptions live only while the
     * fragment is resumed.
     */
    private lateinit var bag: CompositeDisposable

    /**
     * Each of these three lazies reads `component`, which builds a new component on every access.
     * The lazy caching keeps a single presenter, navigator and store per fragment instance.
     */
    private val presenter: BondPresenter by lazy { component.presenter() }
    private val navigator: Navigator by lazy { component.navigator() }
    private val appStore: Store<AppState, DrararoAction> by lazy { component.appStore() }

    override fun macAddress(): String = macAddressValue

    private lateinit var binding: FragmentBondBinding

    /**
     * Builds a fresh component on every call, so it requires the fragment to be attached to the
     * main activity.
     */
    private val component: BondComponent
        get() = DaggerBondComponent.builder()
                .activityComponent(mainActivity().activityComponent)
                .bondModule(BondModule(this))
                .build()

    /**
     * Permissions requested before bonding: location, plus bluetooth connect and
     * notifications on the Android versions that require them at runtime.
     */
    private val requestCode: Int
        get() = 1

    private val rationale: Int
        get() = R.string.bond_location_rationale

    /**
     * The getter rebuilds the list on each access. On API 33 it holds four entries: both location
     * permissions, BLUETOOTH_CONNECT and POST_NOTIFICATIONS. On API 30 it holds only the two
     * location entries.
     */
    private val permissions: Array<String>
        get() = buildList {
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
            add(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(Manifest.permission.BLUETOOTH_CONNECT)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                add(Manifest.permission.POST_NOTIFICATIONS)
            }
        }.toTypedArray()

    private val bluetoothAdapter: BluetoothAdapter by lazy {
        // The `!!` throws if the BluetoothManager service is unavailable. The adapter is only
        // touched in the pre-Tiramisu branch that enables Bluetooth directly.
        ContextCompat.getSystemService(requireContext(), BluetoothManager::class.java)!!.adapter
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentBondBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Registered as a field initializer, because registration must happen before the fragment is
     * created. The empty callback means a grant only takes effect on the next tap of fabConnect1.
     */
    private val bluetoothPermissionLauncher: ActivityResultLauncher<String> =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fabConnect2.setOnClickListener {
            // The user asked to grant the missing permissions.
            if (!hasPermission(requireContext())) {
                // The result is delivered to the EasyPermissions callbacks.
                EasyPermissions.requestPermissions(this, getString(rationale), requestCode, *permissions)
            } else {
                Timber.w("User had to request permission but already had permission.")
            }
        }

        Timber.d("View for bond for $macAddressValue created")
    }

    override fun onResume() {
        super.onResume()

        Timber.d("onResume")
        bag = CompositeDisposable()

        // Render every state emitted by the presenter.
        presenter.states
            .subscribe { render(it) }
            .disposedBy(bag)

        // Update location permission state depending on state returned from EasyPermissions.
        updateLocationPermissionState(currentPermissionState)
    }

    private fun render(screenState: BondViewState) {
        Timber.d("render $screenState")
        when(screenState) {
            BondViewState.NotStarted -> {

            }
            is BondViewState.BluetoothOff -> {
                // The listener is set again on each BluetoothOff render. On API 31 or 32 with the
                // permission already granted, the tap falls through to the deprecated enable(). On
                // API 33 or higher, it asks the system through the enable-request intent. Below
                // API 31, it calls enable() directly.
                binding.fabConnect1.setOnClickListener {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                        && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.BLUETOOTH_CONNECT)
                        != PackageManager.PERMISSION_GRANTED) {
                        bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        startActivity(enableBtIntent)
                    } else {
                        @Suppress("DEPRECATION")
                        bluetoothAdapter.enable()
                    }
                }
                // Each view state shows at most one of the three groups. clearAnimation stops the
                // bonding animation that the Bonding state attaches.
                binding.vBond.clearAnimation()
                binding.gNoBt.visibility = View.VISIBLE
                binding.gNoLoc.visibility = View.GONE
                binding.gBondning.visibility = View.GONE
            }
            is BondViewState.NoLocationPermission -> {
                binding.vBond.clearAnimation()
                binding.gNoBt.visibility = View.GONE
                binding.gNoLoc.visibility = View.VISIBLE
                binding.gBondning.visibility = View.GONE
            }
            is BondViewState.Bonding -> {
                // A fresh animation instance is loaded on every Bonding render.
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.circle_grow)
                binding.vBond.animation = anim
                binding.gNoBt.visibility = View.GONE
                binding.gNoLoc.visibility = View.GONE
                binding.gBondning.visibility = View.VISIBLE
            }
            is BondViewState.Found -> {
                // The groups are left unchanged because navUp leaves the screen.
                binding.vBond.animation?.cancel()
                Timber.d("Device found with mac: ${screenState.macAddress}")
                navigator.navUp()
            }
            is BondViewState.Error -> {
                // Only a toast is shown and the view groups keep their previous state. A null
                // exception message is formatted into the text as "null".
                Toast.makeText(requireContext(), getString(R.string.bond_scan_failed_generic, screenState.exception.message), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onPause() {
        // Disposing here stops render from touching the views while the fragment is paused.
        bag.dispose()
        Timber.d("onPause")
        super.onPause()
    }

    /**
     * EasyPermissions passes only the granted subset here. For the same request it can also call
     * onPermissionsDenied, so the store may receive ON followed by a refusal. The request code is
     * not checked.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        updateLocationPermissionState(LocationPermissionState.ON)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Without this forwarding, neither the granted nor the denied callback would ever run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A permanent refusal opens the app settings dialog. The return from that screen arrives
        // in onActivityResult.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            updateLocationPermissionState(LocationPermissionState.DONT_ASK_AGAIN)
            AppSettingsDialog.Builder(this).build().show()
        } else {
            updateLocationPermissionState(LocationPermissionState.DENIED)
        }
    }

    /**
     * [LocationPermissionState.ON] when all requested permissions are granted, otherwise the
     * refusal that the permission callbacks set, else [LocationPermissionState.UNKNOWN].
     */
    private val currentPermissionState: LocationPermissionState
        get() {
            return if (hasPermission(requireContext())) {
                LocationPermissionState.ON
            } else {
                // A refusal that the permission callbacks set stays; UNKNOWN otherwise.
                appStore.states().blockingFirst().locationPermissionState
                    .takeIf { it != LocationPermissionState.ON } ?: LocationPermissionState.UNKNOWN
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Returning from the app settings screen.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // Only a full grant is dispatched. If permissions are still missing, the store is left
            // as it was, and the next onResume re-evaluates it.
            val hasPermission = EasyPermissions.hasPermissions(requireContext(), *permissions)
            if (hasPermission) {
                updateLocationPermissionState(LocationPermissionState.ON)
            }
        }
    }

    private fun updateLocationPermissionState(state: LocationPermissionState) {
        appStore.dispatch(DrararoAction.UpdateLocationPermissionState(state))
    }

    /**
     * Returns true only when every entry of `permissions` is granted. For example, on API 33 a
     * denied POST_NOTIFICATIONS makes it false even when location is granted.
     */
    private fun hasPermission(context: Context) =
            EasyPermissions.hasPermissions(context, *permissions)
}
