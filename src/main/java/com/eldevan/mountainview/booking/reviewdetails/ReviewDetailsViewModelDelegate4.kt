/*
 * Maps a seats-selection Option of any type to a new ReviewDetailsViewModelDelegate41 that holds
 * the delegate and that option.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.utils.Option

class ReviewDetailsViewModelDelegate4(private val delegate: ReviewDetailsViewModelDelegate) :
    (@ParameterName(name = "seatsSelection") Option<*>) -> Any? {
    override fun invoke(seatsSelection: Option<*>): Any? =
        ReviewDetailsViewModelDelegate41(delegate, seatsSelection)
}
