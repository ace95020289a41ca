package com.eldevan.mountainview.hotels.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.eldevan.mountainview.R
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.hotels.viewmodels.TripSummaryViewModel
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.setContentView

class HotelBookingDetailsActivity : HopperAppCompatActivity(), LoadIndicator.LoadIndicating {
    /**
     * This indicator is passed to TripSummaryUI so the view can show loading state for this
     * activity.
     */
    override val loadIndicator = LoadIndicator()

    companion object {
        fun intent(context: Context): Intent = context.intentFor<HotelBookingDetailsActivity>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)



        setTitle(R.string.booking_details)
        val viewModel = TripSummaryViewModel()
        // The view is built before setupToolbar, so the toolbar is already in the layout.
        TripSummaryUI(viewModel, loadIndicator, destroyed).setContentView(this@HotelBookingDetailsActivity)
        setupToolbar(ToolbarNavButton.Back)

        // Each emission opens the contact picker. Its intent is SINGLE_TOP, so repeated taps reuse
        // an instance that is already on top.
        viewModel.choosePrimaryContact.takeUntil(destroyed).subscribe { startActivity(PrimaryContactActivity.intent(this)) }
    }
}
