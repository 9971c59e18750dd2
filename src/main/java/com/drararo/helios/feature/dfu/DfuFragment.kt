/*
 * Fragment that drives the firmware-update screen for the device whose MAC address comes in the
 * navigation arguments. The presenter pushes DfuViewState values through states, and render maps
 * each one to the start group, status text, progress view, buttons and back handling. Button
 * clicks go back to the presenter as DfuEvent values through events(). The binding is set in
 * onCreateView, so events() and render only work after that. The state subscription lives only
 * between onResume and onPause.
 */
package com.drararo.helios.feature.dfu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs

import com.drararo.helios.R
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.gone
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.common.extension.show
import com.drararo.helios.databinding.FragmentDfuBinding
import com.drararo.helios.service.dfu.DfuError
import com.drararo.helios.service.dfu.DfuState
import com.jakewharton.rxbinding3.view.clicks
import com.mitaria.beckon.BluetoothState

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class DfuFragment : Fragment(), DfuView {
    private lateinit var binding: FragmentDfuBinding

    private val presenter by lazy { component.presenter() }
    private val navigator by lazy { component.navigator() }
    private val toolbar by lazy { component.toolbar() }

    private val navArg: DfuFragmentArgs by navArgs()
    override fun deviceId(): String = navArg.dfuNavArg.macAddress

    /**
     * Each read builds a new component from the activity's component; the lazy properties above
     * keep what they get on first use.
     */
    private val component: DfuComponent
        get() {
            return DaggerDfuComponent.builder()
                    .activityComponent(mainActivity().activityComponent)
                    .dfuModule(DfuModule(this))
                    .build()
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDfuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This button is visible only in the Done state (see updateButtons), so leaving here ends
        // a finished update.
        binding.bDfuDone.setOnClickListener {
            navigator.navUp()
        }

        // Registered for the view's lifecycle, so it goes with the view; setBackAllowed switches it
        // on and off for each rendered state.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackCallback)

    }

    override fun events(): Observable<DfuEvent> {
        // Start and Try again clicks become StartDfu and RetryDfu; other views send nothing.
        return Observable.merge(
                binding.bDfuStart.clicks().map { DfuEvent.StartDfu },
                binding.bDfuTryAgain.clicks().map { DfuEvent.RetryDfu })
    }


    /**
     * Buttons and back handling are refreshed on every state, then either the start group or the
     * status and progress views are shown.
     */
    override fun render(viewState: DfuViewState) {
        updateButtons(viewState)
        setBackAllowed(viewState.allowBack())

        if (viewState.showStartScreen) {
            binding.gFwstart.show()
            binding.tvDfuStatus.gone()
            binding.pgDfuProgress.gone()

        } else {

            binding.gFwstart.gone()
            binding.tvDfuStatus.show()
            binding.tvDfuStatus.text = asString(viewState.dfuState)

            binding.pgDfuProgress.show()
            binding.pgDfuProgress.render(viewState.uploadViewState())
        }

    }

    // While enabled, back presses only show a hint instead of leaving the update screen
    private val onBackCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Toast.makeText(context, getString(R.string.dfu_pressaborttocancel), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setBackAllowed(allowed: Boolean) {
        // The !! throws if the activity has no support action bar.
        mainActivity().supportActionBar!!.setDisplayHomeAsUpEnabled(allowed)
        mainActivity().supportActionBar!!.setHomeButtonEnabled(allowed)

        // Inverted on purpose: when allowBack() is true the callback turns off and back works
        // normally; when false it turns on and back only shows the hint.
        onBackCallback.isEnabled = !allowed
    }

    private fun updateButtons(viewState: DfuViewState) {

        val dfuState = viewState.dfuState
        with(binding) {
            // Start can be pressed only while Bluetooth is ON, whatever the update state.
            bDfuStart.isEnabled = (viewState.bluetoothState == BluetoothState.ON)
            bDfuDone.visibility = if (dfuState is DfuState.Done) View.VISIBLE else View.GONE
            // Try again appears only after an abort or an error.
            bDfuTryAgain.visibility = if (dfuState is DfuState.Aborted || dfuState is DfuState.Error) View.VISIBLE else View.GONE
        }
    }

    private fun asString(dfuState: DfuState): String {
        return when (dfuState) {
            DfuState.Connecting -> getString(R.string.dfu_connecting)
            DfuState.Preparing -> getString(R.string.dfu_preparing)
            is DfuState.Uploading -> getString(R.string.dfu_updating)
            DfuState.Done -> getString(R.string.dfu_success)
            DfuState.Aborted -> getString(R.string.dfu_aborted)
            is DfuState.Error -> when (dfuState.error) {
                DfuError.BluetoothOff -> getString(R.string.dfu_error_btoff)
                DfuError.DeviceDisconnected -> getString(R.string.dfu_error_disconnected)
                else -> getString(R.string.dfu_error_other)
            }
        }
    }

    /**
     * A new bag is made on each resume because a disposed CompositeDisposable cannot take new
     * subscriptions.
     */
    private lateinit var bag: CompositeDisposable

    override fun onResume() {
        super.onResume()
        bag = CompositeDisposable()

        // States are rendered only while resumed; emissions during pause are not rendered.
        presenter.states.subscribe(::render).disposedBy(bag)

    }

    override fun onPause() {
        super.onPause()
        bag.dispose()
    }
}
