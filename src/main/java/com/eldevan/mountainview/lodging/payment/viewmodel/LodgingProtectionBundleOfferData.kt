/*
 * Holds the starting-at text, title, message and selectable choices of a protection bundle offer.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.TextState

data class LodgingProtectionBundleOfferData(
        val startingAtText: TextState,
        val title: TextState,
        val message: TextState,
        val choices: List<ProtectionBundleChoiceData>)
