/*
 * Renders one warning as a timeline row with dotted slate lines above and below, so it sits inside
 * the surrounding timeline. The row shows the warning's icon, tinted with the warning's own tint
 * or slate when none is set, next to its text in body1 gray.
 */
package com.eldevan.air.search.confirmation.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.air.search.confirmation.models.Warning
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.colors.GRAY_50
import com.eldevan.compose.colors.SLATE_40
import com.eldevan.compose.colors.getComposeColor
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.compose.views.timerow.LineStyle
import com.eldevan.compose.views.timerow.TimeRow
import com.eldevan.compose.views.timerow.TimeRow.Line
import com.eldevan.databinding.DrawableState

@Composable
fun WarningLineItem(warning: Warning) {
    // If the icon yields no painter, the early return skips the whole row, so the warning text is
    // not shown either.
    PainterDrawableState(warning.icon) { painter ->
        painter ?: return@PainterDrawableState

        // The cast requires warning.icon to be a DrawableState.Value; when its tint is null,
        // SLATE_40 is used instead.
        TimeRow(
            modifier = Modifier.padding(start = NARROW_MARGIN),
            top = Line(LineStyle.DOTTED, SLATE_40),
            image = TimeRow.Image(
                SMALL_ICON_SIZE,
                (warning.icon as DrawableState.Value).tint?.getComposeColor() ?: SLATE_40,
                painter
            ),
            bottom = Line(LineStyle.DOTTED, SLATE_40)
        ) {
            TextStateView(
                state = warning.text,
                textStyle = TextStyles.body1,
                color = GRAY_50
            )
        }
    }
}
