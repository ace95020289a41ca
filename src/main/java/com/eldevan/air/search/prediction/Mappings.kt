/*
 * Converts a prediction header item into an ItemizedInformation row. The image becomes a drawable
 * state, and the title is read as an HTML value.
 */
package com.eldevan.air.search.prediction

import com.eldevan.air.models.prediction.HeaderItem
import com.eldevan.air.views.getDrawableState
import com.eldevan.databinding.getHtmlValue
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation

internal fun HeaderItem.toItemizedInformation(): ItemizedInformation {
    return ItemizedInformation(
        icon = image.getDrawableState(),
        title = title.getHtmlValue(),
    )
}
