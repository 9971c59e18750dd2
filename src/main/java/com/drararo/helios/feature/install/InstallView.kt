/*
 * Empty interface for the install screen, implemented by InstallFragment.
 */
package com.drararo.helios.feature.install

interface InstallView
