/*
 * Builds a display-ready savings summary row from a content-model component. The image, title,
 * description and call-to-action text are converted to drawable and text states. The hairline flag
 * and click callback come from the caller.
 */
package com.eldevan.hopper_ui.views.savingsummary

import com.google.gson.JsonObject
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.views.getDrawableState
import com.eldevan.hopper_ui.views.toDrawableState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

fun ContentModelData.Component.SavingsSummaryItem.toView(
    onClicked: ParameterizedCallback2<String, *>?,
    showHairline: Boolean,
): SavingsSummaryItem =
    SavingsSummaryItem(
        image = image?.let { image ->
            if (image.icon != null) image.icon.toDrawableState(null)
            else image.illustration.getDrawableState()
        } ?: DrawableState.Gone,
        title = title.getHtmlValue(),
        description = description.getHtmlValue(),
        ctaText = ctaText.getHtmlValue(),
        showHairline = showHairline,
        action = onClicked
    )
