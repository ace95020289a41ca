/*
 * Describes tip settings for a booking quote: a default on/off flag, optional messages, and an
 * optional AppTipChoice that nests AppTipText display strings.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class AppTipConfig(
    val onChoice: AppTipChoice?,
    val isOnByDefault: Boolean,
    val message: String?,
    val moreInfoMessage: String?
){
    data class AppTipChoice(
        val tipDescriptor: String,
        val text: AppTipText?,
        val userText: AppTipText?,
        val tipAmount: Price,
        val opaqueAncillary: String
    )

    /**
     * The tip and total strings are required, while the due-now pair may be null.
     */
    data class AppTipText(
        val tip: String,
        val total: String,
        val dueNow: String?,
        val dueNowTotal: String?
    )
}
