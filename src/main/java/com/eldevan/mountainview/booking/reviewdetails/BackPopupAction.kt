/*
 * Serializable no-argument callback that forwards a back press to the activity's review details
 * coordinator.
 */
package com.eldevan.mountainview.booking.reviewdetails

class BackPopupAction(private val activity: ReviewDetailsBaseActivity) : () -> Unit, java.io.Serializable {

    override fun invoke() {
        activity.reviewDetailsCoordinator.value.onReviewDetailsBackPressed()
    }
}
