/*
 * Holds the strings, illustration and bullet points for a completion screen, with infoCard left
 * null when there is no card.
 */
package com.eldevan.air.protection.offers.models.usermerchandise

import com.eldevan.hopper_ui.api.level1.Illustration

data class ProtectionCompleteScreen(
    val title: String,
    val subtitle: String,
    val illustration: Illustration,
    val whatsNextTitle: String,
    val whatsNextSubtitle: String,
    val bulletPoints: List<String>,
    val infoCard: ProtectionCompleteInfoCard?,
)
