/*
 * Supplies a shop-funnel context trackable whose builder block returns itself unchanged, so it
 * adds no funnel context.
 */
package com.eldevan.mountainview.flight.search.context

import com.eldevan.air.search.ShopFunnelContextTrackableProvider
import com.eldevan.tracking.event.DefaultTrackable
import com.eldevan.tracking.event.trackable

class EmptyShopFunnelContextTrackableProviderImpl : ShopFunnelContextTrackableProvider {
    override val contextTrackable: DefaultTrackable = trackable { this }
}
