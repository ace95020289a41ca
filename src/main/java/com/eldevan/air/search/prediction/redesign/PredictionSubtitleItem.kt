/*
 * Renders the prediction screen subtitle as a lazy list item. The string resource is resolved
 * through getTextValue and shown in medium title type with the primary text color.
 */
package com.eldevan.air.search.prediction.redesign

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.air.search.R
import com.eldevan.compose.style.HdsStyle
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.getTextValue

internal val predictionSubtitleItem: @Composable LazyItemScope.() -> Unit = {
    TextStateView(
        modifier = Modifier.padding(horizontal = HdsStyle.Spacing._400),
        textState = getTextValue(R.string.prediction_screen_subtitle),
        style = HdsStyle.Typography.Title.Medium,
        color = HdsStyle.Color.Text.Primary,
        textAlign = TextAlign.Left
    )
}
