/*
 * Exposes priceFreezeLink as a String stream that callers subscribe to.
 */
package com.eldevan.air.pricefreeze

import io.reactivex.Observable

interface PriceFreezeTermsAndConditionsProvider {

    val priceFreezeLink: Observable<String>
}
