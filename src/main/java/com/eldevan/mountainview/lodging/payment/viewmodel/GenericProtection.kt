/*
 * Holds one protection offer's thumbnail, details and enabled flag, along with callbacks for
 * toggling it and for learn-more.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.DrawableState

data class GenericProtection(
    val thumbnail: DrawableState,
    val details: LodgingGenericOfferData,
    val enabled: Boolean,
    val onToggled: () -> Unit,
    val learnMoreClicked: () -> Unit,
)
