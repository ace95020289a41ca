/*
 * Maps each booking status onto a display badge that pairs an HTML-styled text resource with a tag
 * background color resource.
 */
package com.eldevan.ground

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.TextState
import com.eldevan.ground.model.Status
import com.eldevan.ground.rental.R
import com.eldevan.mountainview.views.badge.Badge

/**
 * The when has no else branch, so adding a Status value stops this from compiling until a badge is
 * chosen for it.
 */
fun Status.toBadge(): Badge = when (this) {
    // Colors group the cases: Cancelled and Failure share the negative tag color, Pending and
    // NotConfirmed the neutral one, Confirmed the positive one and Unknown the warning one.
    Status.Cancelled -> Badge(
            text = TextState.HtmlValue(R.string.cancelled_colored_status),
            color = ColorResource.Id(R.color.negative_tag_background_color)
    )
    Status.Pending -> Badge(
            text = TextState.HtmlValue(R.string.pending_colored_status),
            color = ColorResource.Id(R.color.neutral_tag_background_color)
    )
    Status.Confirmed -> Badge(
            text = TextState.HtmlValue(R.string.confirmed_colored_status),
            color = ColorResource.Id(R.color.positive_background_color)
    )
    Status.Failure -> Badge(
            text = TextState.HtmlValue(R.string.failure_colored_status),
            color = ColorResource.Id(R.color.negative_tag_background_color)
    )
    Status.NotConfirmed -> Badge(
            text = TextState.HtmlValue(R.string.not_confirmed_colored_status),
            color = ColorResource.Id(R.color.neutral_tag_background_color)
    )
    Status.Unknown -> Badge(
            text = TextState.HtmlValue(R.string.unknown_colored_status),
            color = ColorResource.Id(R.color.warning_tag_background_color)
    )
}
