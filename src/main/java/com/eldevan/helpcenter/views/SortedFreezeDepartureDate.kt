package com.eldevan.helpcenter.views

object SortedFreezeDepartureDate : (SortedPriceFreeze) -> HDate? {
    override fun invoke(freeze: SortedPriceFreeze): HDate? {
        // Returns null when the freeze has no departure date.
        return freeze.departureDate
    }
}
