/*
 * Turns a banner tap into a no-argument callback bound to one banner and one trip detail fragment.
 */
package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.air.models.shopping.Banner
import com.eldevan.mountainview.models.onBannerViewTapped

class BannerViewTapAction(private val banner: Banner, private val fragment: TripDetailFragment) : () -> Unit {

    override fun invoke() {
        // requireContext throws when the fragment is detached.
        banner.onBannerViewTapped(
            fragment.requireContext(),
            fragment.screenName,
            fragment.compositeDisposable
        )
    }

}
