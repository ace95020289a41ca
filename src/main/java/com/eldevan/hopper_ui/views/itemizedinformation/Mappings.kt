/*
 * Turns itemized-information models into view objects, keeping list order and producing one view
 * per model.
 */
package com.eldevan.hopper_ui.views.itemizedinformation

import com.eldevan.databinding.htmlValue
import com.eldevan.hopper_ui.model.ItemizedInformation as ItemizedInformationModel
import com.eldevan.hopper_ui.views.icon.toView

/**
 * The icon goes through the icon package's toView, and the title goes through htmlValue.
 */
fun ItemizedInformationModel.toView(): ItemizedInformation = ItemizedInformation(toView(icon), title.htmlValue)

fun List<ItemizedInformationModel>.toView(): List<ItemizedInformation> = map(ItemizedInformationModel::toView)
