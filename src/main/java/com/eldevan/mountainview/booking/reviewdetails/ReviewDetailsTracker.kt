/*
 * Review details analytics events, added to the VIP support tracking events it extends.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.help.vip.VipSupportTracker

interface ReviewDetailsTracker : VipSupportTracker {

    fun trackViewedReviewDetails()

    fun trackViewedReviewDetailsSwipe()

    fun trackScrolledView()
}
