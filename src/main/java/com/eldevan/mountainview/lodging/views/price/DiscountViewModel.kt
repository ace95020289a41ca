/*
 * Holds what the price view shows for one lodging: watch state, prices, discount, two animation
 * flags and a completion callback. Secondary constructors build it from a Lodging, or from an
 * existing instance with new flags. Equality compares only the four displayed fields, so
 * ListTotalPricingView's change check ignores the rest.
 */
package com.eldevan.mountainview.lodging.views.price

import com.eldevan.mountainview.lodging.lodging.model.AvailabilityDiscount
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.lodging.model.LodgingPrices
import com.eldevan.mountainview.lodging.watch.model.WatchState

data class DiscountViewModel(
    val watchState: WatchState,
    val prices: LodgingPrices?,
    val discount: AvailabilityDiscount?,
    val hasAnimatedDiscount: Boolean = false,
    val hasChangedWatchState: Boolean = false,
    val onAnimationCompleted: () -> Unit = {},
) {
    // Takes prices and discount straight from the lodging, so each is null whenever the lodging's
    // is.
    constructor(
        lodging: Lodging,
        watchState: WatchState,
        hasAnimatedDiscount: Boolean = false,
        hasChangedWatchState: Boolean = false,
        onAnimationCompleted: () -> Unit = {},
    ) : this(
        watchState = watchState,
        prices = lodging.prices,
        discount = lodging.discount,
        hasAnimatedDiscount = hasAnimatedDiscount,
        hasChangedWatchState = hasChangedWatchState,
        onAnimationCompleted = onAnimationCompleted,
    )

    // Keeps the watch state, prices, discount and callback of the given instance and replaces only
    // the two flags.
    constructor(discountViewModel: DiscountViewModel, hasAnimatedDiscount: Boolean, hasChangedWatchState: Boolean) : this(
        discountViewModel.watchState,
        discountViewModel.prices,
        discountViewModel.discount,
        hasAnimatedDiscount,
        hasChangedWatchState,
        discountViewModel.onAnimationCompleted,
    )

    // Returns an instance that differs only in watchState, the same result as copy(watchState =
    // watchState).
    fun withWatchState(watchState: WatchState) =
        DiscountViewModel(watchState, prices, discount, hasAnimatedDiscount, hasChangedWatchState, onAnimationCompleted)

    // hasChangedWatchState and onAnimationCompleted take no part in equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountViewModel) return false
        return watchState == other.watchState &&
            prices == other.prices &&
            discount == other.discount &&
            hasAnimatedDiscount == other.hasAnimatedDiscount
    }

    // Combines the same four fields that equals compares, so equal instances hash alike. A null
    // prices or discount adds 0 before the next multiply by 31.
    override fun hashCode(): Int {
        var result = watchState.hashCode()
        result = 31 * result + (prices?.hashCode() ?: 0)
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + hasAnimatedDiscount.hashCode()
        return result
    }
}
