/*
 * Returns the held forecast's lowest price, read anew on every invocation.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.search.Forecast

internal class ForecastLowestPriceSupplier(
    private val forecast: Forecast,
) : () -> Any? {
    override fun invoke(): Any? {
        return forecast.lowestPrice
    }

}
