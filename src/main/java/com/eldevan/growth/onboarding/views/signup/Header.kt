/*
 * Shows a centered title and subtitle, each as HTML-capable text, stacked in a column with a small
 * fixed gap.
 */
package com.eldevan.growth.onboarding.views.signup

import android.view.Gravity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.onboarding.views.R
import com.eldevan.mountainview.composable.HtmlText

@Composable
fun Header(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    // Children are centered horizontally and separated by the mini margin dimension; the caller's
    // modifier applies only to this column.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.default_mini_margin)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Gravity centers the wrapped lines inside each text block, while the column's alignment
        // only positions the block.
        HtmlText(
            text = title,
            style = R.style.Title,
            lineHeight = TextStyles.headline.lineHeight,
            gravity = Gravity.CENTER_HORIZONTAL
        )
        // The subtitle uses its own style and the smaller heading2 line height.
        HtmlText(
            text = subtitle,
            style = R.style.Subtitle,
            lineHeight = TextStyles.heading2.lineHeight,
            gravity = Gravity.CENTER_HORIZONTAL
        )
    }
}
