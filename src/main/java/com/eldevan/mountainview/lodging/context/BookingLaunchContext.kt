/*
 * Says how booking was launched: from a cover with its loaded context, plus an optional entry
 * point and tracking store, or as the data-less price-freeze case.
 */
package com.eldevan.mountainview.lodging.context

import com.eldevan.mountainview.lodging.details.LoadedContext
import com.eldevan.mountainview.lodging.details.LodgingCoverContext

sealed class BookingLaunchContext {
	data class CoverContext(
		val coverContext: LodgingCoverContext,
		val loadedContext: LoadedContext,
		val entryPoint: LodgingSearchEntryPoint? = null,
		val lodgingTrackingStore: LodgingTrackingStore? = null
	) : BookingLaunchContext()
	object PriceFreezeContext : BookingLaunchContext()
}
