package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.HighlightType

/**
 * Exhaustive `when`, so adding a HighlightType fails to compile until it gets an icon here. Free
 * cancellation is tinted green and pay later purple; every other type, including Unknown, is grey.
 */
fun com.eldevan.mountainview.lodging.lodging.model.Highlight.toHighlight(): Highlight {
    return Highlight(
        icon = when (type) {
            HighlightType.Cleanliness -> DrawableState.Value(R.drawable.ic_cleanliness, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.FreeWifi -> DrawableState.Value(R.drawable.ic_amenity_wifi, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.FreeCancellation -> DrawableState.Value(R.drawable.ic_system_tripprotection_check_outline, tint = ColorResource.Id(R.color.green))
            HighlightType.FreeBreakfast -> DrawableState.Value(R.drawable.ic_amenity_breakfast, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.Pool -> DrawableState.Value(R.drawable.ic_amenity_pool, tint = ColorResource.Id(R.color.grey_mid))
            HighlightType.PayLater -> DrawableState.Value(R.drawable.ic_pay_later, tint = ColorResource.Id(R.color.purpleAccent))
            HighlightType.Unknown -> DrawableState.Value(R.drawable.ic_system_generic, tint = ColorResource.Id(R.color.grey_mid))
        },
        text = TextState.HtmlValue(title)
    )
}
