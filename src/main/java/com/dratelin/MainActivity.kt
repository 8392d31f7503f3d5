/*
 * Sets up the single activity: after injection and inflating activity_main, it wires the
 * NavHostFragment's controller to the action bar and to the drawer's NavigationView.
 * onSupportNavigateUp reads the appBarConfiguration built in onCreate, so onCreate must run first.
 */
package com.dratelin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.navigation.NavigationView
import dagger.android.AndroidInjection

/**
 * Hosts the app's screens on the graph navigation_activity_main, with a drawer that opens the
 * top-level ones.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var appBarConfiguration: AppBarConfiguration

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so it completes before fragments are restored.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        // Both destination ids count as top-level, so on them the action bar shows the drawer
        // toggle instead of an Up arrow.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.sendSmsFragment, R.id.smsReportFragment), drawerLayout)
        setupActionBarWithNavController(navController, appBarConfiguration)
        findViewById<NavigationView>(R.id.nav_view).setupWithNavController(navController)
    }

    /**
     * If the controller does not handle Up, the call falls back to the activity's default.
     */
    override fun onSupportNavigateUp(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
}
