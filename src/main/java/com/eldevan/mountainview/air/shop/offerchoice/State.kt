/*
 * Loader view state; data-class equality compares the onContinueWithoutOffer lambda by reference.
 */
package com.eldevan.mountainview.air.shop.offerchoice

data class State(
    val visible: Boolean,
    val onContinueWithoutOffer: () -> Unit,
)
