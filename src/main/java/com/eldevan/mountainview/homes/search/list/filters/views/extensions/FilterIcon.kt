/*
 * Turns an optional filter icon into the drawable state a filter view displays, hiding the icon
 * when none is set and otherwise picking one drawable resource per icon.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.extensions

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.getDrawableValue
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.search.list.model.data.FilterIcon

val FilterIcon?.drawableValue: DrawableState
    get() = when (this) {
        // The `when` has no else branch, so adding a FilterIcon case requires a matching branch
        // here.
        null -> DrawableState.gone
        FilterIcon.Beds -> getDrawableValue(R.drawable.ic_filter_bed)
        FilterIcon.Bedrooms -> getDrawableValue(R.drawable.ic_system_bedtypes)
        FilterIcon.Bathrooms -> getDrawableValue(R.drawable.ic_filters_bathroom)
    }
