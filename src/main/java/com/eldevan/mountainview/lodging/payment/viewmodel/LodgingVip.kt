/*
 * Pairs optional VIP details and enabled flag with toggle and more-information callbacks.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

data class LodgingVip(
    val vipDetails: LodgingVipData?,
    val vipEnabled: Boolean,
    val onVipToggled: () -> Unit,
    val moreVipInformationClicked: () -> Unit
)
