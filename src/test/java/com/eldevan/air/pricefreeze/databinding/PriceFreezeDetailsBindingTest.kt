/*
 * Inflates two price freeze layouts and binds each through its implementation class, then checks
 * what the views hold after executePendingBindings. The first test binds a time formatter and a
 * LiveData with a Loaded state, then reads both price texts back. The second binds a one-item
 * breakdown list, an empty list and the same list again, and expects the container visible at the
 * end.
 */
package com.eldevan.air.pricefreeze.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.breakdown.PriceFreezeBreakdown
import com.eldevan.air.pricefreeze.similarflights.details.State
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Price freeze screens' bindings, inflated from their layouts and bound with a loaded value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PriceFreezeDetailsBindingTest {

    /**
     * A getter, so each use builds a new inflater over the Application wrapped in a Material
     * Components light theme.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar))

    @Test
    fun similarFlightDetailsShowTheLoadedPrice() {
        val binding = ActivitySimilarFlightsDetailsBindingImpl(null, inflater.inflate(R.layout.activity_similar_flights_details, null))
        binding.setTimeFormatter(TimeFormatter(RuntimeEnvironment.getApplication()))
        binding.setState(MutableLiveData(State.Loaded(price = TextState.Value("USD 160.00"), priceSubtitle = TextState.Value("Round trip per traveler"))))
        // Bound values reach the views only when pending bindings execute, so this must come
        // before the asserts.
        binding.executePendingBindings()

        assertEquals("USD 160.00", binding.tripPrice.text.toString())
        assertEquals("Round trip per traveler", binding.tripPriceSubtitle.text.toString())
    }

    @Test
    fun breakdownsShowAgainAfterAnEmptyList() {
        val binding = ViewListPriceFreezeBreadownsBindingImpl(null, inflater.inflate(R.layout.view_list_price_freeze_breadowns, null))
        val breakdowns = listOf(PriceFreezeBreakdown.Gone.copy(title = TextState.Value("Price breakdown")))
        // The non-empty list comes last, so the check is that visibility returns after the empty
        // list, not only that it starts visible.
        for (list in listOf(breakdowns, emptyList(), breakdowns)) {
            binding.setVariable(81, list)
            binding.executePendingBindings()
        }

        assertEquals(View.VISIBLE, binding.listBreakdownsContainer.visibility)
    }
}
