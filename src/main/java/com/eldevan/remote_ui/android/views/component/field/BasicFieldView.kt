/*
 * Renders a Material text field for remote UI screens. Typed input is capped at a maximum length,
 * and autofilled input is cut to that length. Clicks are raised from press releases, and focus
 * changes are reported only when they differ from the caller's expected state. The field also
 * autofocuses once per screen, after the enter animation, using flags in the shared screen data
 * map. A helper draws the leading icon, and another builds the caption text style.
 */
package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.eldevan.compose.PainterDrawableState
import com.eldevan.compose.modifier.autofill
import com.eldevan.compose.modifier.clearFocusOnKeyboardDismiss
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.compositionlocal.LocalScreenData
import com.eldevan.remote_ui.android.views.component.asTextStyle
import com.eldevan.remote_ui.android.views.drawableState
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

@Composable
public fun BasicFieldView(
    inputText: String,
    enabled: Boolean,
    expectFocused: Boolean,
    containerColor: Color,
    label: String?,
    placeholder: String?,
    leadingIcon: Shared.Image?,
    maxLength: Int,
    shouldAutofocus: Boolean,
    visualTransformation: VisualTransformation,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    autofillTypes: List<AutofillType>,
    onValueChange: (String) -> Unit,
    onAutofill: (String) -> Unit,
    onFocusChanged: (FocusState) -> Unit,
    trailingIcon: @Composable (() -> Unit)?,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the autofocus effect below targets the same focus node on every recomposition.
    val focusRequester = remember { FocusRequester() }

    // The same instance is passed to TextField and collected below; a different source would
    // deliver no press events to the collector.
    val interactionSource = remember { MutableInteractionSource() }
    if (onClick != null) {
        // The collector lives as long as the effect, so it reads the latest onClick through this
        // state instead of restarting. If onClick later becomes null, this branch leaves
        // composition and the effect is cancelled.
        val currentOnClick = rememberUpdatedState<() -> Unit>(onClick)
        // A press that is released on the field counts as a click.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                if (interaction is PressInteraction.Release) {
                    currentOnClick.value()
                }
            }
        }
    }

    // Over-long edits are rejected whole, not truncated. With maxLength 5 and text "abcde", typing
    // "f" gives "abcdef", which is ignored, so the field stays "abcde"; a long paste is dropped
    // the same way.
    val onValueChange2: (String) -> Unit = { newValue ->
        // we explicitly set a limit on the user input.
        if (newValue.length <= maxLength) {
            onValueChange(newValue)
        }
    }

    val colors = RemoteUITextFieldColors.create(containerColor)
    // Autofilled values are cut to maxLength instead of rejected: a 12-character value with
    // maxLength 10 keeps its first 10 characters.
    TextField(
        value = inputText,
        onValueChange = onValueChange2,
        modifier = modifier
            .fillMaxWidth()
            .focusRequester(focusRequester)
            .onFocusChanged {
                // Changes that only confirm the state the caller already expects are suppressed.
                // With expectFocused true, gaining focus raises no callback, while losing focus
                // does.
                if (it.isFocused != expectFocused) {
                    onFocusChanged(it)
                }
            }
            .clearFocusOnKeyboardDismiss()
            .autofill(
                autofillTypes = autofillTypes,
                onFill = { onAutofill(it.take(maxLength)) }
            ),
        enabled = enabled,
        readOnly = readOnly,
        label = label?.let { { HopperXmlText(text = it, colorMode = ColorMode.RgbaRemoteui) } },
        placeholder = placeholder?.let { { HopperXmlText(text = it, colorMode = ColorMode.RgbaRemoteui) } },
        leadingIcon = leadingIcon?.let {
            {
                LeadingIcon(image = it)
            }
        },
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = false,
        interactionSource = interactionSource,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_medium)),
        colors = colors,
    )

    val screenData = LocalScreenData.current
    // Reading the flag during composition makes it a key of the effect below, so the effect reruns
    // when the flag turns true.
    val screenEnterAnimationCompleted = screenData["EnterAnimationCompleted"]
    LaunchedEffect(Unit, screenEnterAnimationCompleted) {
        if (shouldAutofocus) {
            // Request focus only once per screen, after its enter animation has completed.
            if (screenData["ScreenHasAutofocused"] != true && screenEnterAnimationCompleted == true) {
                // The flag is set before focus is requested, so other autofocus fields on the same
                // screen see it and skip. The first effect to run wins.
                screenData["ScreenHasAutofocused"] = true
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Shows the given image as the field's leading icon.
 */
@Composable
private fun LeadingIcon(image: Shared.Image) {
    PainterDrawableState(drawableState = image.drawableState(LocalContext.current)) {
        // The painter can be null, for example before the image is available; nothing is drawn
        // then.
        it?.let { painter -> Icon(painter = painter, contentDescription = null) }
    }
}

@Composable
public fun captionTextStyle(color: Color? = null): TextStyle {
    // Starts from the Mini style with the given color, then sets the font size to 10sp and clears
    // the font style.
    return Legacy.TextStyle.Mini.asTextStyle(color = color).copy(fontSize = 10.sp, fontStyle = null)
}
