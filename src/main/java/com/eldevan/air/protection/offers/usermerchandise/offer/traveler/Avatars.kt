/*
 * Records which of four avatar slots are visible and the text bound to the fourth.
 */
package com.eldevan.air.protection.offers.usermerchandise.offer.traveler

import com.eldevan.databinding.TextState

data class Avatars(
    val isAvatar1Visible: Boolean,
    val isAvatar2Visible: Boolean,
    val isAvatar3Visible: Boolean,
    val isAvatar4Visible: Boolean,
    val avatar4Text: TextState.Value,
)
