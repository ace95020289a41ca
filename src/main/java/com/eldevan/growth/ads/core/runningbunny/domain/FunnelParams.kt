/*
 * Describes a funnel's search input: none, or flight slices with a bunny id.
 */
package com.eldevan.growth.ads.core.runningbunny.domain

sealed class FunnelParams {
    object None : FunnelParams()
    data class SearchFlights(
        val slices: ArrayList<Slice>,
        val bunnyId: BunnyId
    ) : FunnelParams()
}
