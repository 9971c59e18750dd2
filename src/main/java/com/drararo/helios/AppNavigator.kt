/*
 * Implements Navigator by turning each named screen transition into a generated NavDirections
 * action and handing it to the NavController taken from the NavigationProvider. The controller is
 * fetched on each call rather than stored. It must already exist when the navigator is
 * constructed, because the init block registers a listener on it. Actions with arguments pass the
 * feature's nav-arg object unchanged into the generated directions.
 */
package com.drararo.helios

import androidx.navigation.NavDirections
import com.drararo.helios.feature.addseat.AddSeatFragmentDirections
import com.drararo.helios.feature.addseat.AddSeatNavArg
import com.drararo.helios.feature.bond.BondNavArg
import com.drararo.helios.feature.devicedetail.DeviceDetailNavArg
import com.drararo.helios.feature.devices.DevicesFragmentDirections
import com.drararo.helios.feature.dfu.DfuNavArg
import com.drararo.helios.feature.scan.ScanFragmentDirections
import com.drararo.helios.feature.splash.SplashFragmentDirections
import com.drararo.helios.feature.welcome.WelcomeFragmentDirections
import timber.log.Timber

class AppNavigator(
    private val navProvider: NavigationProvider
) : Navigator {

    init {
        // Logs each destination change with its label and argument bundle, once per registered
        // navigator instance.
        navProvider.navController().addOnDestinationChangedListener { navController, navDestination, bundle ->
            Timber.d("Navigation ${navController}, to destination ${navDestination.label} with bundle ${bundle}")
        }
    }

    override fun navDevicesToBond(args: BondNavArg) {
        // Each action belongs to the source screen named in the method, so calling it from another
        // destination makes NavController reject it.
        navigate(DevicesFragmentDirections.actionDevicesFragmentToBondFragment(args))
    }

    override fun navAddSeatToDevices() {
        navigate(AddSeatFragmentDirections.actionAddSeatFragmentToDevicesFragment())
    }

    override fun navWelcomeToScan() {
        navigate(WelcomeFragmentDirections.actionWelcomeFragmentToScanFragment())
    }

    override fun navWelcomeToInstallationHelp() {
        navigate(WelcomeFragmentDirections.actionWelcomeFragmentToInstallFragment())
    }

    override fun navDevicesToScan() {
        navigate(DevicesFragmentDirections.actionDevicesFragmentToScanFragment())
    }

    override fun navDevicesToInstallationHelp() {
        navigate(DevicesFragmentDirections.actionDevicesFragmentToInstallFragment())
    }

    override fun navScanToAddDevice(args: AddSeatNavArg) {
        navigate(ScanFragmentDirections.actionScanFragmentToAddSeatFragment(args))
    }

    override fun navDevicesToDetailDevice(args: DeviceDetailNavArg) {
        navigate(DevicesFragmentDirections.actionDevicesFragmentToDeviceDetailFragment(args))
    }

    override fun navDevicesToDfu(args: DfuNavArg) {
        navigate(DevicesFragmentDirections.actionDevicesFragmentToDfuFragment(args))
    }

    override fun navDevicesToConnectionHelp() {
        navigate(DevicesFragmentDirections.actionDevicesFragmentToConnectionHelpFragment())
    }

    override fun navSplashToWelcome() {
        navigate(SplashFragmentDirections.actionSplashFragmentToWelcomeFragment())
    }

    override fun navSplashToDevices() {
        navigate(SplashFragmentDirections.actionSplashFragmentToDevicesFragment())
    }

    /**
     * Returns false when the back stack has no destination to go up to, letting callers fall back
     * to their own handling.
     */
    override fun navUp() : Boolean = navProvider.navController().navigateUp()

    /**
     * Single path for all forward navigation; NavController throws if the action is not reachable
     * from the current destination.
     */
    private fun navigate(direction: NavDirections) {
        navProvider.navController().navigate(direction)
    }

}
