/*
 * Composable content showing the localized view-flights label as white subheading text.
 */
package com.eldevan.air.search.prediction

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.eldevan.air.search.R
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState

/**
 * Has no receiver, unlike FiltersContent, so any plain composable slot can take it.
 */
val ViewFlightsContent = @Composable {
    TextStateView(
        state = TextState.Value(R.string.view_flights),
        style = TextStyles.subheading1,
        color = Color.White,
    )
}
