/*
 * Immutable data classes that describe a post-booking takeover offer: its text, illustration,
 * payment method, accept, alternative and decline choices, and tracking properties. At the top
 * level only historyId, paymentMethod and declineChoice are non-null, so every other field must be
 * null-checked before it is read.
 */
package com.eldevan.air.protection.offers.models

import com.google.gson.JsonElement
import com.eldevan.hopper_ui.api.level0.Icon
import com.eldevan.hopper_ui.api.level1.Illustration
import com.eldevan.mountainview.model.booking.SlimPaymentMethod

data class PostBookingTakeoverOffer(

    val historyId: String,

    val illustration: Illustration?,

    val textAlignment: TextAlignment?,

    val title: String?,

    val message: String?,

    val messageList: List<MessageListItem>?,

    val paymentText: String?,

    val paymentMethod: SlimPaymentMethod,

    val acceptChoice: AcceptChoice?,

    val alternativeChoices: List<AlternativeChoice>?,

    val declineChoice: DeclineChoice,

    val infoScreen: InfoScreen?,

    val trackingProperties: JsonElement?
) {
    /**
     * A when expression over this enum must cover Unknown as well as the three alignments.
     */
    enum class TextAlignment {
        Leading,

        Centered,

        Trailing,

        Unknown
    }

    data class MessageListItem(

        val icon: Icon?,

        val message: String
    )

    data class AcceptChoice(

        val infoRows: List<InfoRow>?,

        val title: String,

        val subtitle: String,

        val id: String,

        val trackingProperties: JsonElement?
    ) {
        data class InfoRow(

            val title: String?,

            val subtitle: String?
        )
    }


    /**
     * Wraps a whole AcceptChoice, so each alternative has its own id and tracking properties, plus
     * an optional badge and a preselection flag.
     */
    data class AlternativeChoice(

        val acceptChoice: AcceptChoice,

        val badge: String?,

        val isPreselected: Boolean
    )

    data class DeclineChoice(

        val title: String
    )
}
