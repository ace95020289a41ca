/*
 * Holds the header and offer, plus the header and message for both affirming and declining it.
 */
package com.eldevan.mountainview.protection

data class ProtectionChoices(
    val header: String,
    val offer: ProtectionOffer,
    val affirmHeader: String,
    val affirmMessage: String,
    val declineHeader: String,
    val declineMessage: String
)
