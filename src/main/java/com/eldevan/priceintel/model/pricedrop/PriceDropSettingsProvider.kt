/*
 * Declares reading and setting a price drop dismissal flag; no call clears it.
 */
package com.eldevan.priceintel.model.pricedrop

interface PriceDropSettingsProvider {
    fun hasDismissedPriceDropOffer(): Boolean
    fun setHasDismissedPriceDropOffer()
}
