/*
 * Supplies the colour scheme for remote UI text fields by implementing Compose Material's
 * TextFieldColors. The companion create builds an instance from fixed palette colours, the current
 * Material theme and a caller-given text colour. It also captures
 * TextFieldDefaults.textFieldColors(), so the placeholder and icon colours fall through to
 * Material's defaults. Each override wraps its chosen colour in rememberUpdatedState, so the field
 * reads a State that follows the latest enabled, error or focus flags on recomposition.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.colors.GRAY_30

/**
 * Holds one resolved colour per state; defaults is the delegate for every slot this class does not
 * set itself.
 */
internal class RemoteUITextFieldColors(
    private val enabledBackgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val cursorColor: Color,
    private val errorCursorColor: Color,
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val focusedLabelColor: Color,
    private val unfocusedLabelColor: Color,
    private val disabledLabelColor: Color,
    private val errorLabelColor: Color,
    private val defaults: TextFieldColors,
) : TextFieldColors {

    companion object {
        /**
         * Must run inside composition because it reads MaterialTheme and composition locals. If
         * textColor is Color.Unspecified, the text falls back to the ambient content colour at the
         * ambient content alpha. The disabled label colour ends up with ContentAlpha.disabled as
         * its alpha.
         */
        @Composable
        fun create(textColor: Color): RemoteUITextFieldColors = RemoteUITextFieldColors(
            enabledBackgroundColor = GRAY_20,
            disabledBackgroundColor = GRAY_10,
            cursorColor = ACCENT,
            errorCursorColor = MaterialTheme.colors.error,
            textColor = textColor.takeOrElse { LocalContentColor.current.copy(alpha = LocalContentAlpha.current) },
            disabledTextColor = GRAY_30,
            focusedLabelColor = ACCENT,
            unfocusedLabelColor = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium),
            disabledLabelColor = MaterialTheme.colors.onSurface.copy(ContentAlpha.medium).copy(alpha = ContentAlpha.disabled),
            errorLabelColor = MaterialTheme.colors.error,
            defaults = TextFieldDefaults.textFieldColors(),
        )
    }

    @Composable
    override fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) enabledBackgroundColor else disabledBackgroundColor)

    @Composable
    override fun cursorColor(isError: Boolean): State<Color> =
        rememberUpdatedState(if (isError) errorCursorColor else cursorColor)

    /**
     * Always transparent, so no indicator line shows whatever the enabled, error or focus state.
     */
    @Composable
    override fun indicatorColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> =
        rememberUpdatedState(Color.Transparent)

    @Composable
    override fun labelColor(enabled: Boolean, isError: Boolean, interactionSource: InteractionSource): State<Color> {
        // Focus is collected from the interaction source, so the label recomposes when the field
        // gains or loses focus.
        val isFocused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                // Checked in order: disabled wins over error, and error wins over focus. For
                // example, an enabled, focused field with isError true gets errorLabelColor, not
                // focusedLabelColor.
                !enabled -> disabledLabelColor
                isError -> errorLabelColor
                isFocused -> focusedLabelColor
                else -> unfocusedLabelColor
            }
        )
    }

    /**
     * The placeholder colour and both icon colours come from the Material defaults captured in
     * create, not from this class's own fields.
     */
    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> = defaults.placeholderColor(enabled)

    @Composable
    override fun textColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) textColor else disabledTextColor)

    @Composable
    override fun leadingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        defaults.leadingIconColor(enabled, isError)

    @Composable
    override fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        defaults.trailingIconColor(enabled, isError)
}
