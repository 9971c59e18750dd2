/*
 * Shows an online help page in a WebView, localised by the first locale's language, and subscribes
 * to the presenter only while resumed. onViewCreated configures the WebView before loading,
 * downloads go to an external viewer, and load errors are only logged.
 */
package com.drararo.helios.feature.connectionhelp

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.Fragment
import com.drararo.helios.Navigator
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.databinding.FragmentConnectionhelpBinding
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ConnectionHelpFragment : Fragment(), ConnectionHelpView {

    private val presenter: ConnectionHelpPresenter by lazy { component.presenter() }
    private val navigator: Navigator by lazy { component.navigator() }

    private var bag = CompositeDisposable()

    /**
     * Each read builds a fresh component with this fragment as the view, so the two lazy
     * properties above come from separate builds.
     */
    private val component
        get() =
            DaggerConnectionHelpComponent
                .builder()
                .activityComponent(mainActivity().activityComponent)
                .connectionHelpModule(ConnectionHelpModule(this))
                .build()

    /**
     * Set in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentConnectionhelpBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentConnectionhelpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wvConnectionhelpBrowser.settings.javaScriptEnabled = true

        // Load errors are logged after the default handling runs; this code shows nothing to the
        // user.
        binding.wvConnectionhelpBrowser.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Timber.e(error?.errorCode.toString())
                Timber.e(error?.description.toString())
                Timber.e(request?.url.toString())
            }
        }
        // Downloads leave the WebView: the URL goes to whichever app handles ACTION_VIEW for it.
        binding.wvConnectionhelpBrowser.setDownloadListener { url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }

        // Overview mode with a wide viewport fits the page width to the screen; pinch zoom works
        // but the zoom buttons are hidden.
        binding.wvConnectionhelpBrowser.settings.loadWithOverviewMode = true
        binding.wvConnectionhelpBrowser.settings.useWideViewPort = true
        binding.wvConnectionhelpBrowser.settings.setSupportZoom(true)
        binding.wvConnectionhelpBrowser.settings.builtInZoomControls = false
        // Every load fetches the page from the network.
        binding.wvConnectionhelpBrowser.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.wvConnectionhelpBrowser.settings.domStorageEnabled = true
        binding.wvConnectionhelpBrowser.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.wvConnectionhelpBrowser.isScrollbarFadingEnabled = true
        binding.wvConnectionhelpBrowser.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.wvConnectionhelpBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // Loaded last so the client, download listener and settings above apply from the first
        // request.
        binding.wvConnectionhelpBrowser.loadUrl(connectionHelpUrl(resources))
    }

    private fun connectionHelpUrl(resources: Resources): String {
        // Uses the first configured locale, so a German first locale puts "de" into the page path.
        val currentLanguage = ConfigurationCompat.getLocales(resources.configuration).get(0)!!.language
        return "https://seatmaker.example/$currentLanguage/product/seat-connect/#installation-video"
    }

    override fun onResume() {
        super.onResume()
        presenter.states()
            .subscribe()
            .disposedBy(bag)
    }

    override fun onPause() {
        super.onPause()
        // A disposed CompositeDisposable disposes anything added later at once, so onResume needs
        // a fresh one.
        bag.dispose()
        bag = CompositeDisposable()
    }
}
