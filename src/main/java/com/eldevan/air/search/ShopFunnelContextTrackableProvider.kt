/*
 * Exposes one tracking object that describes the shop funnel context.
 */
package com.eldevan.air.search

import com.eldevan.tracking.event.DefaultTrackable

interface ShopFunnelContextTrackableProvider {
    val contextTrackable: DefaultTrackable
}
