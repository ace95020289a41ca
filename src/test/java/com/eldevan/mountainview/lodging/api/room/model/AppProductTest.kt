/*
 * Parses a room product from JSON that has sell, trip-total and per-night rates but no base-rate
 * fields. It then converts the product with getLodgingPrices and checks the nightly price, the web
 * price and the grand total.
 */
package com.eldevan.mountainview.lodging.api.room.model

import com.eldevan.mountainview.lodging.api.lodging.converter.getLodgingPrices
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * A room product without base rates still gives its prices, with no web price.
 */
class AppProductTest {

    /**
     * Each field gets its own text, so every assertion shows which JSON field fed which price.
     */
    private fun price(text: String) = """{"currency":"USD","text":"$text","value":1.0,"valueInUsd":1.0}"""

    @Test
    fun aProductWithoutBaseRatesGivesItsPrices() {
        val product = Gson().fromJson(
            """{"sellRate":${price("sell")},"tripTotal":${price("trip")},"perNightSellRate":${price("night")}}""",
            AppProduct::class.java
        )

        val prices = product.getLodgingPrices()

        assertEquals("night", prices.nightlyPrice.text)
        assertNull(prices.nightlyWebPrice)
        assertEquals("trip", prices.grandTotal)
    }
}
