/*
 * Shows one weekday title as a centred caption, for use only inside a Row.
 */
package com.eldevan.compose.views.calendar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.style.TextStyles

@Composable
fun RowScope.WeekdayHeaderItem(title: String, modifier: Modifier = Modifier) {
    // A weight of 1 with fill splits the row's width evenly among titles that have the same
    // weight, so each title is centred in an equal share.
    Text(
        title,
        modifier = modifier.weight(weight = 1F, fill = true),
        color = GRAY_80,
        fontWeight = FontWeight.W600,
        textAlign = TextAlign.Center,
        style = TextStyles.caption2
    )
}
