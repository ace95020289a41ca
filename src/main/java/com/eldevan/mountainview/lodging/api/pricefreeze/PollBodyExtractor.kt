/*
 * Unwraps the polling body from a purchase response, relying on an unchecked cast: callers must
 * pass only the Poll variant, since any other variant throws ClassCastException.
 */
package com.eldevan.mountainview.lodging.api.pricefreeze

import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchasePolling
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezePurchaseResponse

internal object PollBodyExtractor :
    (AppPriceFreezePurchaseResponse) -> AppPriceFreezePurchasePolling by ({ response: AppPriceFreezePurchaseResponse ->
        (response as AppPriceFreezePurchaseResponse.Poll).body
    })
