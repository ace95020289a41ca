/*
 * Callback that runs the activity's back-press handling when invoked.
 */
package com.eldevan.mountainview.booking.reviewdetails

class ReviewDetailsActivityOnCreate11(private val activity: ReviewDetailsActivity) :
    () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
