/*
 * Two callbacks the low-rating support modal invokes for its call and dismiss actions.
 */
package com.eldevan.mountainview.lodging.payment.confirmation.takeover

data class PriceFreezeLowRatingCallSupportModalState(
    val onCallPriceFreezeSupportClicked: () -> Unit,
    val onCallPriceFreezeSupportModalDismiss: () -> Unit
)
