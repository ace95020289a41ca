/*
 * Finishes the captured price details activity whenever invoked, closing that screen.
 */
package com.eldevan.mountainview.booking.pricedetail

class PriceDetailsActivityOnCreateLambda(private val activity: PriceDetailsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.finish()
    }
}
