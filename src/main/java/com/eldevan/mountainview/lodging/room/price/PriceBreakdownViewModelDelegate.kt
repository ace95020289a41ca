package com.eldevan.mountainview.lodging.room.price

import com.eldevan.mountainview.lodging.room.model.Product
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class PriceBreakdownViewModelDelegate(
    val product : Product?
) : BaseMviDelegate<State, State, Effect>() {

    /**
     * With a null product no Loaded change is queued, so the state stays Loading.
     */
    init {
        if (product != null) {
            enqueue {
                asChange(
                    State.Loaded(
                        priceFareAmount = product.prices.totalPrice,
                        taxesText = product.taxBreadown.taxRecoveryCharges?.text,
                        pricePropertyFees = product.taxBreadown.salesTax?.text ,
                        priceTaxText = product.taxBreadown.propertyFee?.text,
                        finalPriceText = product.totalPriceText,
                        priceSavingText = product.feeBreakdown.total?.text,
                        priceText = product.totalTrip,
                        priceCurrency = product.feeBreakdown.total?.currency ?: "",
                        choicePickedDate = product.stayDates
                    )
                )
            }
        }
    }

    /**
     * Every instance starts in Loading. Any Loaded change queued in init comes after it.
     */
    override val initialChange: Change<State, Effect> get() = asChange(State.Loading)

    /**
     * Inner and exposed state are the same type, so the state passes through unchanged.
     */
    override fun mapState(innerState: State): State = innerState
}
