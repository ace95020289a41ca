/*
 * Holds the data for one row in a filter list: an icon, a title, a background drawable and a click
 * handler, plus the two shapes used as the row background when it is selected or not.
 */
package com.eldevan.mountainview.lodging.list.viewmodel

import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R

data class SmartFilterRowItem(val icon: DrawableState,
                              val title: TextState,
                              val background: DrawableResource,
                              val onClick: () -> Unit) {
    /**
     * The two shapes are shared, so a row can swap its background just by choosing one of these.
     */
    companion object {
        val selectedShape = DrawableResource.Id(R.drawable.selected_rectangle)
        val unselectedShape = DrawableResource.Id(R.drawable.deselected_rectangle)
    }
}
