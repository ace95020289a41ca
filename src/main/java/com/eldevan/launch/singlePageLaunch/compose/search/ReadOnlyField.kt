/*
 * Renders a tappable, non-editable field. It is a rounded Material surface that holds an optional
 * leading accessory, the resolved text or a placeholder, and an optional trailing accessory, with
 * an error message below it when the background is an error. The background variant sets both the
 * fill color and the border. The value is resolved to a string against the current context, and
 * that string decides the placeholder, the hint color and whether a leading text accessory is
 * shown. Accessories are drawn through one private extension that switches on icon, text or custom
 * content.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.RED_20
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.dimens.CORNER_RADIUS_XLARGE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReadOnlyField(
    value: TextState,
    modifier: Modifier = Modifier,
    placeholder: TextState? = null,
    background: ReadOnlyFieldBackground = ReadOnlyFieldBackground.Empty,
    leadingAccessory: ReadOnlyFieldAccessory? = null,
    trailingAccessory: ReadOnlyFieldAccessory? = null,
    maxLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
    onClick: () -> Unit = {},
) {

    // Filled uses its own color and Error uses RED_20. Any other background, such as Empty or
    // Bordered, is transparent.
    val backgroundColor = when (background) {
        is ReadOnlyFieldBackground.Filled -> background.color
        is ReadOnlyFieldBackground.Error -> RED_20
        else -> Color.Transparent
    }

    // Only Bordered gets a 2 dp stroke in its color, so Error shows a fill but no border.
    val border = when (background) {
        is ReadOnlyFieldBackground.Bordered -> BorderStroke(width = 2.dp, color = background.color)
        else -> null
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        horizontalAlignment = Alignment.Start
    ) {

        // The whole surface is the click target, and the default onClick does nothing.
        Surface(
            onClick = onClick,
            modifier = Modifier,
            shape = RoundedCornerShape(CORNER_RADIUS_XLARGE),
            color = backgroundColor,
            border = border
        ) {
            Row(
                modifier = Modifier.padding(horizontal = NARROW_MARGIN, vertical = SMALL_MARGIN),
                horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {

                val context = LocalContext.current
                // A value that resolves to null is treated like blank text by every isNullOrBlank
                // check below.
                val text: String? = with(Bindings) { value.resolve(context) }?.toString()

                // A text accessory is only shown once the field has content.
                if (!text.isNullOrBlank() || leadingAccessory !is ReadOnlyFieldAccessory.Text) {
                    // The condition above lets icon and custom accessories show even when the
                    // field is empty. A Text accessory is hidden when the value resolves to null,
                    // "" or "  ".
                    leadingAccessory?.let { leadingAccessory ->
                        leadingAccessory.Composable()
                    }
                }

                // Blank text falls back to the placeholder, or to an empty text state if there is
                // none. Otherwise the original TextState is passed on, not the resolved string.
                val textValue = if (text.isNullOrBlank()) placeholder ?: "".getTextValue() else value

                // Weight with fill takes all the width the accessories leave, which pushes the
                // trailing accessory to the right edge. The minimum height matches the icon size,
                // so rows with and without icons line up.
                TextStateView(
                    state = textValue,
                    style = TextStyles.label2.copy(fontWeight = FontWeight.SemiBold),
                    modifier = Modifier
                        .weight(weight = 1f, fill = true)
                        .defaultMinSize(minHeight = DEFAULT_ICON_SIZE)
                        .wrapContentHeight(),
                    textColor = if (text.isNullOrBlank()) GRAY_60 else GRAY_80,
                    maxLines = maxLines,
                    overflow = overflow,
                )

                // Unlike the leading text accessory, the trailing accessory is shown whether or
                // not the field has content.
                trailingAccessory?.let { accessory -> accessory.Composable() }
            }
        }

        // The message sits TINY_MARGIN below the surface because of the column spacing, and it is
        // indented by NARROW_MARGIN to match the field's inner horizontal padding.
        if (background is ReadOnlyFieldBackground.Error) {
            Text(
                modifier = Modifier.padding(start = NARROW_MARGIN),
                text = background.text,
                style = TextStyles.label2.copy(color = RED_50)
            )
        }
    }
}

@Composable
private fun ReadOnlyFieldAccessory.Composable() {
    when (this){
        is ReadOnlyFieldAccessory.Icon -> {
            // The vector is loaded from the accessory's resource id, and it is tinted with the
            // accessory's color.
            val value = ImageVector.vectorResource(resourceId)
            Icon(
                imageVector = value,
                contentDescription = null,
                modifier = Modifier.size(DEFAULT_ICON_SIZE),
                tint = color
            )
        }

        is ReadOnlyFieldAccessory.Text -> {
            // Text accessories stay on one line and use the icon size as their minimum height, so
            // they align with icon accessories.
            Text(
                text = text,
                modifier = Modifier.defaultMinSize(minHeight = DEFAULT_ICON_SIZE).wrapContentHeight(),
                style = TextStyles.label2.copy(color = color, fontWeight = FontWeight.SemiBold),
                maxLines = 1
            )
        }

        is ReadOnlyFieldAccessory.Custom -> {
            // Custom content is called as it is, with no size, tint or style applied.
            content()
        }
    }
}
