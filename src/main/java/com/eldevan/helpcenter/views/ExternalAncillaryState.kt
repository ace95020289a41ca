/*
 * Holds a titled section of help entries, where each entry carries its own text, an icon and a
 * click callback.
 */
package com.eldevan.helpcenter.views

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

data class ExternalAncillaryState(
    val title: TextState,
    val subtitle: TextState,
    val items: List<Item>
) {

    data class Item(
        val title: TextState,
        val subtitle: TextState,
        val icon: DrawableState.Value,
        val onClick: ParameterizedCallback1<*>
    )
}
