/*
 * Checks, under Robolectric, the notifications raised as a saved seat changes. The helpers set the
 * seat's values and wait, RecordingJobScheduler keeps each intent enqueued for
 * NotificationIntentService, and posted() replays those intents through the service to read back
 * the titles the NotificationManager shadow holds. Some state outlives a single test: the
 * JobIntentService enqueuer map, the services list and the static works list. The @Before steps
 * and the @After step reset the first two, and posted() empties the third. The second test skips
 * the job path and subscribes straight to the notification controller's stream.
 */
package com.drararo.helios.service

import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobWorkItem
import android.content.Context
import android.content.Intent
import android.os.Parcel
import androidx.core.app.JobIntentService
import arrow.core.left
import arrow.core.right
import com.drararo.helios.MainActivity
import com.drararo.helios.app.App
import com.drararo.helios.data.DrararoDevice
import com.drararo.helios.data.SeatModel
import com.drararo.helios.domain.SeatTimeLevel
import com.drararo.helios.domain.TemperatureLevel
import com.drararo.helios.domain.UIDevice
import com.drararo.helios.domain.UIDeviceError
import com.drararo.helios.domain.model.DrararoState
import com.drararo.helios.runFor
import com.drararo.helios.seats
import com.drararo.helios.services
import com.mitaria.beckon.BeckonDeviceError
import com.mitaria.beckon.ConnectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowJobScheduler

/** JobScheduler that keeps the enqueued work, so the test can hand it to the job as the system would. */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
class RecordingJobScheduler : ShadowJobScheduler.ShadowJobSchedulerImpl() {
    /**
     * The shadow's own enqueue runs first, so its return value stays as Robolectric gives it. The
     * work item's intent is then appended, keeping enqueue order.
     */
    @Implementation
    override fun enqueue(job: JobInfo, work: JobWorkItem): Int = super.enqueue(job, work).also { works += work.intent }

    /**
     * The list lives in the companion so posted() can reach it without the shadow instance.
     * Because it is static it outlives a test, and only posted() clears it.
     */
    companion object {
        val works = mutableListOf<Intent>()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingJobScheduler::class])
class BluetoothServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both posted() and the tap check read notifications from this shadow by id.
     */
    private val manager = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** JobIntentService keeps each service's enqueuer, with its JobScheduler, across tests: start afresh. */
    @Before
    fun freshJobs() = JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").run {
        // getDeclaredField reaches the private field, and get(null) works because it is static.
        isAccessible = true
        (get(null) as MutableMap<*, *>).clear()
    }

    /** Services launched by other test classes belong to their own app and stay as they are. */
    @Before
    fun forgetOtherServices() = services.clear()

    /**
     * Each service started during the test is destroyed, then the list is emptied so the next test
     * begins with none.
     */
    @After
    fun stopServices() = services.onEach { it.destroy() }.clear()

    /**
     * Unlike saveSeat, this adds no device and launches nothing; it only rewrites a seat saved
     * earlier and waits. Address, name and bonded stay the same, so only the extra settings differ
     * between steps.
     */
    private fun seat(vararg settings: String) {
        seats("seat.1.address=$MAC", "seat.1.name=Kid", "seat.1.bonded=true", *settings)
        runFor(2500)
    }

    /** Runs the queued notification work, each intent parcelled on its way to the job; gives the posted titles. */
    private fun posted(): List<String> {
        // One service instance handles every recorded intent, in the order they were enqueued.
        val service = Robolectric.buildService(NotificationIntentService::class.java).create().get()
        // onHandleWork is protected in JobIntentService, so it is called through reflection.
        val handle = NotificationIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java)
        handle.isAccessible = true
        // Every recorded intent is run and then the list is cleared, so a later call sees only
        // work enqueued since this one.
        return RecordingJobScheduler.works.map {
            // setDataPosition(0) rewinds to the start so the intent can be read back. The round
            // trip sends every extra through its Parcelable code, and an extra that cannot be
            // parcelled fails here.
            val parcel = Parcel.obtain().apply { writeParcelable(it, 0); setDataPosition(0) }
            val work = parcel.readParcelable<Intent>(Intent::class.java.classLoader)!!
            handle.invoke(service, work)
            // Each title is looked up by the id carried in its own intent, not by posting order.
            val id = work.getParcelableExtra<DrararoNotification>(KEY_NOTIFICATION)!!.notificationId
            shadowOf(manager.getNotification(id)).contentTitle.toString()
        }.also { RecordingJobScheduler.works.clear() }
    }

    @Test
    fun notifiesSeatCountHeatLongSittingLossAndReconnectionAndOpensTheApp() {
        // The set comparison checks which titles appear, not their order.
        launchWithSeat("seat.1.seated=true", "seat.1.temperature=35")
        assertEquals(setOf("Watching 1 seat", "High temperature"), posted().toSet())
        // With timeInSeat at 6000000 the batch must include the long-sitting title; contains
        // allows other titles in the same batch.
        seat("seat.1.seated=true", "seat.1.timeInSeat=6000000")
        assertTrue(posted().contains("Kid: long time in seat"))
        // Leaving range while seated gives the loss warning, and the count drops to 0. "Watching 0
        // seats" versus "Watching 1 seat" shows the plural is used for zero as well.
        seat("seat.1.seated=true", "seat.1.inRange=false")
        assertEquals(setOf("Kid lost while a child is seated", "Watching 0 seats"), posted().toSet())
        seat("seat.1.seated=true")
        assertEquals(setOf("Kid connected", "Watching 1 seat"), posted().toSet())

        // The seat's notice is posted under MAC.hashCode(). Tapping it must open MainActivity,
        // read from the PendingIntent's saved intent.
        val tap = shadowOf(manager.getNotification(MAC.hashCode()).contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
    }

    @Test
    fun abandonmentOnlyWhenASeatedSeatIsLostAndOneConnectionNoticePerSeatedSession() {
        // No activity is launched here. The controller is taken from the app component, and test()
        // records each Notification it emits.
        saveSeat("seat.1.seated=false")
        val controller = App.get(app).component().notificationController()
        val notifications = controller.execute().test()
        runFor(2500)
        // Expected trace: lost while unseated gives no Abandonment. Back and seated gives the one
        // Connection. Unseating and reseating give no second Connection. Lost while seated gives
        // the Abandonment.
        seat("seat.1.seated=false", "seat.1.inRange=false")
        seat("seat.1.seated=true")
        seat("seat.1.seated=false")
        seat("seat.1.seated=true")
        seat("seat.1.seated=true", "seat.1.inRange=false")
        assertEquals(
            listOf(Notification.Connection(MAC, "Kid"), Notification.Abandonment(MAC, "Kid")),
            notifications.values().filter { it !is Notification.Service }
        )
        // One Service value per change in the connected count: 1 after the first wait, 0 when the
        // unseated seat leaves, 1 when it returns, 0 when lost while seated. Seating changes alone
        // add no Service value.
        assertEquals(listOf(1, 0, 1, 0), notifications.values().filterIsInstance<Notification.Service>().map { it.connectedDevices })
        // The subscription ends before the controller is called directly below.
        notifications.dispose()

        val device = DrararoDevice(MAC, "Kid", SeatModel.ONE)
        // A device is a Right UIDevice in the given connection state, while a device error is a
        // Left.
        fun ui(state: ConnectionState) = UIDevice(device, DrararoState(), state, SeatTimeLevel.Ok, TemperatureLevel.Ok).right()
        // Of one Connected Right, one Left error and one NotConnected Right, only the first
        // counts, giving 1.
        assertEquals(1, controller.connectedDevices(
            listOf(ui(ConnectionState.Connected), UIDeviceError(device, BeckonDeviceError.Connecting).left(), ui(ConnectionState.NotConnected))
        ))
    }
}
