/*
 * Rx callback that converts an AppBanner into a banner view and sets it as the binding's top
 * banner. Taps are routed to onBannerViewTapped with the activity, its screen name and its
 * compositeDisposable.
 */
package com.eldevan.mountainview.booking.reviewdetails

import com.eldevan.air.api.solutions.AppBanner
import com.eldevan.air.api.solutions.toBanner
import com.eldevan.air.search.common.toBannerView
import com.eldevan.mountainview.databinding.BookingActivityReviewDetailsBinding
import com.eldevan.mountainview.models.onBannerViewTapped

import rx.functions.Action1

internal class ReviewDetailsTopBannerAction(
    private val activity: ReviewDetailsBaseActivity,
    private val binding: BookingActivityReviewDetailsBinding
) : Action1<AppBanner?> {
    override fun call(data: AppBanner?) {
        // A null emission throws here, and so does a banner whose toBanner conversion returns null
        // at the next line.
        val banner: AppBanner = data as AppBanner
        val airHopperBanner = banner.toBanner()!!
        val bannerView = airHopperBanner.toBannerView {
            airHopperBanner.onBannerViewTapped(activity, activity.screenName, activity.compositeDisposable)
        }
        binding.setTopBanner(bannerView)
    }
}
