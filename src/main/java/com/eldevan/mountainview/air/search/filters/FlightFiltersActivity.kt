/*
 * An Android activity that fills in the scoped dependencies of a shared flight-filters screen and
 * reports the user's filter actions to a tracker. The injected view model and dialog factory
 * satisfy members of the parent class. Each Effect given to process is forwarded to the tracker
 * together with the slice direction. That direction comes from whether the launching intent
 * carries an outbound fare id. onCreate closes the screen at once when the injection scope is no
 * longer valid.
 */
package com.eldevan.mountainview.air.search.filters

import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.search.flights.filter.Effect
import com.eldevan.air.search.flights.filter.FlightFiltersViewModel
import com.eldevan.mountainview.flight.search.FlightFiltersActivityTracker
import com.eldevan.mountainview.views.ErrorDialog
import com.eldevan.mountainview.views.RunningBunnyDialogFactory
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class FlightFiltersActivity : com.eldevan.air.search.flights.filter.FlightFiltersActivity() {

    override val viewModel: FlightFiltersViewModel by unsafeInjectScoped()
    override val runningBunnyDialogFactory: RunningBunnyDialogFactory by unsafeInjectScoped()

    private val filtersTracker: FlightFiltersActivityTracker by unsafeInjectScoped()

    /**
     * Built only on first access; its OK button closes the whole activity rather than just the
     * dialog.
     */
    override val errorDialog: AlertDialog by lazy {
        ErrorDialog.Builder(this)
            .setIcon(com.eldevan.remote_ui.R.drawable.sad_bunny)
            .setTitle(com.eldevan.remote_ui.R.string.generic_error_title)
            .setMessage(com.eldevan.ground.api.R.string.generic_error_message)
            .setPositiveButton(com.eldevan.ground.api.R.string.ok) { _, _ -> finish() }
            .create()
    }

    /**
     * Wraps the "OutboundFareId" extra in Fare.Id and stays null when the extra is absent.
     */
    internal val outboundFareId by lazy {
        intent.getStringExtra("OutboundFareId")?.let(Fare::Id)
    }
    /**
     * An outbound fare id means the outbound leg is already chosen, so these filters belong to the
     * return slice. For example, with no extra the result is Outbound.
     */
    private val sliceDirection: SliceDirection by lazy {
        if (outboundFareId == null) SliceDirection.Outbound else SliceDirection.Return
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish immediately when context is invalid.
        if (isScopeInvalid()) {
            finish()
        }
    }

    override fun process(effect: Effect) {
        when(effect) {
            is Effect.ApplyFilters -> {
                val filters = effect.filters
                filtersTracker.appliedFilters(filters, sliceDirection)
                // Only applying filters closes the screen, and it tracks before finishing;
                // clearing or changing one control keeps the screen open.
                finish()
            }
            Effect.ClearFilters -> filtersTracker.clearFilters(sliceDirection)
            is Effect.FilterChanged -> {
                filtersTracker.filterControlChanged(effect.filters, effect.filterName, sliceDirection)
            }
        }
    }
}
