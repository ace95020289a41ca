/*
 * Turns a protection card or the quote's own policy into two models. CancellationPolicy reads its
 * texts through htmlValue. CancellationPolicyInfo keeps the raw texts with a refundable flag that
 * the caller passes in.
 */
package com.eldevan.mountainview.lodging.payment.viewmodel

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.databinding.htmlValue
import com.eldevan.hopper_ui.api.toManagerModel
import com.eldevan.hopper_ui.views.icon.toView
import com.eldevan.mountainview.lodging.booking.quote.LodgingCancellationPolicy
import com.eldevan.mountainview.lodging.payment.purchase.CancellationPolicyInfo
import com.eldevan.mountainview.lodging.protection.TitleSubtitleCard

/**
 * This is the display model with an icon, a title and a subtitle.
 */
data class CancellationPolicy(
    val icon: DrawableState,
    val title: TextState,
    val subtitle: TextState
)

/**
 * The card's icon goes through toManagerModel and then toView to become a DrawableState.
 */
internal fun TitleSubtitleCard.toCancellationPolicy() = CancellationPolicy(toView(icon.toManagerModel()), title.htmlValue, subtitle.htmlValue)

/**
 * The quote's own policy carries no icon.
 */
internal fun LodgingCancellationPolicy.toCancellationPolicy() =
    CancellationPolicy(DrawableState.Gone, primaryText.htmlValue, secondaryText.htmlValue)

/**
 * The card's title and subtitle are passed unchanged, without htmlValue, and isRefundable comes
 * only from the caller.
 */
internal fun TitleSubtitleCard.toCancellationPolicyInfo(isRefundable: Boolean) =
    CancellationPolicyInfo(title, subtitle, isRefundable)

internal fun LodgingCancellationPolicy.toCancellationPolicyInfo(isRefundable: Boolean) =
    CancellationPolicyInfo(primaryText, secondaryText, isRefundable)
