/*
 * Composable that shows the price-freeze price breakdown. The banner title and body come from the
 * itinerary's price-freeze content, and the breakdown data comes from the activity view model's
 * observed state.
 */
package com.eldevan.mountainview.booking.reviewdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import com.eldevan.mountainview.booking.tripdetail.views.PriceFreezeExercisePriceBreakDown
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary

class ReviewDetailsActivityPriceFreezeBreakDownComposeView1(
    private val activity: ReviewDetailsActivity,
    private val itinerary: Itinerary,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Recomposes whenever the LiveData changes, and the value is null until the first
        // emission.
        val state = activity.viewModel.state.observeAsState().value
        val priceFreezeInfo = state?.priceFreezeInfo
        // Nothing is drawn until the observed state has price-freeze info.
        if (priceFreezeInfo != null) {
            PriceFreezeExercisePriceBreakDown(
                itinerary.priceFreezeInfo!!.content.priceBreakDownBannerTitle,
                itinerary.priceFreezeInfo!!.content.priceBreakDownBannerBody,
                priceFreezeInfo.priceBreakDownData,
            )
        }
    }
}
