/*
 * Describes one protection bundle option by id, with badges, descriptions and an optional
 * cancellation policy card.
 */
package com.eldevan.mountainview.lodging.booking.quote

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.protection.TitleSubtitleCard

data class ProtectionBundleChoice(
    val id: String,
    val badges: List<ContentModelData.Component.Badge>,
    val descriptions: ArrayList<*>,
    val cancellationPolicyCard: TitleSubtitleCard?
)
