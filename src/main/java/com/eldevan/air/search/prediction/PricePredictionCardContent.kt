package com.eldevan.air.search.prediction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.eldevan.air.views.models.cells.timeline.TimeLine
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView

/**
 * Shows a timeline item's title above its subtitle as a composable lambda; the subtitle uses
 * GRAY_60 and a regular style to sit below the bold title.
 */
internal class PricePredictionCardContent(
    private val item: TimeLine.Item
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextStateView(
                textState = item.title,
                textStyle = TextStyles.body2Bold
            )
            TextStateView(
                textState = item.subtitle,
                textStyle = TextStyles.body1,
                textColor = GRAY_60
            )
        }
    }
}
