/*
 * Forwards each call to the injected provider in the same argument order, so results, empty
 * completions and errors all come straight from the provider without change.
 */
package com.eldevan.mountainview.lodging.pricefreeze.manager

class PriceFreezeManagerImpl(val provider: PriceFreezeProvider) : PriceFreezeManager {

    override fun cancel(voucherId: String) = provider.cancel(voucherId)

    override fun getTermsAndConditions() = provider.getTermsAndConditions()

    override fun exercise(opaqueQuoteRequest: String) = provider.exercise(opaqueQuoteRequest)

    override fun purchase(opaqueRequest: String, paymentID: String) = provider.purchase(opaqueRequest, paymentID)

}
