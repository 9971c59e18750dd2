/*
 * Drives the screen for adding a seat. It shows a name field and a model picker, turns taps on the
 * save button into AddSeat events for the presenter, and renders the presenter's stream of states.
 * The presenter is subscribed in onResume and released in onPause, so states only reach render
 * while the fragment is resumed. The chosen SeatModel is kept in the picker's tag, which is how
 * the click handler and events() share it.
 */
package com.drararo.helios.feature.addseat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.drararo.helios.Navigator
import com.drararo.helios.R
import com.drararo.helios.common.extension.disposedBy
import com.drararo.helios.common.extension.hideKeyboard
import com.drararo.helios.common.extension.mainActivity
import com.drararo.helios.common.model.AsyncState
import com.drararo.helios.data.SeatModel
import com.drararo.helios.databinding.FragmentAddSeatBinding
import com.drararo.helios.views.resourceId
import com.drararo.helios.views.seatmodeladapter.SeatModelAdapter
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class AddSeatFragment : Fragment(), AddSeatView {

  private val navArg by navArgs<AddSeatFragmentArgs>()
  /**
   * Resolved lazily from the navigation arguments, so it is first read when a save event is built,
   * well after the fragment has its arguments.
   */
  private val macAddress by lazy { navArg.addSeatNavArg.macAddress }

  private lateinit var bag: CompositeDisposable
  private lateinit var binding: FragmentAddSeatBinding

  /**
   * Each access to component builds a fresh component, but the lazy delegates here and on the next
   * line keep one presenter and one navigator per fragment instance.
   */
  private val presenter: AddSeatPresenter by lazy { component.presenter() }
  private val navigator: Navigator by lazy { component.navigator() }
  /**
   * Needs requireContext, so it must not be touched before the fragment is attached; its first use
   * is in onViewCreated.
   */
  private val adapter: SeatModelAdapter by lazy { SeatModelAdapter(requireContext()) }

  private val component: AddSeatComponent
    get() = DaggerAddSeatComponent.builder()
      .activityComponent(mainActivity().activityComponent)
      .addSeatModule(AddSeatModule(this))
      .build()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // binding is lateinit, so events() and render() may only run after this has been called.
    binding = FragmentAddSeatBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.actvAddseatEdition.apply {
      setAdapter(this@AddSeatFragment.adapter)

      onItemClickListener =
        AdapterView.OnItemClickListener { parent, _, position, _ ->
          val model = parent.getItemAtPosition(position) as SeatModel
          // Keeping the model in tag holds the typed selection apart from the displayed text;
          // events() reads it back, and it stays null until an entry is picked.
          tag = model
          val name = getString(model.resourceId())
          // Passing false sets the visible name without filtering, so the dropdown keeps listing
          // every model.
          setText(name, false)
        }

      // this listener and the onItemClickListener make the
      // AutoCompleteTextView look and behave like a spinner.
      setOnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
          showDropDown()
          hideKeyboard()
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // consume all backpresses
    requireActivity().onBackPressedDispatcher.addCallback(this) { }
  }

  override fun events(): Observable<AddSeatEvent> {
    // Each click reads the name text and the picker's tag at that moment, so with no model picked
    // the event carries a null model.
    return binding.bAddseatSave.clicks()
      .map { AddSeatEvent.AddSeat(macAddress, binding.sfAddseatName.text, binding.actvAddseatEdition.tag as SeatModel?) }
  }

  override fun render(viewState: AddSeatViewState) {
    Timber.d("render $viewState")

    // Only the saving state drives feedback; NotStarted and Loading leave the screen unchanged.
    viewState.saving.let { saving ->
      when (saving) {
        AsyncState.NotStarted -> {
        }
        is AsyncState.Loading -> {
        }
        is AsyncState.Success<Unit> -> {
          navigator.navAddSeatToDevices()
          Toast.makeText(
            requireContext(),
            getString(R.string.addseat_toast_onseatadded),
            Toast.LENGTH_SHORT
          ).show()
          // Clears a model error left by an earlier failed attempt.
          binding.tilAddseatEdition.error = null
          // leaving the screen, so the model list is not refreshed
          return
        }
        is AsyncState.Failure -> when (val ex = saving.error) {
          is ValidateException.NoSeatModelSelected -> {
            // Validation failures are shown on the field they concern; any other failure falls
            // back to a toast of its message.
            binding.tilAddseatEdition.error =
              resources.getString(R.string.addseat_error_nomodelselected)
          }
          is ValidateException.NoSeatName -> {
            binding.sfAddseatName.error =
              resources.getString(R.string.addseat_error_blankname)
          }
          else -> Toast.makeText(requireContext(), ex.message, Toast.LENGTH_SHORT).show()
        }
      }
    }

    // Replacing the whole list on every non-success render keeps the adapter matching the latest
    // viewState.models.
    adapter.clear()
    adapter.addAll(viewState.models)
    adapter.notifyDataSetChanged()
  }

  override fun onResume() {
    super.onResume()

    // A disposed CompositeDisposable rejects new additions, so a fresh bag is made on every resume
    // to pair with the dispose in onPause.
    bag = CompositeDisposable()

    presenter.states()
      .subscribe { render(it) }
      .disposedBy(bag)
  }

  override fun onPause() {
    super.onPause()

    // Stops rendering while paused; the next onResume subscribes to states() again.
    bag.dispose()

    // view is null once the view is gone, hence the safe call.
    view?.also { it.hideKeyboard() }
  }
}
