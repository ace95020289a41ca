/*
 * Draws a full-width, bordered, rounded row that summarizes passengers: a tinted guest icon, the
 * caller's text, and, only when enabled, a tinted edit icon. The whole row forwards taps to
 * onClick, but only while enabled is true.
 */
package com.eldevan.air.search.search.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles

@Composable
fun PaxSummary(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Modifiers apply outside-in: the border is drawn, then clip keeps the click ripple inside the
    // small shape, and padding comes after clickable so the touch area includes the padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(BorderStroke(1.dp, GRAY_10), MaterialTheme.shapes.small)
            .clip(MaterialTheme.shapes.small)
            .clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = NARROW_MARGIN, vertical = SMALL_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Purely decorative, so a null contentDescription lets accessibility services skip it.
        Image(
            painter = painterResource(id = R.drawable.ic_system_guest),
            contentDescription = null,
            modifier = Modifier
                .size(SMALL_ICON_SIZE),
            colorFilter = ColorFilter.tint(colorResource(id = R.color.blue_50), BlendMode.SrcIn)
        )
        // weight(1f) gives the text all leftover width, so the edit icon stays pinned at the row's
        // end and long text gets squeezed instead of pushing the icons out.
        Text(
            modifier = Modifier
                .padding(start = TINY_MARGIN)
                .weight(1f),
            text = text,
            style = TextStyles.subheading2
        )
        // A disabled row shows no edit cue, and this icon carries the spoken description for the
        // editing action.
        if (enabled) {
            Image(
                painter = painterResource(id = R.drawable.ic_system_edit),
                contentDescription = stringResource(id = R.string.multi_pax_edit_travelers_title),
                modifier = Modifier
                    .size(SMALL_ICON_SIZE),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.blue_50), BlendMode.SrcIn)
            )
        }
    }
}
