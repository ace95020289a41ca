package com.eldevan.mountainview.lodging.api.pricefreeze.models

import com.eldevan.mountainview.lodging.adapter.SealedClassSerializable_LodgingApiTypeAdapterFactory
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeDetail.AppPriceFreezeDetailDisplayState
import com.google.gson.GsonBuilder
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A price freeze detail from the server reads back with its display style, a state with or
 * without text, through the lodging factory that the app's Gson registers.
 */
class AppPriceFreezeDetailTest {

    private val gson = GsonBuilder().registerTypeAdapterFactory(SealedClassSerializable_LodgingApiTypeAdapterFactory()).create()

    private fun detail(displayStyle: String) = gson.fromJson(
        """{"title":"Frozen","subtitle":"Until Friday","currentPrice":"120","frozenPrice":"99","displayStyle":$displayStyle}""",
        AppPriceFreezeDetail::class.java
    )

    @Test
    fun aDetailReadsItsDisplayStyle() {
        assertEquals(
            AppPriceFreezeDetailDisplayState.HasSavings,
            detail("""{"PriceFreezeDetailDisplayState":"HasSavings"}""").displayStyle
        )
        assertEquals(
            AppPriceFreezeDetailDisplayState.MaximumSavings("Save 21"),
            detail("""{"PriceFreezeDetailDisplayState":"MaximumSavings","description":"Save 21"}""").displayStyle
        )
    }
}
