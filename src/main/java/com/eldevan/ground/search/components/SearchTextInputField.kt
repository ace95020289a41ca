/*
 * Renders a single-line, rounded search text field whose text is owned by the caller: every
 * accepted edit goes out through onValueChange, and the field shows only what comes back in value.
 * A local focus flag, updated by the focus-change callback in the modifier chain, decides whether
 * the trailing clear button is shown, and onFocus is called on focus gain. An optional leading
 * icon and an optional length limit are applied on top of shared gray colors and subheading text
 * styles.
 */
package com.eldevan.ground.search.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.style.TextStyles
import com.eldevan.mountainview.mvi.utils.runWith

/**
 * Callers must pass the updated value back in, because a dropped or unhandled edit leaves the
 * displayed text unchanged.
 */
@Composable
fun SearchTextInputField(
    value: TextFieldValue,
    placeholder: String,
    modifier: Modifier,
    requester: FocusRequester? = null,
    @DrawableRes icon: Int? = null,
    keyboardOptions: KeyboardOptions,
    allowValueClearing: Boolean,
    maxLength: Int? = null,
    onValueChange: (TextFieldValue) -> Unit,
    onFocus: () -> Unit,
) {
    // Starts false, so the clear button stays hidden until a focus change reports that the field
    // is focused.
    var isFocused by remember { mutableStateOf(false) }

    // The focusRequester is attached only when requester is non-null. The focus callback is
    // remembered per onFocus, so it is rebuilt only when onFocus changes. It records each focus
    // state and calls onFocus whenever a focus change reports the field as focused.
    val modifier = modifier
        .composed { requester?.let { Modifier.focusRequester(it) } ?: Modifier }
        .onFocusChanged(remember(onFocus) { { it.isFocused.also { isFocused = it }.let { focused -> if (focused) onFocus() } } })

    TextField(
        value = value,
        onValueChange = { it: TextFieldValue ->
            // Edits longer than maxLength are dropped
            if (maxLength == null || it.text.length <= maxLength) {
                // With maxLength 5, "hello" (5 characters) is passed on, but "hello!" (6
                // characters) is not, so the field keeps showing "hello".
                onValueChange(it)
            }
        },
        modifier = modifier,
        textStyle = TextStyles.subheading1.copy(fontWeight = FontWeight.SemiBold),
        placeholder = { Text(text = placeholder, style = TextStyles.subheading1.copy(fontWeight = FontWeight.SemiBold)) },
        leadingIcon = icon?.let {
            {
                // Drawn only when an icon id is given; the tint turns darker once any text is
                // entered.
                Icon(
                    imageVector = ImageVector.vectorResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(DEFAULT_ICON_SIZE),
                    tint = if (value.text.isNotEmpty()) GRAY_80 else GRAY_60
                )
            }
        },
        trailingIcon = {
            if (allowValueClearing && value.text.isNotEmpty() && isFocused) {
                // Shown only when clearing is allowed, the text is non-empty, and the field is
                // focused. Losing focus hides it even if text remains.
                IconButton(
                    onClick = onValueChange.runWith(TextFieldValue("")),
                    modifier = Modifier.size(DEFAULT_ICON_SIZE)
                ) {
                    Icon(imageVector = Icons.Filled.Clear, contentDescription = null)
                }
            }
        },
        keyboardOptions = keyboardOptions,
        singleLine = true,
        shape = RoundedCornerShape(CORNER_RADIUS_LARGE),
        colors = TextFieldDefaults.textFieldColors(
            textColor = GRAY_80,
            backgroundColor = GRAY_10,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            placeholderColor = GRAY_60
        )
    )
}
