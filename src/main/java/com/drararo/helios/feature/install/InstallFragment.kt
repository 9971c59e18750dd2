/*
 * Shows an installation guide page in a WebView and keeps a presenter subscription open while the
 * fragment is resumed. The fragment builds its Dagger component from the hosting activity's
 * component and an InstallModule that receives the fragment as the view, then lazily takes the
 * presenter and navigator from it. The page address depends on the current locale, and downloads
 * started in the page go to other apps.
 */
package com.drararo.helios.feature.install

import android.annotation.SuppressLint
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
import com.drararo.helios.databinding.FragmentInstallBinding

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class InstallFragment : Fragment(), InstallView {

    /**
     * The getter runs on every read, so each access builds a new component; presenter and
     * navigator each read it once through lazy.
     */
    private val component: InstallComponent
        get() = DaggerInstallComponent.builder()
            .activityComponent(mainActivity().activityComponent)
            .installModule(InstallModule(this))
            .build()

    private val presenter: InstallPresenter by lazy {
        component.presenter()
    }

    private val navigator: Navigator by lazy {
        component.navigator()
    }

    private lateinit var binding: FragmentInstallBinding

    /**
     * Declared var because a disposed CompositeDisposable disposes anything added later, so
     * onPause swaps in a new one.
     */
    private var bag = CompositeDisposable()

    private fun installGuideUrl(resources: Resources): String {
        // Uses the first, highest-priority locale of the configuration; the !! throws if no locale
        // is reported.
        val locale = ConfigurationCompat.getLocales(resources.configuration)[0]!!
        return "https://vendor.example/" + locale.language + "/product/companion-app/#installation-video"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInstallBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.wvInstallBrowser.settings.javaScriptEnabled = true
        // Load errors are only logged: code, description and request URL, each printed as "null"
        // when missing.
        binding.wvInstallBrowser.webViewClient = object : WebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                Timber.e(error?.errorCode.toString())
                Timber.e(error?.description.toString())
                Timber.e(request?.url.toString())
            }
        }
        // The WebView does not download files itself; the URL goes out in an ACTION_VIEW intent
        // for another app to open.
        binding.wvInstallBrowser.setDownloadListener{ url, _, _, _, _ ->
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        binding.wvInstallBrowser.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            builtInZoomControls = false
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
        binding.wvInstallBrowser.scrollBarStyle = WebView.SCROLLBARS_OUTSIDE_OVERLAY
        binding.wvInstallBrowser.isScrollbarFadingEnabled = true
        binding.wvInstallBrowser.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.wvInstallBrowser.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.wvInstallBrowser.loadUrl(installGuideUrl(resources))
    }

    override fun onResume() {
        super.onResume()

        // states() returns an empty Observable, so this subscription completes at once; it is held
        // in bag so onPause can dispose it.
        presenter.states()
            .subscribe()
            .disposedBy(bag)
    }

    override fun onPause() {
        super.onPause()

        // After dispose the bag cannot hold new subscriptions, so a fresh one is needed for the
        // next onResume.
        bag.dispose()
        bag = CompositeDisposable()
    }
}
