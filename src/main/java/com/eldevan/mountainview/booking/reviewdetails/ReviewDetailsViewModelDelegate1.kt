/*
 * Maps a link string to a new ReviewDetailsViewModelDelegate11 that holds the delegate and that
 * link.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ReviewDetailsViewModelDelegate1(private val delegate: ReviewDetailsViewModelDelegate) :
    (@ParameterName(name = "link") String) -> Any? {
    override fun invoke(link: String): Any? = ReviewDetailsViewModelDelegate11(delegate, link)
}
