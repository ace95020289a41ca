package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState
import com.eldevan.databinding.TextStyleResource
import com.eldevan.mountainview.lodging.impossiblyfast.model.SortingOption
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

/**
 * A view/data representation of a lodging search sorting option.
 */
data class SortingOptionView(
    val text: TextState.Value,
    val textStyleResource: TextStyleResource.Id,
    val onClick: ParameterizedCallback1<SortingOption>
)
