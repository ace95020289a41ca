/*
 * Draws a full-width, rounded, elevated card row with an icon, a title, an optional subtitle and a
 * switch at the far end. It keeps no state of its own: the switch shows only `isSelected`, and a
 * tap reports the new value through `onToggled`. The caller must then pass the updated
 * `isSelected` back, or the switch stays as it was.
 */
package com.eldevan.air.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.HARD_SHADOW
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.modifier.height
import com.eldevan.compose.modifier.size
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.model.image.CDNImage

@Composable
fun RestrictionWithToggleView(
    icon: CDNImage,
    title: String,
    subtitle: String?,
    isSelected: Boolean,
    onToggled: (isSelected: Boolean) -> Unit
) = Card(
    modifier = Modifier
        .fillMaxWidth()
        .padding(HARD_SHADOW),
    shape = RoundedCornerShape(NARROW_MARGIN),
    elevation = HARD_SHADOW
) {
    // Horizontal padding is uneven: MEDIUM_MARGIN before the icon but only NARROW_MARGIN after the
    // switch. SMALL_MARGIN pads the top and bottom.
    Row(
        modifier = Modifier
            .padding(start = MEDIUM_MARGIN, end = NARROW_MARGIN)
            .padding(vertical = SMALL_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        CDNImage(
            modifier = Modifier.size(DEFAULT_ICON_SIZE),
            null,
            asset = icon.asset,
            tint = icon.tint
        )

        Column(
            modifier = Modifier.padding(start = NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, color = GRAY_80, style = TextStyles.body2Bold)
            // When `subtitle` is null, neither the spacer nor the second text is emitted, so the
            // title alone sets the column's height.
            subtitle?.also {
                Spacer(modifier = Modifier.height(MICRO_MARGIN))
                Text(text = it, color = GRAY_60, style = TextStyles.body2Bold)
            }
        }

        // This weighted spacer takes all the row width left over after the icon, text column and
        // switch. That pushes the switch against the card's end edge.
        Spacer(modifier = Modifier.weight(1f))

        // `onToggled` receives the switch's requested new checked state, not the current one.
        Switch(
            checked = isSelected,
            onCheckedChange = onToggled
        )
    }
}
