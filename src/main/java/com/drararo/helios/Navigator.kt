/*
 * Puts the app's screen transitions behind named methods, so features ask for moves such as
 * devices to scan without knowing navigation-graph actions. Methods that take arguments carry the
 * target screen's nav-arg object. navUp reports whether an up navigation actually happened.
 */
package com.drararo.helios

import com.drararo.helios.feature.addseat.AddSeatNavArg
import com.drararo.helios.feature.bond.BondNavArg
import com.drararo.helios.feature.devicedetail.DeviceDetailNavArg
import com.drararo.helios.feature.dfu.DfuNavArg

interface Navigator {

    fun navAddSeatToDevices()

    fun navWelcomeToScan()

    fun navWelcomeToInstallationHelp()

    fun navDevicesToScan()

    fun navDevicesToInstallationHelp()

    fun navDevicesToBond(args: BondNavArg)

    fun navScanToAddDevice(args: AddSeatNavArg)

    fun navDevicesToDetailDevice(args: DeviceDetailNavArg)

    fun navDevicesToDfu(args: DfuNavArg)

    fun navDevicesToConnectionHelp()

    fun navSplashToWelcome()

    fun navSplashToDevices()

    fun navUp(): Boolean

}
