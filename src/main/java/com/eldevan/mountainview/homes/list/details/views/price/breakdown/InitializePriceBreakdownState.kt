/*
 * Runs the initialization callback; the state must be Initialize, otherwise the cast throws
 * ClassCastException.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown

import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownView

fun initializePriceBreakdownState(state: PriceBreakdownView.State) {
    (state as PriceBreakdownView.State.Initialize).onInitialize.invoke()
}
