/*
 * Shows a reservation's guests in a RecyclerView. After checking its navigation scope, it binds
 * the layout and toolbar, then feeds every ViewState from the scoped view model to the adapter as
 * a header followed by one row per guest. The formatter and adapter are built lazily because
 * applicationContext is not available while the activity is being constructed.
 */
package com.eldevan.mountainview.lodging.trip.guests

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ActivityTripSummaryGuestsBinding
import com.eldevan.mountainview.lodging.trip.guests.list.GuestsAdapter
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped

class TripSummaryGuestsActivity : HopperCoreActivity() {
    private val viewModel: TripSummaryGuestsViewModel by unsafeInjectScoped()
    private val timeFormatter: TimeFormatter by lazy { TimeFormatter(applicationContext) }
    private val adapter by lazy { GuestsAdapter(this, timeFormatter) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With an invalid scope the activity finishes here, without inflating the layout or ever
        // reading the view model.
        if (isScopeInvalid()) {
            finish()
            return
        }

        DataBindingUtil.setContentView<ActivityTripSummaryGuestsBinding>(this, R.layout.activity_trip_summary_guests)
                .apply {
                    setupToolbar(ToolbarNavButton.Back)
                    guestsRecyclerview.adapter = adapter
                }

        // Each emission replaces the whole list; for example, two guests submit three items, with
        // the Header first.
        viewModel.state.observe(this) { state ->
            adapter.submitList(listOf(GuestsAdapter.Item.Header) + state.guests.map { GuestsAdapter.Item.GuestItem(it, timeFormatter) })
        }
    }
}
