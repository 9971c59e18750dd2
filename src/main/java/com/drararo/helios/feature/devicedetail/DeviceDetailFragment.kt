/*
 * Shows one device's seat and lets the user rename it, change its model, save it or remove it.
 * Presenter, toolbar and navigator each come from their own Dagger component, and the component
 * gets the fragment as its view. While resumed, the fragment subscribes to the presenter's state
 * stream and draws each state in render. render stores the current seat and model in view tags,
 * and events() reads those tags back when the save and remove buttons are clicked.
 */
package com.drararo.helios.feature.devicedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.drararo.helios.R
import com.drararo.helios.common.extension.hideKeyboard
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.databinding.FragmentDevicedetailBinding
import com.drararo.helios.views.resourceId
import com.drararo.helios.views.seatmodeladapter.SeatModelAdapter
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class DeviceDetailFragment : Fragment(), DeviceDetailView {

    /**
     * Lazy because requireContext() only works once the fragment is attached.
     */
    private val adapter by lazy { SeatModelAdapter(requireContext()) }
    /**
     * Each of these lazy properties calls getComponent(), so each builds a separate component
     * instance.
     */
    private val presenter by lazy { getComponent().presenter() }
    private val toolbar by lazy { getComponent().toolbar() }
    private val navigator by lazy { getComponent().navigator() }
    /**
     * The device id and the logged nav argument are read from the fragment's arguments through
     * this delegate.
     */
    private val navArg by navArgs<DeviceDetailFragmentArgs>()

    override fun deviceId(): String {
        return navArg.deviceDetailNavArg.id
    }

    /**
     * Builds a new component on every call and needs mainActivity(), so it must run only after the
     * fragment is attached to its activity.
     */
    private fun getComponent(): DeviceDetailComponent {
        return DaggerDeviceDetailComponent.builder()
            .activityComponent(mainActivity().activityComponent)
            .deviceDetailModule(DeviceDetailModule(this))
            .build()
    }

    /**
     * Set in onCreateView. Any binding access before that, including events(), throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDevicedetailBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDevicedetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actvDetailEdition.setAdapter(adapter)
        // The picked item is kept in the view's tag, because the Save event reads the tag as a
        // SeatModel rather than parsing the displayed text.
        binding.actvDetailEdition.setOnItemClickListener { parent, _, position, _ ->
            binding.actvDetailEdition.tag = parent.getItemAtPosition(position)

            // The non-null assertion assumes the clicked position exists in the adapter, which
            // holds while the list shown is the adapter's own.
            val selection = adapter.getItem(position)!!

            // Set the text without filtering so the dropdown keeps all entries
            binding.actvDetailEdition.setText(
                getString(selection.resourceId()),
                false
            )
        }

        // On focus the field opens its dropdown and hides the keyboard, so it works as a picker
        // instead of a text input.
        binding.actvDetailEdition.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    binding.actvDetailEdition.showDropDown()
                    v.hideKeyboard()
                }
            }
    }

    private lateinit var disposables: CompositeDisposable

    override fun onResume() {
        super.onResume()
        Timber.d("Navarg macAddress: " + navArg.deviceDetailNavArg)
        // A fresh CompositeDisposable is made on each resume because the one disposed in onPause
        // would immediately dispose anything added to it.
        disposables = CompositeDisposable()

        disposables.add(
            presenter.states
                .subscribe(this::render)
        )
    }

    override fun render(viewState: DeviceDetailViewState) {
        Timber.d("render $viewState")
        // The seat and model tags are filled in only here. In every other state both buttons are
        // disabled, so Save and Remove cannot be clicked before the tags are set.
        if (viewState.seat is AsyncState.Success) {
            val seat = viewState.seat.value
            toolbar.title = seat.name
            binding.bDetailRemove.tag = seat
            binding.sfDetailName.text = seat.name
            binding.bDetailRemove.isEnabled = true
            binding.bDetailSave.isEnabled = true
            adapter.clear()
            adapter.addAll(viewState.models)
            adapter.notifyDataSetChanged()

            // Set the text without filtering so the dropdown keeps all entries
            binding.actvDetailEdition.setText(
                getString(seat.model.resourceId()),
                false
            )
            // Each Success render resets both the text and the tag to the stored model. A later
            // Success emission therefore replaces a model the user picked but has not saved.
            binding.actvDetailEdition.tag = seat.model
        } else {
            binding.bDetailRemove.isEnabled = false
            binding.bDetailSave.isEnabled = false
        }

        // These branches run on every rendered state. Navigation and the toast happen whenever
        // removeState is Success, not only when it first changes.
        when (viewState.removeState) {
            is AsyncState.Loading -> {}
            is AsyncState.Success -> {
                navigator.navUp()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.devicedetail_seatremoved),
                    Toast.LENGTH_SHORT
                ).show()
            }
            is AsyncState.NotStarted -> {}
            is AsyncState.Failure -> {
                Toast.makeText(
                    requireContext(),
                    getString(
                        R.string.devicedetail_failedtoremoveseat,
                        viewState.removeState.error.message
                    ),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        when (viewState.saveState) {
            is AsyncState.Loading -> {}
            is AsyncState.Success -> {
                navigator.navUp()
                Toast.makeText(
                    requireContext(),
                    getString(R.string.devicedetail_seatsaved),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            is AsyncState.NotStarted -> {}
            is AsyncState.Failure -> {
                val error = viewState.saveState.error
                // A blank-name validation error is shown inline on the name field. Any other save
                // failure shows a toast with the error message.
                if (error is ValidateException.NoSeatName) {
                    binding.sfDetailName.error = resources.getString(R.string.addseat_error_blankname)
                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.devicedetail_failedtosaveseat, error.message),
                        Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops render from running while paused. onResume subscribes again with a new container.
        disposables.dispose()
        view?.hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is disposed only here, so it lives through pause and resume cycles.
        presenter.dispose()
    }

    /**
     * The name field, the model tag and the remove tag are read when each click happens, not when
     * this method is called.
     */
    override fun events(): Observable<DeviceDetailEvent> {
        val save = binding.bDetailSave.clicks()
            .map {
                DeviceDetailEvent.Save(
                    deviceId(),
                    binding.sfDetailName.text,
                    binding.actvDetailEdition.tag as SeatModel
                )
            }

        val remove = binding.bDetailRemove.clicks()
            .map {
                Timber.d("b_detail_remove TAG: $tag")
                DeviceDetailEvent.Remove(binding.bDetailRemove.tag as DrararoDevice)
            }

        return Observable.merge(save, remove)
    }
}
