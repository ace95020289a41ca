package com.eldevan.mountainview.booking.reviewdetails

/** Forwards a back press on the review details screen to its coordinator. */
class CreateBackPopupAction(private val activity: ReviewDetailsBaseActivity) :
    () -> Unit {
    
    /**
     * Reads the coordinator on every back press, not once at construction.
     */
    override fun invoke() {
        activity.reviewDetailsCoordinator.value.onReviewDetailsBackPressed()
    }
}
