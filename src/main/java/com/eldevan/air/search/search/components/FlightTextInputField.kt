/*
 * A single-line text field for a flight's origin or destination: the caller owns the text and
 * receives every edit through onValueChange, while the field keeps only its own focus flag. Focus
 * changes update that flag and call either onFocused or onBlur, and the flag together with a
 * non-empty value decides whether a clear button appears. isOrigin picks the departure or the
 * arrival leading icon.
 */
package com.eldevan.air.search.search.components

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp

import com.eldevan.air.search.R
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MICRO_MARGIN

/**
 * focusRequesterGetter is called on every recomposition, so it should return the same
 * FocusRequester each time if the caller wants to move focus here from outside.
 */
@Composable
fun FlightTextInputField(
    value: String,
    label: String,
    isOrigin: Boolean,
    onValueChange: (String) -> Unit,
    onFocused: () -> Unit,
    onBlur: () -> Unit,
    focusRequesterGetter: () -> FocusRequester,
    modifier: Modifier = Modifier,
) {
    // Starts false and lives only while this composable stays in the composition; it is read only
    // by the trailing clear button.
    var isFocused: Boolean by remember { mutableStateOf(false) }
    // Word capitalization is requested from the keyboard, and all three indicator colors are
    // transparent, so no underline shows in any state and only the GRAY_10 background and small
    // shape mark the field.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier
            .focusRequester(focusRequesterGetter())
            .onFocusChanged { focus: FocusState ->
                isFocused = focus.isFocused
                // The flag is written before the callback, so each focus change both redraws the
                // clear button and reports exactly one of onFocused or onBlur.
                if (isFocused) onFocused() else onBlur()
            },
        placeholder = { Text(text = label) },
        leadingIcon = {
            if (isOrigin) {
                // Both icons have a null content description, so accessibility services treat them
                // as decoration.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_departure),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp),
                    tint = colorResource(id = R.color.gray_40),
                )
            } else {
                // Used whenever isOrigin is false.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrival),
                    contentDescription = null,
                    modifier = Modifier
                        .size(22.dp),
                    tint = colorResource(id = R.color.gray_40),
                )
            }
        },
        trailingIcon = {
            // Clear button, shown only while the field is focused and not empty
            if (value.isNotEmpty() && isFocused) {
                // Size is applied before padding, so the padding shrinks the drawn glyph inside
                // DEFAULT_ICON_SIZE rather than enlarging the tap area; clearing sends "" through
                // onValueChange, the same path as typing.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_system_circle_cross_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(DEFAULT_ICON_SIZE)
                        .padding(MICRO_MARGIN)
                        .clickable { onValueChange("") },
                    tint = colorResource(id = R.color.gray_30),
                )
            }
        },
        keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
        singleLine = true,
        shape = MaterialTheme.shapes.small,
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = GRAY_10,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
        ),
    )
}
