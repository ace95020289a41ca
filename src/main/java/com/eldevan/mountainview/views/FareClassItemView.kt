/*
 * Integer view ids for three kinds of fare-class item.
 */
package com.eldevan.mountainview.views

class FareClassItemView {
    companion object {
        const val FareClassFairBearItemViewId = 1
        const val FareClassTripDetailsItemViewId = 2
        const val FareClassPricingItemViewId = 3
    }
}
