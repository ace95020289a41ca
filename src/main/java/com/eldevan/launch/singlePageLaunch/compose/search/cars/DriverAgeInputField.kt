/*
 * Renders a driver-age text field for the cars search tab, with a caption from a TextState shown
 * beneath it. The caller owns the value: each edit is passed up through onValueChange, and the
 * field shows whatever value comes back. One remembered interaction source is shared by the
 * TextField, which emits touch interactions into it, and an effect that turns released presses
 * into onClick calls. The same errorMessage state picks the red or gray colors of the field and
 * also feeds the caption, so both follow one input.
 */
package com.eldevan.launch.singlePageLaunch.compose.search.cars

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_60
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.colors.RED_20
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.dimens.CORNER_RADIUS_XLARGE
import com.eldevan.compose.dimens.DEFAULT_ICON_SIZE
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.TextState
import com.eldevan.launch.R

/***
 * Shows a TextField to input the driver age on the cars search tab, with the error message below it.
 * Values longer than 2 characters are ignored.
 ***/
@Composable
fun DriverAgeInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    focusManager: FocusManager?,
    modifier: Modifier = Modifier,
    errorMessage: TextState,
    focusRequester: FocusRequester? = null,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recomposition; the LaunchedEffect key and the
    // TextField must see one instance, or the collector would listen to a source the field never
    // emits into.
    val interactionSource = remember { MutableInteractionSource() }
    // The effect is composed only while onClick is non-null, so collection stops when the caller
    // passes null or the field leaves composition. Keyed on the remembered source, it starts once
    // rather than on every recomposition.
    onClick?.let { onClickAction ->
        LaunchedEffect(interactionSource) {
            // The field emits several interactions per tap, at least a press and a release.
            // Only the release counts as a click.
            interactionSource.interactions.collect {
                // A PressInteraction.Cancel, for example when the finger slides off and the press
                // is abandoned, is not a Release, so it does not trigger onClick.
                if (it is PressInteraction.Release) {
                    onClickAction()
                }
            }
        }
    }

    // The column takes the full width and stacks the field above the caption, both aligned to the
    // start edge.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only this TextField sees the transparent selection handle and highlight. Together with
        // the transparent cursor color below, the field shows no cursor or selection visuals.
        CompositionLocalProvider(
            LocalTextSelectionColors provides TextSelectionColors(
                handleColor = Color.Transparent,
                backgroundColor = Color.Transparent
            )
        ) {
            // Any errorMessage other than TextState.Gone turns the background RED_20 and the
            // leading label RED_50. The indicator lines are transparent, so the rounded shape and
            // background color alone outline the field. The Done action clears focus only when a
            // focusManager was passed in.
            TextField(
                value = value,
                onValueChange = {
                    if (it.annotatedString.text.length <= 2) {
                        // A rejected edit is never reported, so the caller's value, and with it
                        // the display, stays as it was. With "45" shown, typing a third digit
                        // gives "456", which has length 3 and is dropped. Clearing to "" has
                        // length 0 and is passed on.
                        onValueChange(it)
                    }
                },
                modifier = Modifier
                    .composed(inspectorInfo = NoInspectorInfo) {
                        // With no focusRequester, the composed block returns its receiver
                        // unchanged. With one, it attaches the requester so the caller can move
                        // focus to this field in code.
                        focusRequester?.let { focus ->
                            then(this.focusRequester(focus)) // should be used only when needed focus
                        } ?: this
                    }
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = DEFAULT_ICON_SIZE),
                textStyle = TextStyles.label2.copy(fontWeight = FontWeight.SemiBold),
                leadingIcon = {
                    Text(
                        text = stringResource(id = R.string.home_screen_search_cars_tab_driver_age_accessory_label),
                        modifier = Modifier
                            .defaultMinSize(minHeight = DEFAULT_ICON_SIZE)
                            .padding(vertical = SMALL_MARGIN)
                            .padding(start = NARROW_MARGIN, end = MINI_MARGIN)
                            .wrapContentHeight(),
                        maxLines = 1,
                        style = TextStyles.label2.copy(
                            color = if (errorMessage == TextState.Gone) GRAY_60 else RED_50,
                            fontWeight = FontWeight.SemiBold
                        )
                    )
                },
                colors = TextFieldDefaults.textFieldColors(
                    textColor = GRAY_80,
                    cursorColor = Color.Transparent,
                    backgroundColor = if (errorMessage == TextState.Gone) GRAY_10 else RED_20,
                    focusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    focusedLabelColor = GRAY_60,
                    errorIndicatorColor = Color.Transparent
                ),
                shape = RoundedCornerShape(CORNER_RADIUS_XLARGE),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = { focusManager?.clearFocus() }),
                singleLine = true,
                interactionSource = interactionSource
            )
        }
        // The caption is drawn in RED_50 from the same errorMessage that switches the field's
        // colors above, so the field styling and the caption always come from one value.
        TextStateView(
            textState = errorMessage,
            textStyle = TextStyles.caption1,
            modifier = Modifier
                .wrapContentHeight()
                .padding(horizontal = NARROW_MARGIN)
                .padding(top = MINI_MARGIN),
            color = RED_50
        )
    }
}
