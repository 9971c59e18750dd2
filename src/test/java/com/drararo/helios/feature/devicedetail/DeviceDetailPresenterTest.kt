/*
 * Wires a DeviceDetailPresenter by hand to a real detail screen. Its events come from a subject,
 * and its repository fails every update and remove. A blank name must set the field error without
 * a toast. A failed save or remove must toast a message carrying the exception's text.
 */
package com.drararo.helios.feature.devicedetail

import com.drararo.helios.R
import com.drararo.helios.app.App
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.DrararoDeviceRepository
import com.drararo.helios.data.SeatModel
import com.drararo.helios.domain.RemoveSeatUseCase
import com.drararo.helios.domain.UpdateSeatUseCase
import com.drararo.helios.launch
import com.drararo.helios.runFor
import com.drararo.helios.views.fields.StringField
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class DeviceDetailPresenterTest {
    @Test
    fun blankNameIsRefusedAndFailedSaveOrRemoveShowsItsMessage() {
        val activity = launch()
        val mac = "C0:FF:EE:00:00:09"
        val screen = DeviceDetailFragment().apply { arguments = DeviceDetailFragmentArgs(DeviceDetailNavArg(mac)).toBundle() }
        // commitNow creates the fragment's views at once, before the presenter renders into them.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        val component = App[activity].component()
        // Only update and remove are overridden; every other call goes to the app's own
        // repository.
        val failing = object : DrararoDeviceRepository by component.deviceRepository() {
            override fun updateDevice(device: DrararoDevice) = Single.error<List<DrararoDevice>>(IOException("disk full"))
            override fun removeDevice(device: DrararoDevice) = Single.error<List<DrararoDevice>>(IOException("disk full"))
        }
        val events = PublishSubject.create<DeviceDetailEvent>()
        // The screen still renders, but its events come from the subject, so the test drives the
        // presenter without clicks.
        val view = object : DeviceDetailView by screen {
            override fun events() = events
        }
        DeviceDetailPresenter(
            component.rxSchedulers(), view, component.fetchDeviceUseCase(), UpdateSeatUseCase(failing),
            RemoveSeatUseCase(component.beckonClient(), failing), mac
        ).states.subscribe(screen::render)

        events.onNext(DeviceDetailEvent.Save(mac, "  ", SeatModel.ONE))
        runFor(200)
        assertEquals("Please enter a name", screen.requireView().findViewById<StringField>(R.id.sf_detail_name).error)
        // The blank name must be refused before the failing update is reached, or a save error
        // toast would have been shown.
        assertEquals(0, ShadowToast.shownToastCount())

        events.onNext(DeviceDetailEvent.Save(mac, "Nursery", SeatModel.ONE))
        runFor(200)
        assertTrue(ShadowToast.showedToast("Could not save the seat: disk full"))
        events.onNext(DeviceDetailEvent.Remove(DrararoDevice(mac, "Kid", SeatModel.ONE)))
        runFor(200)
        assertTrue(ShadowToast.showedToast("Could not remove the seat: disk full"))
    }
}
