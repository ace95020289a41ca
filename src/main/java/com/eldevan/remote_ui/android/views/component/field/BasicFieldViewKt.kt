package com.eldevan.remote_ui.android.views.component.field

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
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
import com.eldevan.compose.dimens.NO_ELEVATION
import com.eldevan.compose.modifier.autofill
import com.eldevan.compose.modifier.clearFocusOnKeyboardDismiss
import com.eldevan.mountainview.composable.HopperXmlText
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.compositionlocal.localScreenData
import com.eldevan.remote_ui.android.views.component.asTextStyle
import com.eldevan.remote_ui.android.views.drawableState
import com.eldevan.remote_ui.models.components.Shared

/**
 * A text field layout that should be the basis for any fields in the app. It handles styling, focusing, clearing focus,
 * autofocusing, and autofilling. Use the optional [title], [placeholder], [leadingIcon],  and [trailingIcon] params to
 * customize behavior.
 *
 * Ideally, this field would be used for all other fields such that everything just "looks" the same.
 *
 * @param inputText The text to display
 * @param isEnabled Whether the field is interactable or not
 * @param isFocused Whether the field is currently focused, used to handle clearing focus.
 * @param textColor The color used for the field's colors.
 * @param shouldAutofocus Determines if the TextField should autofocus itself.
 * @param visualTransformation The visual transformation to apply to the input text.
 * @param keyboardOptions The keyboard options for IME
 * @param keyboardActions Use this to define what the `IME` does when a key is clicked.
 * @param autofillTypes The autofill types to use for autofill.
 * @param onValueChange Anything to do when the value of the input text changes
 * @param onAutofill Anything to do when the field is autofilled, receives the value cut to [maxLength]
 * @param onFocusChanged Anything to do when the focus changes
 * @param maxLength The maximum number of characters that can be entered
 * @param leadingIcon An optional image to display as the leading icon in the field
 * @param title An optional string to be used as the field's label
 * @param placeholder An optional string to be used as the field's placeholder
 * @param trailingIcon A composable to be used as the field's trailing icon, such as a button
 * @param modifier A modifier for the outer-most element of the composable
 * @param readOnly Whether the field can be edited
 * @param onClick An optional action invoked when a press on the field is released
 */
@Composable
fun BasicFieldView(
    inputText: String,
    isEnabled: Boolean,
    isFocused: Boolean,
    textColor: Color,
    title: String?,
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
    onClick: (() -> Unit)? = null,
) {
    val focusRequester = remember { FocusRequester() }
    // Call onClick when a press on the field is released
    val interactionSource = remember { MutableInteractionSource() }
    if (onClick != null) {
        // Keyed on onClick, so a new lambda instance restarts collection. Without onClick, no
        // collector runs and releases are ignored.
        LaunchedEffect(interactionSource, onClick) {
            interactionSource.interactions.collect {
                if (it is PressInteraction.Release) {
                    onClick()
                }
            }
        }
    }

    val fieldTextView = @Composable {
        // The `!!` holds because this lambda is passed as the label only when title is non-null.
        HopperXmlText(title!!, ColorMode.RgbaRemoteui)
    }
    val placeholderView = @Composable {
        // Passed as the placeholder only when placeholder is non-null, so the `!!` cannot throw
        // here.
        HopperXmlText(placeholder!!, ColorMode.RgbaRemoteui)
    }

    // Set the field props
    val colors = RemoteUITextFieldColors.create(textColor = textColor)
    val backgroundColor = NO_ELEVATION
    val corner = dimensionResource(R.dimen.corner_radius_medium)
    val shape = RoundedCornerShape(corner)

    val leadingIconView = @Composable {
        // Passed as the leading icon only when leadingIcon is non-null, which keeps the `!!` from
        // throwing.
        LeadingIcon(leadingIcon!!)
    }

    // Modifier logic
    // When focused, require the state after to have changed in order to call the `onFocusChanged`
    val onFocusChangedOnlyOnSpecificChange: (FocusState) -> Unit =
        remember(isFocused, onFocusChanged) {
            {
                // Events whose focus state matches the caller's isFocused are ignored, so the
                // callback fires only when focus actually flips relative to what the caller
                // already knows.
                if (it.isFocused != isFocused) {
                    onFocusChanged(it)
                }
            }
        }
    // Remembered on its inputs so the autofill modifier sees the current maxLength and callback
    // after either changes.
    val onAutofillWithMaxLength: (String) -> Unit = remember(onAutofill, maxLength) {
        {
            // Autofilled values are cut instead of dropped: with maxLength 5, "abcdefg" arrives as
            // "abcde".
            onAutofill(it.take(maxLength))
        }
    }
    // The focus requester, focus listener, keyboard-dismiss handling and autofill all sit on the
    // TextField itself, after the caller's modifier.
    val updatedModifier = modifier
        .fillMaxWidth()
        .focusRequester(focusRequester)
        .onFocusChanged(onFocusChangedOnlyOnSpecificChange)
        .clearFocusOnKeyboardDismiss()
        .autofill(autofillTypes = autofillTypes, onFill = onAutofillWithMaxLength)

    val handleValueChange: (String) -> Unit = remember(maxLength, onValueChange) {
        {
            // Over-long input is dropped whole, not cut: with maxLength 5, typing or pasting to
            // "abcdef" leaves the text unchanged. A maxLength of 0 accepts only the empty string.
            if (it.length <= maxLength) {
                onValueChange(it)
            }
        }
    }

    TextField(
        value = inputText,
        onValueChange = handleValueChange,
        modifier = updatedModifier,
        enabled = isEnabled,
        readOnly = readOnly,
        label = title?.let { fieldTextView },
        placeholder = placeholder?.let { placeholderView },
        leadingIcon = leadingIcon?.let { leadingIconView },
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )

    val composeView = localScreenData.current
    val enterAnimationCompleted = composeView["EnterAnimationCompleted"]
    LaunchedEffect(
        key1 = Unit,
        key2 = enterAnimationCompleted, // runs again once the screen's enter animation has completed
    ) {
        if (shouldAutofocus) {
            val screenHasAutofocused = composeView["ScreenHasAutofocused"] as? Boolean
            val transitionAnimationCompleted = enterAnimationCompleted as? Boolean
            // Autofocus happens at most once per screen: the shared "ScreenHasAutofocused" flag
            // stops later fields, and a missing or non-Boolean "EnterAnimationCompleted" counts as
            // not finished, so focus waits for the effect to rerun when that value changes.
            if (screenHasAutofocused == true || transitionAnimationCompleted != true) {
                return@LaunchedEffect // only autofocus once per screen, after the enter animation
            }
            // The flag is set before requesting focus so that any other autofocusing field on the
            // same screen sees it and returns early.
            composeView["ScreenHasAutofocused"] = true
            focusRequester.requestFocus()
        }
    }
}

@Composable
private fun LeadingIcon(image: Shared.Image) {
    val context = LocalContext.current
    val drawable = image.drawableState(context)

    PainterDrawableState(drawable) { painter ->
        Image(painter = painter, contentDescription = null)
    }
}

@Composable
fun captionTextStyle(color: Color? = null): TextStyle =
    Shared.Text.Style.Mini.asTextStyle(color = color).copy(
        fontSize = 10.sp,
    )
