/*
 * Reads and sets whether the user dismissed the price drop offer.
 */
package com.eldevan.air.intel.pricedrop

interface PriceDropSettingsProvider {
    fun hasDismissedPriceDropOffer(): Boolean
    fun setHasDismissedPriceDropOffer()
}
