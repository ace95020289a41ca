/*
 * Draws a search box that shows a given string but cannot be edited. A Material TextField is
 * disabled and its onValueChange ignores input, so the shown text changes only when the caller
 * passes a new value. The disabled text, placeholder and indicator colors are set equal to the
 * enabled ones, so the field does not look greyed out. The placeholder and leading icon are built
 * only when their optional arguments are non-null.
 */
package com.eldevan.ground.search.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight

import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.style.TextStyles

@Composable
fun SearchReadOnlyTextField(
    value: String,
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    trailingIcon: @Composable (() -> Unit)? = null,
    @DrawableRes leadingIconResource: Int? = null
) {
    // With enabled = false the field takes no focus and opens no keyboard. The empty onValueChange
    // is there because TextField requires a callback, and a disabled field gets no typed input to
    // apply.
    TextField(
        value = value,
        onValueChange = {},
        modifier = modifier,
        enabled = false,
        textStyle = TextStyles.subheading1
            .copy(fontWeight = FontWeight.SemiBold),
        placeholder = placeholder?.let {
            {
                // Material shows this only while value is empty. It uses the same SemiBold
                // subheading style as the value text, so switching between the two keeps the text
                // size.
                Text(
                    text = it,
                    style = TextStyles.subheading1
                        .copy(fontWeight = FontWeight.SemiBold)
                )
            }
        },
        leadingIcon = leadingIconResource?.let {
            {
                // The explicit tint overrides the field's icon colors. An empty value draws the
                // icon in GRAY_60, matching the placeholder, and any text switches it to GRAY_80,
                // matching the value text.
                Icon(
                    imageVector = ImageVector.vectorResource(it),
                    contentDescription = null,
                    modifier = Modifier
                        .size(DEFAULT_ICON_SIZE),
                    tint = if (value.isNotEmpty())
                        GRAY_80 else GRAY_60
                )
            }
        },
        trailingIcon = trailingIcon,
        singleLine = true,
        colors = TextFieldDefaults
            .textFieldColors(
                textColor = GRAY_80,
                disabledTextColor = GRAY_80,
                backgroundColor = GRAY_10,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                placeholderColor = GRAY_60,
                disabledPlaceholderColor = GRAY_60
            ),
        shape = RoundedCornerShape(CORNER_RADIUS_LARGE)
    )
}
