/*
 * Draws one selectable option as a full-width white row: an icon, a text column with badge, title,
 * detail lines and a call-to-action link, and a switch pinned to the end. The switch is controlled
 * by the caller. It shows `isSelected` and only reports the requested value through `onToggled`,
 * so the caller must feed the new state back in. The call to action has its own click handler,
 * separate from the switch.
 */
package com.eldevan.air.book.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.eldevan.air.book.views.models.VipRowItem
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_SMAlL
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.compose.modifier.width
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.model.image.CDNImage

/**
 * A row with an icon, a badge, a title, detail lines and a call to action, ending with a switch.
 */
@Composable
fun VipRowItemToggle(
    isSelected: Boolean,
    icon: CDNImage,
    badge: String,
    title: String,
    details: List<VipRowItem.ItemRow>,
    cta: VipRowItem.Cta,
    onToggled: (Boolean) -> Unit
) {

    // Top alignment keeps the icon and the switch level with the first line of the text column,
    // however many detail lines it holds.
    Row(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White, RectangleShape)
        .padding(WIDE_MARGIN),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null content description leaves this decorative icon out of accessibility services.
        CDNImage(
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            asset = icon.asset,
            tint = icon.tint,
        )

        Column(modifier = Modifier.padding(horizontal = NARROW_MARGIN),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(text = badge,
                modifier = Modifier
                    .background(GRAY_20, RoundedCornerShape(CORNER_RADIUS_SMAlL))
                    .padding(MINI_MARGIN),
                style = TextStyles.caption1,
                color = GRAY_60
            )

            Spacer(modifier = Modifier.height(TINY_MARGIN))

            Text(text = title, style = TextStyles.body2Bold, color = GRAY_80)

            Spacer(modifier = Modifier.height(TINY_MARGIN))

            // Each detail adds an icon-and-text row followed by a TINY_MARGIN spacer. Two details
            // add two rows and two spacers, while an empty list adds nothing, so the call to
            // action follows straight after the title's spacer.
            details.forEach { itemRow ->
                Row (Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){
                    CDNImage(
                        contentDescription = null,
                        modifier = Modifier.size(SMALL_ICON_SIZE),
                        asset = itemRow.icon.asset,
                        tint = itemRow.icon.tint
                    )
                    Spacer(modifier = Modifier.width(TINY_MARGIN))
                    Text(text = itemRow.title, style = TextStyles.body1, color = GRAY_60)
                }
                Spacer(modifier = Modifier.height(TINY_MARGIN))
            }

            // Only this text is clickable; tapping it runs `cta.onClick` and leaves the switch as
            // it is.
            Text(
                text = cta.text,
                color = BLUE_50,
                style = TextStyles.body2,
                modifier = Modifier.clickable {
                    cta.onClick()
                }

            )
        }

        // Row measures the icon, column and switch first, then gives this weighted spacer the
        // leftover width, which pushes the switch to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))

        // Tapping calls `onToggled` with the opposite of `isSelected`. If the caller does not
        // change `isSelected`, the switch stays where it was.
        Switch(checked = isSelected, onCheckedChange = onToggled)
    }

}
