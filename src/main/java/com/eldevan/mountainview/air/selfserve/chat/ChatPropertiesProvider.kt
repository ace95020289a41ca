/*
 * Declares three lookups of chat properties: by airline code, by hotel product id, or by product
 * type alone. Each returns a Maybe, which can complete empty.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.mountainview.common.selfserve.chat.ChatPropertiesResponse
import io.reactivex.Maybe

interface ChatPropertiesProvider {
    fun getChatProperties(airlineCode: String?, productType: String): Maybe<ChatPropertiesResponse>
    fun getChatPropertiesForHotelBooking(productId: String, productType: String): Maybe<ChatPropertiesResponse>
    fun getChatPropertiesForDefault(productType: String): Maybe<ChatPropertiesResponse>
}
