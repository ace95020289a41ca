/*
 * Holds the illustration, title, description and required tap action of a feature upsell cell.
 */
package com.eldevan.mountainview.views.cell

import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState

data class FeatureUpsell(
    val illustration: DrawableState.Value,
    val title: TextState.Value,
    val description: TextState.Value,
    val action: () -> Unit,
)
