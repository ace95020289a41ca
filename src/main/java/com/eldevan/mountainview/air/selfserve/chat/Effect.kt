/*
 * Models the loader's outcomes as a sealed class. LoadFailed carries nothing, while LoadComplete
 * bundles the event name, the initial message, the property maps, the user, the product details
 * and any existing chat or assistant id.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.eldevan.mountainview.selfserve.api.ProductType
import com.eldevan.user.User

sealed class Effect {

    object LoadFailed : Effect()

    data class LoadComplete(
            val eventName: String,
            val initialMessage: String,
            val dranebexDescriptionProperties: Map<String, Any>,
            val trackingProperties: Map<String, Any>,
            val existingChatId: String?,
            val user: User,
            val productId: String?,
            val bookingType: String,
            val productType: ProductType,
            val assistantId: String?,
    ) : Effect()
}
