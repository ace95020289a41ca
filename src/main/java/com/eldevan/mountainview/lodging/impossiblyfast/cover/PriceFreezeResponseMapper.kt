/*
 * Wraps each price freeze response in a PriceFreezeResponseChange bound to the delegate, and does
 * not inspect the response here.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import com.eldevan.mountainview.lodging.pricefreeze.impossiblyfast.model.PriceFreezeResponse

internal class PriceFreezeResponseMapper(private val delegate: LodgingCoverViewModelDelegate) :
    (PriceFreezeResponse) -> Any {

    override fun invoke(response: PriceFreezeResponse): Any = PriceFreezeResponseChange(delegate, response)
}
