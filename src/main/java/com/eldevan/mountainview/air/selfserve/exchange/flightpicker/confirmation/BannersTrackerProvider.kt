/*
 * Supplier that returns the same EmptyBannersTracker object on every call.
 */
package com.eldevan.mountainview.air.selfserve.exchange.flightpicker.confirmation

import com.eldevan.hopper_ui.views.banners.EmptyBannersTracker

val BannersTrackerProvider : () -> EmptyBannersTracker = { EmptyBannersTracker }
