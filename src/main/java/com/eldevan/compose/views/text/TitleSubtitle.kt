/*
 * Stacks a title above a subtitle in a start-aligned column, using body1 for the title and body2
 * for the subtitle, with a narrow margin above and below and a tiny gap between them.
 */
package com.eldevan.compose.views.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.fonts.HopperText
import com.eldevan.compose.style.TextStyles

@Composable
fun TitleSubtitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    // The padding is chained after the caller's modifier, so it falls inside any size or
    // background the caller sets.
    Column(
        modifier = modifier.padding(top = NARROW_MARGIN, bottom = NARROW_MARGIN),
        verticalArrangement = Arrangement.spacedBy(space = TINY_MARGIN),
        horizontalAlignment = Alignment.Start
    ) {
        HopperText(
            text = title,
            style = TextStyles.body1,
        )

        HopperText(
            text = subtitle,
            style = TextStyles.body2,
        )
    }
}
