/*
 * Renders a single-line flight search text field with an origin or destination icon and a clear
 * button. Focus is tracked in local remembered state. The modifier chain updates that state and
 * notifies the caller when the field gains focus, and that state drives both the background color
 * and the clear button's visibility. The caller owns the text: it passes in value, and edits and
 * clears go back through onValueChange.
 */
package com.eldevan.air.search.search.components.legacy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MICRO_MARGIN

/**
 * The text is not stored here, so typing and clearing show up only after the caller feeds the new
 * string back as value. focusRequesterGetter runs on every recomposition.
 */
@Composable
fun FlightTextFieldLegacy(
    value: String,
    label: String,
    isOrigin: Boolean,
    onValueChange: (String) -> Unit,
    onFocused: () -> Unit,
    focusRequesterGetter: () -> FocusRequester,
    modifier: Modifier = Modifier
) {
    // Starts false and is kept across recompositions by remember; it changes only through the
    // focus callback below.
    val isFocused = remember { mutableStateOf(false) }

    // Extends the caller's modifier rather than replacing it, so the caller's own settings still
    // apply to the TextField.
    val onFocusChanged = modifier
        .focusRequester(focusRequesterGetter.invoke())
        .onFocusChanged { focusState ->
            isFocused.value = focusState.isFocused
            // onFocused runs only when the field gains focus; losing focus just clears the flag.
            if (isFocused.value) onFocused.invoke()
        }
    // The background is GRAY_10 while focused and transparent otherwise, and the indicator line is
    // transparent in every state.
    TextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = { Text(label) },
        leadingIcon = {
            if (isOrigin) {
                // Both icons share the gray_40 tint but differ in size (14 dp for origin, 18 dp
                // for destination); a null contentDescription gives them no spoken label.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_flight_search_origin_2),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = colorResource(id = R.color.gray_40)
                )
            } else {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_flight_search_destination),
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = colorResource(id = R.color.gray_40)
                )
            }
        },
        modifier = onFocusChanged,
        trailingIcon = {
            // Clear button, shown only while the field is focused and has text
            if (value.isNotEmpty() && isFocused.value) {
                // A tap sends an empty string through onValueChange; once the caller applies it,
                // value is empty and this icon is no longer shown. The padding after size shrinks
                // the drawn glyph inside DEFAULT_ICON_SIZE.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_circle_cross_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(DEFAULT_ICON_SIZE)
                        .padding(MICRO_MARGIN)
                        .clickable { onValueChange("") },
                    tint = colorResource(id = R.color.gray_30)
                )
            }
        },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        singleLine = true,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = if (isFocused.value) GRAY_10 else Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        ),
        shape = MaterialTheme.shapes.small
    )

}
