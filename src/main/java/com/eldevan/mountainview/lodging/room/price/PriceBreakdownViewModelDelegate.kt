/*
 * Builds the price breakdown state from one selected product. It starts as Loading; when a product
 * is given, it enqueues a single Loaded change. All fields in that change come from the product's
 * prices, tax breakdown and fee breakdown.
 */
package com.eldevan.mountainview.lodging.room.price

import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class PriceBreakdownViewModelDelegate(
    val product : Product?
) : BaseMviDelegate<State, State, Effect>() {

    init {
        // With a null product, no change is queued, so the state stays Loading and the sheet stays
        // blank.
        if (product != null) {
            enqueue {
                // Currency becomes an empty string when the fee total is missing.
                asChange(
                    State.Loaded(
                        productPrice = product.prices.totalPrice,
                        taxRecoveryCharges = product.taxBreadown.taxRecoveryCharges?.text,
                        salesTax = product.taxBreadown.salesTax?.text ,
                        propertyFee = product.taxBreadown.propertyFee?.text,
                        dueToday = product.totalPriceText,
                        dueAtCheckIn = product.feeBreakdown.total?.text,
                        tripTotal = product.totalTrip,
                        currency = product.feeBreakdown.total?.currency ?: "",
                        travelDates = product.stayDates
                    )
                )
            }
        }
    }

    override val initialChange: Change<State, Effect> get() = asChange(State.Loading)

    /**
     * Inner and outer state are the same type, so the state is passed through unchanged.
     */
    override fun mapState(innerState: State): State = innerState
}
