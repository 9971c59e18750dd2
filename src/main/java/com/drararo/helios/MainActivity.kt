/*
 * Hosts the single navigation graph: onCreate inflates the layout, starts BluetoothService, wires
 * the toolbar to the NavController and then injects itself through an activity-scoped Dagger
 * component. The activity is also the NavigationProvider that AppNavigator reads. The order in
 * onCreate therefore matters: navController must be assigned before inject, because building the
 * navigator reads the controller at construction.
 */
package com.drararo.helios

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.drararo.helios.app.App
import com.drararo.helios.databinding.ActivityMainBinding
import com.drararo.helios.service.BluetoothService

class MainActivity : AppCompatActivity(), NavigationProvider {

    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController

    /**
     * Created on first access, which is the inject call at the end of onCreate, after the
     * controller and toolbar exist.
     */
    internal val activityComponent by lazy {
        DaggerActivityComponent
            .builder()
            .appComponent(App.get(this).component())
            .activityModule(ActivityModule(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Runs on every onCreate, including recreation after a configuration change, so the
        // service may receive repeated start requests.
        startBluetoothService()

        navController = findNavController(R.id.f_navhost)
        setupToolbar(binding.toolbar, navController)

        // Must stay after navController is set, or the lateinit read inside AppNavigator's init
        // throws.
        activityComponent.inject(this)
    }

    private fun setupToolbar(
        toolbar: Toolbar,
        navController: NavController
    ) {
        setSupportActionBar(toolbar)

        // Top-level destinations show no Up arrow in the toolbar.
        val navTopLevels = setOf(
            R.id.splashFragment,
            R.id.welcomeFragment,
            R.id.addSeatFragment,
            R.id.devicesFragment
        )

        toolbar.setupWithNavController(
            navController,
            AppBarConfiguration.Builder(navTopLevels)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        )
        // Safe to force here because setSupportActionBar has just installed the toolbar as the
        // action bar.
        supportActionBar!!.setIcon(R.drawable.vd_menu_logo)

        navController.addOnDestinationChangedListener { _, dest, _ ->
            supportActionBar!!.show()
            // The logo set above appears only on the devices screen and is hidden on every other
            // destination.
            supportActionBar!!.setDisplayShowHomeEnabled(dest.id == R.id.devicesFragment)
        }
    }

    override fun toolbar(): Toolbar = binding.toolbar

    override fun navController(): NavController = navController

    private fun startBluetoothService() {
        val serviceIntent = Intent(this, BluetoothService::class.java)
        // From API 26 the platform limits background services, and a service started this way is
        // expected to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.startForegroundService(serviceIntent)
        } else {
            this.startService(serviceIntent)
        }
    }

}
