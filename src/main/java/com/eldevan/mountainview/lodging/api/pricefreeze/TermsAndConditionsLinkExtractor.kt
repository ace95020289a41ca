/*
 * Exposes the terms-and-conditions response's link property as a function object.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.google.gson.JsonObject

internal object TermsAndConditionsLinkExtractor : (AppPriceFreezeTermsAndConditionsResponse) -> JsonObject by AppPriceFreezeTermsAndConditionsResponse::link
