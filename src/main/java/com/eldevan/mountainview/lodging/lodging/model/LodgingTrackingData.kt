/*
 * Bundles a lodging's trackables; the price-and-provider and compare-price ones may be null.
 */
package com.eldevan.mountainview.lodging.lodging.model

import com.eldevan.tracking.event.Trackable

data class LodgingTrackingData(
        val lodgingTrackable: Trackable,
        val priceAndProviderTrackable: Trackable?,
        val comparePriceTrackable: Trackable?
)
