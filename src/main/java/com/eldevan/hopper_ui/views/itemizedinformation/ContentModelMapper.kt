/*
 * Maps content-model itemized information components to view items. The icon goes through
 * toDrawableState(null) and the title through getHtmlValue from TextStateBuilder. The list
 * overload maps each element in order.
 */
package com.eldevan.hopper_ui.views.itemizedinformation

import com.eldevan.databinding.TextStateBuilder
import com.eldevan.hopper_ui.api.ContentModelData
import com.eldevan.hopper_ui.views.toDrawableState

interface ContentModelMapper : TextStateBuilder {

    fun ContentModelData.Component.ItemizedInformation.toItemizedInformation(): ItemizedInformation = ItemizedInformation(
        icon = icon.toDrawableState(null),
        title = title.getHtmlValue()
    )

    fun List<ContentModelData.Component.ItemizedInformation>.toItemizedInformation(): List<ItemizedInformation> =
        map { it.toItemizedInformation() }
}
