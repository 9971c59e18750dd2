/*
 * The fragment shows a no-Bluetooth, a no-location-permission or a scanning panel according to
 * states from a presenter, and moves on to seat setup once a device address is found. It
 * subscribes to presenter states in onResume and disposes that subscription in onPause, so
 * rendering only happens while the fragment is resumed. Permission outcomes, from EasyPermissions
 * callbacks and from the app settings screen, are not kept locally but dispatched to the shared
 * app store as location permission states.
 */
package com.drararo.helios.feature.scan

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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.drararo.helios.R
import com.drararo.helios.Navigator
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.drararo.helios.databinding.FragmentScanBinding
import com.drararo.helios.feature.addseat.AddSeatNavArg
import com.lenguyenthanh.redux.Store
import io.reactivex.disposables.CompositeDisposable
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import timber.log.Timber

class ScanFragment : Fragment(), ScanView, EasyPermissions.PermissionCallbacks {

    private lateinit var binding: FragmentScanBinding
    private val presenter: ScanPresenter by lazy { component.presenter() }
    private val navigator: Navigator by lazy { component.navigator() }
    private val appStore: Store<AppState, DrararoAction> by lazy { component.appStore() }
    /**
     * The non-null assertion throws if no BluetoothManager exists; the only read is in the
     * below-API-33 branch of the Bluetooth-off button, so the lookup first runs on that click.
     */
    private val bluetoothAdapter by lazy {
        ContextCompat.getSystemService(requireContext(), BluetoothManager::class.java)!!.adapter
    }

    private lateinit var bag: CompositeDisposable
    /**
     * Each read builds a new component, so the three lazy properties above each get their objects
     * from a separately built component.
     */
    private val component: ScanComponent
        get() = DaggerScanComponent.builder()
            .activityComponent(mainActivity().activityComponent)
            .scanModule(ScanModule(this))
            .build()

    private val requestCode = 1
    private val rationale = R.string.scan_location_rationale
    /**
     * Both location permissions are always included; API 31+ adds BLUETOOTH_CONNECT and API 33+
     * adds POST_NOTIFICATIONS, so on API 33 the array has four entries and hasPermission needs all
     * four.
     */
    private val permissions = buildList {
        this.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        this.add(Manifest.permission.ACCESS_FINE_LOCATION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            this.add(Manifest.permission.BLUETOOTH_CONNECT)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.add(Manifest.permission.POST_NOTIFICATIONS)
        }
    }.toTypedArray()

    /**
     * Registered while the fragment is constructed, as the Activity Result API needs before the
     * fragment starts; because the grant result is ignored, the user has to tap the button again
     * after granting.
     */
    private val bluetoothPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            // The result is not used
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fabConnect2.setOnClickListener {
            // The button only starts a request when some permission is missing; replies reach the
            // EasyPermissions callbacks through onRequestPermissionsResult.
            if (!hasPermission(requireContext())) {
                EasyPermissions.requestPermissions(
                    this,
                    getString(rationale),
                    requestCode,
                    *permissions
                )
            } else {
                Timber.w("User was able to request permission while it already had it")
            }
        }
    }

    private fun hasPermission(context: Context) =
        EasyPermissions.hasPermissions(context, *permissions)

    override fun onResume() {
        super.onResume()
        // A disposed CompositeDisposable disposes anything later added to it, so every resume
        // needs a fresh one.
        bag = CompositeDisposable()
        presenter.states
            .subscribe { state -> render(state) }
            .disposedBy(bag)

        // This reports ON, or keeps the DENIED or DONT_ASK_AGAIN that the permission callbacks
        // set, else UNKNOWN.
        updateLocationPermissionState(currentPermissionState)
    }

    /**
     * When not all permissions are held, a stored ON is stale and becomes UNKNOWN, while a stored
     * DENIED stays DENIED; blockingFirst blocks the main thread until the store emits.
     */
    private val currentPermissionState: LocationPermissionState
        get() = if (hasPermission(requireContext())) {
            LocationPermissionState.ON
        } else {
            appStore.states().blockingFirst().locationPermissionState
                .takeIf { it != LocationPermissionState.ON } ?: LocationPermissionState.UNKNOWN
        }

    internal fun render(screenState: ScanViewState) {
        Timber.d("render $screenState")
        when (screenState) {
            is ScanViewState.BluetoothOff -> {
                // The listener is replaced on every BluetoothOff render. On API 31–32 with the
                // permission already granted, the else branch calls enable() directly, while API
                // 33+ shows the system enable prompt.
                binding.fabConnect1.setOnClickListener {
                    // Check if the API level is S (version 31) or above
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.BLUETOOTH_CONNECT
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Request BLUETOOTH_CONNECT permission
                        bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT)
                    } else {
                        // For API level Tiramisu (33) or above
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // Ask the user to turn Bluetooth on
                            val intent =
                                Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            startActivity(intent)
                        } else {
                            // Directly enable Bluetooth
                            bluetoothAdapter.enable()
                        }
                    }
                }
                // Only the no-Bluetooth group stays visible, and the scan animation is stopped.
                binding.vScan.clearAnimation()
                binding.gNoBt.isVisible = true
                binding.gNoLoc.isVisible = false
                binding.gScanning.isVisible = false
            }

            is ScanViewState.NoLocationPermission -> {
                binding.vScan.clearAnimation()
                binding.gNoBt.isVisible = false
                binding.gNoLoc.isVisible = true
                binding.gScanning.isVisible = false
            }

            // NotStarted leaves whatever the previous render showed.
            ScanViewState.NotStarted -> {
            }

            is ScanViewState.Scanning -> {
                // Every Scanning emission loads and attaches a new animation instance.
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.circle_grow)
                binding.vScan.animation = anim

                binding.gNoBt.isVisible = false
                binding.gNoLoc.isVisible = false
                binding.gScanning.isVisible = true
            }

            is ScanViewState.Found -> {
                // Each Found emission received while resumed triggers one navigation.
                binding.vScan.animation?.cancel()
                Timber.d("Device found with mac: ${screenState.macAddress}")
                navigator.navScanToAddDevice(AddSeatNavArg(macAddress = screenState.macAddress))
            }

            is ScanViewState.Error -> {
                // The exception message may be null, and that null is passed into the format
                // string as is.
                Toast.makeText(
                    context,
                    getString(R.string.scan_failed_generic, screenState.exception.message),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    override fun onPause() {
        // The subscription is disposed before super.onPause, so no render runs once pausing
        // begins.
        bag.dispose()
        super.onPause()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        // EasyPermissions reports granted and denied permissions separately, so perms may be only
        // a subset; ON is dispatched whichever ones were granted.
        updateLocationPermissionState(LocationPermissionState.ON)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        // When permanently denied, only the settings screen can change the answer; its result
        // comes back through onActivityResult with DEFAULT_SETTINGS_REQ_CODE.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            updateLocationPermissionState(LocationPermissionState.DONT_ASK_AGAIN)
            AppSettingsDialog.Builder(this).build().show()
        } else {
            updateLocationPermissionState(LocationPermissionState.DENIED)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            // ON is dispatched only if every permission is now held; otherwise nothing is sent and
            // the store keeps DONT_ASK_AGAIN.
            if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
                updateLocationPermissionState(LocationPermissionState.ON)
            }
        }
    }

    private fun updateLocationPermissionState(state: LocationPermissionState) {
        // Every permission change goes through the store, which is where currentPermissionState
        // reads it back.
        appStore.dispatch(DrararoAction.UpdateLocationPermissionState(state))
    }
}
