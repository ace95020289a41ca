/*
 * Bundles two experiment flags passed through to cross-sell tile mapping.
 */
package com.eldevan.mountainview.homes.cross.sell.views.hotels.list.model

data class CrossSellMappingExperiments(
    val installmentAwarenessExperiment: Boolean,
    val isWishlistsEnabled: Boolean
)
