/*
 * Holds mutable price-freeze state for whichever code shares this instance.
 */
package com.eldevan.mountainview.lodging.pricefreeze

class PriceFreezeContext {
    /**
     * Starts at -1 rather than zero, and the class itself never changes it.
     */
    var purchaseGiftModalViewCount = -1
}
