/*
 * Declares flags for price drop experiments. Some are read once as plain Booleans, and others are
 * Observable streams that can change over time.
 */
package com.eldevan.air.intel.pricedrop

import io.reactivex.Observable

interface AirIntelExperimentsManager {
    val isPredictionAutoWatchEnabled: Boolean
    val isPriceDropHighIntentAvailable: Observable<Boolean>
    val isPriceDropHighIntentWithBuyProtectionVariantAvailable: Observable<Boolean>
    val isPriceDropProtectionAvailableValue: Boolean
    val isPriceDropProtectionAvailable: Observable<Boolean>
    val isPriceDropProtectionV1V2Available: Observable<Boolean>
    val isPriceDropProtectionV2Available: Observable<Boolean>
}
