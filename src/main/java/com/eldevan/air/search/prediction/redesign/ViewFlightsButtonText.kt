/*
 * Renders the view-flights button label as small button text in the contrast color, aligned to the
 * left edge.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.air.search.R
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState

internal val viewFlightsButtonText: @Composable () -> Unit = {
    TextStateView(
        modifier = Modifier.padding(HdsStyle.Spacing._200),
        textState = TextState.Value(R.string.view_flights),
        style = HdsStyle.Typography.Button.Small,
        color = HdsStyle.Color.Text.Contrast,
        textAlign = TextAlign.Left
    )
}
