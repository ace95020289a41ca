package com.eldevan.air.views.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import com.eldevan.air.views.R
import com.eldevan.joda.formatter.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The trip summary cell takes the details-arrow flag through the generic variable setter, by the id the slice
 * binding gives the same variable, and passes it on to the outbound slice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CellTripSummaryBindingTest {

    @Test
    fun detailsArrowSetByVariableIdShowsOnTheOutboundSlice() {
        val app = RuntimeEnvironment.getApplication()
        val binding = CellTripSummaryBindingImpl(null, LayoutInflater.from(app).inflate(R.layout.cell_trip_summary, null))
        binding.setTimeFormatter(TimeFormatter(app))

        binding.setVariable(102, true)
        binding.executePendingBindings()

        assertEquals(View.VISIBLE, binding.tripSummaryOutbound.showDetailsArrowIcon.visibility)
    }
}
