/*
 * User actions on the welcome screen, one object per button.
 */
package com.drararo.helios.feature.welcome

sealed class WelcomeEvent {
    object OnAddDeviceClicked: WelcomeEvent()
    object OnInstallationHelpClicked: WelcomeEvent()
}
