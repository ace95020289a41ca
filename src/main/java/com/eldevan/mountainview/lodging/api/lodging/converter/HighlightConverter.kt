/*
 * Converts an app highlight into the domain Highlight by mapping its type through an exhaustive
 * when and passing the title through unchanged. Unknown maps to HighlightType.Unknown.
 */
package com.eldevan.mountainview.lodging.api.lodging.converter

import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData.AppLodgingHighlight
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingData.AppLodgingHighlightType
import com.eldevan.mountainview.lodging.lodging.model.Highlight
import com.eldevan.mountainview.lodging.lodging.model.HighlightType

fun AppLodgingHighlight.toHighlight() = Highlight(
    type = when (this.highlightType) {
        AppLodgingHighlightType.Cleanliness -> HighlightType.Cleanliness
        AppLodgingHighlightType.FreeBreakfast -> HighlightType.FreeBreakfast
        AppLodgingHighlightType.FreeCancellation -> HighlightType.FreeCancellation
        AppLodgingHighlightType.FreeWifi -> HighlightType.FreeWifi
        AppLodgingHighlightType.PayLater -> HighlightType.PayLater
        AppLodgingHighlightType.Pool -> HighlightType.Pool
        AppLodgingHighlightType.Unknown -> HighlightType.Unknown
    },
    title = this.title,
)
