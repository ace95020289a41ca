/*
 * Builds a PriceFreezeRequest from the lodging id, stay dates, amount and currency, calls
 * PriceFreezeApi for a slim offer, and maps the API model into the domain PriceFreezeResponse. The
 * mapping lambda holds no state and is applied to each emitted response.
 */
package com.eldevan.pricefreeze.impossiblyfast.api

import com.eldevan.mountainview.lodging.api.lodging.converter.toPriceFreezeDiscount
import com.eldevan.mountainview.lodging.api.lodging.model.toStayDates
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.pricefreeze.Deposit
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.manager.PriceFreezeProvider
import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model.PriceFreezeResponse
import com.eldevan.pricefreeze.impossiblyfast.api.model.AppPriceFreezeResponse
import com.eldevan.pricefreeze.impossiblyfast.api.model.PriceFreezeRequest
import io.reactivex.Maybe

class PriceFreezeProviderImpl(private val api: PriceFreezeApi) : PriceFreezeProvider {

    /**
     * A missing offer or deposit gives a null deposit, and missing discounts give an empty list
     * rather than an error; for example, deposit total 20.0 and daily 5.0 become Deposit(20.0,
     * 5.0).
     */
    private val toPriceFreezeResponse: (AppPriceFreezeResponse) -> PriceFreezeResponse = {
        PriceFreezeResponse(
            deposit = it.priceFreezeOffer?.deposit?.let { deposit ->
                Deposit(total = deposit.total, daily = deposit.daily)
            },
            discounts = it.priceFreezeOffer?.discounts?.map(AppPriceFreezeOffer.AppDiscount::toPriceFreezeDiscount)
                ?: emptyList(),
        )
    }

    override fun getPriceFreeze(lodgingId: String, stayDates: TravelDates, totalAmount: Double, currency: String): Maybe<PriceFreezeResponse> {
        val request = PriceFreezeRequest(lodgingId, stayDates.toStayDates(), totalAmount, currency)
        // Only conversion happens here; errors and empty completion from the API pass through map
        // unchanged.
        return api.getPriceFreezeSlimOffer(request).map(toPriceFreezeResponse)
    }
}
