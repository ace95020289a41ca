/*
 * Check-in details for a stay: the card types a property accepts, from a fixed set ending in
 * UNKNOWN, and titled policy texts.
 */
package com.eldevan.mountainview.lodging.booking.quote

data class LodgingCheckInInstructions(
    val acceptedCards: List<LodgingCardType>,
    val policies: List<LodgingCheckInPolicy>
) {

    enum class LodgingCardType {
        VISA,
        MASTER,
        AMERICAN_EXPRESS,
        DINERS_CLUB,
        DISCOVER,
        JCB,
        DANKORT,
        UNKNOWN
    }

    data class LodgingCheckInPolicy(
        val title: String,
        val text: String
    )
}
