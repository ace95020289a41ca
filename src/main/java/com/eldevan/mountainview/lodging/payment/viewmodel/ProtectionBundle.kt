/*
 * Holds protection bundle offer data and an optional chosen id, together with two callbacks.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class ProtectionBundle(
    val details: LodgingProtectionBundleOfferData,
    val chosenId: String?,
    val onToggled: () -> Unit,
    val learnMoreClicked: () -> Unit,
)
