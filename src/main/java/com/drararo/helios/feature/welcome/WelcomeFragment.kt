/*
 * Welcome screen fragment: it turns its two button clicks into WelcomeEvent values for the
 * presenter. It subscribes to the presenter's state stream while resumed and carries out the
 * presenter's navigation requests through the Navigator.
 */
package com.drararo.helios.feature.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.drararo.helios.Navigator
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.databinding.FragmentWelcomeBinding
import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class WelcomeFragment : Fragment(), WelcomeView {

    private lateinit var binding: FragmentWelcomeBinding
    private var bag = CompositeDisposable()
    private val presenter: WelcomePresenter by lazy { component.presenter() }
    private val navigator: Navigator by lazy { component.navigator() }

    /**
     * Each read builds a new component, so presenter and navigator are taken from two separate
     * instances.
     */
    private val component: WelcomeComponent
        get() = DaggerWelcomeComponent
            .builder()
            .activityComponent(mainActivity().activityComponent)
            .welcomeModule(WelcomeModule(this))
            .build()

    /**
     * Reads the lateinit binding, so it must not be called before onCreateView. Clicks from both
     * buttons are merged into one stream in the order they happen.
     */
    override fun events(): Observable<WelcomeEvent> =
        Observable.merge(
            binding.bWelcomePair.clicks().map { WelcomeEvent.OnAddDeviceClicked },
            binding.bWelcomeInstallation.clicks().map { WelcomeEvent.OnInstallationHelpClicked }
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onResume() {
        super.onResume()
        presenter
            .states()
            .subscribe()
            .disposedBy(bag)
        // Throws if the host activity has no support action bar.
        mainActivity().supportActionBar!!.hide()
    }

    override fun onPause() {
        super.onPause()
        bag.dispose()
        // Replaced because a disposed CompositeDisposable at once disposes anything added to it
        // later.
        bag = CompositeDisposable()
    }

    override fun navigateToInstallationHelp() {
        navigator.navWelcomeToInstallationHelp()
    }

    override fun navigateToConnectDevice() {
        navigator.navWelcomeToScan()
    }
}
