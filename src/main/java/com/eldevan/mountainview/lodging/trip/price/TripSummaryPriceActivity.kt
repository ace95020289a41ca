/*
 * Shows a reservation's price summary screen. When its injected scope is no longer valid it closes
 * at once; otherwise it inflates the data-bound layout, adds a back toolbar and keeps the scroll
 * view above the system bars. Only Loaded view states reach the binding, so any other state leaves
 * the last loaded state on screen.
 */
package com.eldevan.mountainview.lodging.trip.price

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.androidktx.mapNotNull
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryPriceBinding
import com.eldevan.mountainview.utils.adjustAboveSystemBars
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class TripSummaryPriceActivity : HopperCoreActivity() {

    lateinit var bindings: ActivityTripSummaryPriceBinding

    private val viewModel: TripSummaryPriceViewModel by unsafeInjectScoped()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The delegated viewModel is first read at the observe call, so returning here means it is
        // never touched for a dead scope.
        if (isScopeInvalid()) {
            finish()
            return // nothing else to do
        }

        bindings = DataBindingUtil.setContentView(this, R.layout.activity_trip_summary_price)
        setupToolbar(ToolbarNavButton.Back)

        bindings.scrollview.adjustAboveSystemBars()

        viewModel.state
            .mapNotNull { it as? ViewState.Loaded }
            .observe(this) { bindings.state = it }
    }

}
