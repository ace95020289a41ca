/*
 * Read-only data for an inline protection offer: the accept and decline choice texts, badges,
 * title, intro, benefits, an optional cancellation policy card and learn-more content.
 */
package com.eldevan.mountainview.lodging.booking.quote

import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.mountainview.lodging.booking.model.GenericLearnMore
import com.eldevan.mountainview.lodging.protection.TitleSubtitleCard

data class LodgingProtectionGenericInlineOffer(
    val acceptChoice: String,
    val declineChoice: String,
    val badges: List<ContentModelData.Component.Badge>,
    val title: String,
    val introText: String,
    val benefits: List<Any>,
    val cancellationPolicyCard: TitleSubtitleCard?,
    val learnMore: GenericLearnMore
)
