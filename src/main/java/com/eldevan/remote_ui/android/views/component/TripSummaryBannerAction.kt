/*
 * Builds a deferred callback that, when run, enqueues a trip summary state change setting the
 * given cross-sell banners.
 */
package com.eldevan.remote_ui.android.views.component

import com.eldevan.air.xsell.model.AirXSellBanners
import com.eldevan.mountainview.booking.tripsummary.TripSummaryViewModelDelegate

/**
 * Nothing is enqueued until the returned lambda is invoked; each call enqueues another copy with
 * xSellBanners replaced.
 */
internal fun enqueueXSellBanners(delegate: TripSummaryViewModelDelegate, banners: AirXSellBanners): () -> Unit = {
    delegate.enqueue { delegate.asChange(it.copy(xSellBanners = banners)) }
}
