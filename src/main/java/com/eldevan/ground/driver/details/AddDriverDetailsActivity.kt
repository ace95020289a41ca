/*
 * Hosts the driver details form: onCreate inflates the data-bound layout and sets up the toolbar,
 * and onPostCreate, which subclasses cannot override, wires the view model to the screen. Each
 * State is pushed into the binding. Each Effect is either handed to the coordinator or shown as a
 * country picker dialog, and the choice made there flows back through the effect's callback.
 * Subclasses supply the tracker, view model and coordinator.
 */
package com.eldevan.ground.driver.details

import android.app.AlertDialog
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.ground.driver.DriverCoordinator
import com.eldevan.ground.rental.R
import com.eldevan.ground.rental.databinding.ActivityAddDriverDetailsBinding
import com.eldevan.mountainview.core.HopperCoreActivity

abstract class AddDriverDetailsActivity: HopperCoreActivity() {

    abstract val tracker: Tracker
    abstract val viewModel: AddDriverDetailsViewModel
    abstract val coordinator: DriverCoordinator
    lateinit var bindings: ActivityAddDriverDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_add_driver_details)
        setupToolbar(ToolbarNavButton.Back)
        setTitle(R.string.choose_driver)
    }

    final override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewModel.state.observe(this) { state -> bindings.setState(state) }
        viewModel.effect.observe(this) { effect ->
            when (effect) {
                is Effect.SaveDriverDetails -> coordinator.savedDriverDetails(effect.driver)
                is Effect.OpenCountrySelector -> {
                    val countries = effect.countries
                    AlertDialog.Builder(this)
                        .setTitle(R.string.country_hint)
                        .setSingleChoiceItems(
                            countries.map { "${it.getFlagEmoji()} ${it.displayName}" }.toTypedArray(),
                            countries.indexOfFirst { it.code == effect.currentCountryCode }
                        ) { dialog, which ->
                            effect.onSelect(countries[which].code)
                            dialog.dismiss()
                        }
                        .show()
                }
            }
        }
        // Runs on every creation, so a recreated activity reports another view.
        tracker.onViewedDriverDetails()
    }

    interface Tracker {
        fun onViewedDriverDetails()
    }
}
