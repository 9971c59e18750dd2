/*
 * Runs a sticky foreground service that keeps the Bluetooth work alive while the app is in the
 * background. In onCreate it subscribes to the notification controller's stream and passes each
 * notification on the UI scheduler to NotificationIntentService. It then registers with the beckon
 * client, mirrors its Bluetooth state into the app store, and promotes itself to the foreground.
 * Both subscriptions share one CompositeDisposable, which onDestroy clears before unregistering
 * from the client.
 */
package com.drararo.helios.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.drararo.helios.app.App
import com.drararo.helios.common.rx.RxSchedulers
import com.drararo.helios.data.AppState
import com.drararo.helios.data.DrararoAction
import com.lenguyenthanh.redux.Store
import com.mitaria.beckon.BeckonClient
import com.mitaria.beckon.util.disposedBy
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BluetoothService : Service() {
    /**
     * The component is resolved lazily, on first use in onCreate, when the service's context is
     * already attached.
     */
    private val beckon: BeckonClient by lazy { App.get(this).component().beckonClient() }
    private val appStore: Store<AppState, DrararoAction> by lazy { App.get(this).component().appStore() }
    private val notificationController: DevicesNotificationController by lazy { App.get(this).component().notificationController() }
    private val rxSchedulers: RxSchedulers by lazy { App.get(this).component().rxSchedulers() }
    private val bag = CompositeDisposable()

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("onCreate")
        notificationController.execute()
            .observeOn(rxSchedulers.androidUI())
            .subscribe {
                Timber.d("Notification: $it")
                NotificationIntentService.createNotification(this, it.toDrararoNotification(resources))
            }
            .disposedBy(bag)
        beckon.register(this)
        beckon.bluetoothState()
            .subscribe {
                appStore.dispatch(DrararoAction.UpdateBluetoothState(it))
            }
            .disposedBy(bag)
        // The first foreground notification is Service(0), showing zero connected devices. Later
        // Service notifications from the controller use the same id 101, so they replace it.
        startForeground()
    }

    private fun startForeground() {
        val notification = Notification.Service().toDrararoNotification(resources)
        // Looking up each channel id makes sure the channel is set up before it is used
        listOf(serviceChannel, seatChannel, seatConnectionChannel,dangerChannel).forEach { androidChannel ->
            androidChannel.getNotificationChannelId(this)
        }
        startForeground(notification.notificationId,
            notification.toAndroidNotification(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed. The intent is
        // not read.
        return START_STICKY
    }

    override fun onDestroy() {
        Timber.d("onDestroy")
        // Disposing the subscriptions first stops any further store dispatches or notification
        // work before the client is unregistered.
        bag.clear()
        beckon.unregister(this)
        super.onDestroy()
    }
}
