/*
 * Holds one tip option from the post-booking API: its index, the amount as a display string, and
 * the link used to purchase it. fromApi copies those three fields unchanged.
 */
package com.eldevan.help.postbooking.model

import com.eldevan.help.api.postbooking.Choice
import com.eldevan.hopper_ui.api.level3.RemoteUILink

data class PostBookingTipChoice(
    val index: Int,
    val amount: String,
    val purchaseLink: RemoteUILink
) {
    companion object {
        fun fromApi(api: Choice): PostBookingTipChoice {
            return PostBookingTipChoice(
                index = api.index,
                amount = api.amount,
                purchaseLink = api.purchaseLink
            )
        }
    }
}
