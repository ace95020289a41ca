/*
 * Declares one tracking call that takes a nullable DefaultTrackable.
 */
package com.eldevan.air.search.mixedfarebanner

import com.eldevan.tracking.event.DefaultTrackable

interface MixedCabinBannerTracker {

    fun trackMixedFareBannerViewed(trackable: DefaultTrackable?)
}
