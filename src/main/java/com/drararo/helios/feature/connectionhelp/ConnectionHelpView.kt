/*
 * Member-less view type the connection-help fragment implements for its presenter.
 */
package com.drararo.helios.feature.connectionhelp

interface ConnectionHelpView
