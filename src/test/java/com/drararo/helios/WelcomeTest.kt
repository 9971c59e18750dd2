/*
 * Checks that the welcome buttons lead to Scan and to the install help. With the Swedish
 * qualifier, help pages must load in that language. A host-lookup error reported to the install
 * page's client must leave the app on that screen with its URL unchanged. The connection help
 * reached from Devices must then load its own Swedish page.
 */
package com.drararo.helios

import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    @Test
    fun welcomeButtonsLeadToScanAndToInstallHelp() {
        val activity = launch()
        activity.await(R.id.welcomeFragment)
        activity.findViewById<View>(R.id.b_welcome_pair).performClick()
        activity.await(R.id.scanFragment)
        // Back must return to Welcome, so Scan is shown on top of Welcome rather than replacing
        // it.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await(R.id.welcomeFragment)
        activity.findViewById<View>(R.id.b_welcome_installation).performClick()
        activity.await(R.id.installFragment)
    }

    @Test
    @Config(qualifiers = "sv")
    fun helpPagesLoadInThePhonesLanguageAndStayOnALoadError() {
        val welcome = launch()
        welcome.await(R.id.welcomeFragment)
        welcome.findViewById<View>(R.id.b_welcome_installation).performClick()
        welcome.await(R.id.installFragment)
        val install = welcome.findViewById<WebView>(R.id.wv_install_browser)
        val url = "https://vendor.example/sv/product/companion-app/#installation-video"
        assertEquals(url, shadowOf(install).lastLoadedUrl)
        // Robolectric's WebView loads nothing itself, so the failure is delivered to the client by
        // hand.
        failLoading(install, url)
        assertEquals(R.id.installFragment, welcome.destination())
        assertEquals(url, shadowOf(install).lastLoadedUrl)

        val devices = launch()
        devices.await(R.id.devicesFragment)
        // Goes to connection help through the activity component's navigator, so no seat card or
        // button on Devices is needed.
        devices.activityComponent.navigator().navDevicesToConnectionHelp()
        devices.await(R.id.connectionHelpFragment)
        assertEquals(
            "https://seatmaker.example/sv/product/seat-connect/#installation-video",
            shadowOf(devices.findViewById<WebView>(R.id.wv_connectionhelp_browser)).lastLoadedUrl
        )
    }

    /** What the WebView reports when the page's host cannot be reached. */
    private fun failLoading(webView: WebView, url: String) {
        // Marked as a main-frame request, the case where the page's own load failed rather than
        // one of its resources.
        val request = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // The shadow exposes the client the screen set on the WebView, so its real error handler
        // runs; the short run lets anything it posts complete.
        shadowOf(webView).webViewClient.onReceivedError(webView, request, error)
        runFor(200)
    }
}

