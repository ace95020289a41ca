/*
 * Describes one selectable protection bundle choice: its id, badges, title-and-subtitle
 * descriptions, chosen flag and onChosen callback.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.mountainview.views.badge.Badge

data class ProtectionBundleChoiceData(
    val id: String,
    val badges: List<Badge>,
    val descriptions: List<TitleWithSubtitleData>,
    val chosen: Boolean,
    val onChosen: () -> Unit,
)
