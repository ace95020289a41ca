/*
 * Immutable row data holding an icon, three styled texts and a click callback; the generated
 * equality compares all five fields, and the lambda compares by reference, so two rows built with
 * separate lambdas never compare equal.
 */
package com.eldevan.mountainview.hoppertrees

import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.views.StyledText

@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
data class HopperTreeRowItem(
        val icon: DrawableState.Value,
        val header: StyledText,
        val subtext: StyledText,
        val moreInfo: StyledText,
        val onClick: () -> Unit
)
