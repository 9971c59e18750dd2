/*
 * Splash screen fragment: while resumed it subscribes to the presenter's state stream, which picks
 * the next screen, and it passes the presenter's navigation callbacks on to the Navigator. A
 * button also jumps straight to the welcome screen through the navigation controller.
 */
package com.drararo.helios.feature.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.drararo.helios.Navigator
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.databinding.FragmentSplashBinding

import io.reactivex.disposables.CompositeDisposable

class SplashFragment : Fragment(), SplashView {

    private lateinit var binding: FragmentSplashBinding
    private var bag = CompositeDisposable()
    private val presenter: SplashPresenter by lazy { component.presenter() }
    private val navigator: Navigator by lazy { component.navigator() }
    /**
     * This is a getter, not a stored value: each read builds a new component, so presenter and
     * navigator come from two separate component instances.
     */
    private val component: SplashComponent
        get() = DaggerSplashComponent
            .builder()
            .activityComponent(mainActivity().activityComponent)
            .splashModule(SplashModule(this))
            .build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bSplashGotowelcome.setOnClickListener {
            findNavController().navigate(
                SplashFragmentDirections.actionSplashFragmentToWelcomeFragment()
            )
        }
    }

    /**
     * states() builds a new stream on each call, so the one-second splash decision starts over
     * every time the fragment resumes.
     */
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
        // A disposed CompositeDisposable disposes anything added later, so the next onResume
        // subscription needs a fresh one.
        bag = CompositeDisposable()
    }

    override fun navigateToOnboarding() {
        navigator.navSplashToWelcome()
    }

    override fun navigateToDevices() {
        navigator.navSplashToDevices()
    }
}
