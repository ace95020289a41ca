/*
 * Renders an integer stepper: a minus button, the value centred in a rounded grey box, and a plus
 * button, with each button reporting the value moved by one. StepperView keeps no state of its
 * own, so the caller owns the value and must pass the new one back in for the display to change.
 * UpdateValueButton is the circular button both sides share, driven by an enabled flag and a click
 * lambda.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.eldevan.compose.views.stepper

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.ACCENT
import com.eldevan.compose.colors.GRAY_10
import com.eldevan.compose.colors.GRAY_30
import com.eldevan.compose.colors.GRAY_80
import com.eldevan.compose.dimens.MICRO_MARGIN
import com.eldevan.compose.dimens.MINI_MARGIN
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.core.R

/**
 * Outputs a row with a decrement button, the current value centered on a
 * [grey rounded background][GRAY_10], and an increment button.
 * The buttons are disabled when [value] equals [min] or [max].
 *
 * @see UpdateValueButton
 */
@Composable
fun StepperView(
    value: Int,
    min: Int,
    max: Int,
    onValueChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyles.body2
) {
    Row(
        modifier,
        horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The click lambda is remembered, keyed on value, min and the callback, so it is rebuilt
        // only when one of them changes. The enabled flag tests value != min, so a value already
        // below min leaves the button enabled, but the guard inside then drops the click.
        UpdateValueButton(R.drawable.ic_subtract, value != min, remember(value, min, onValueChanged) {
            {
                // With value 3 and min 0 a click reports 2; at 0 the button is disabled and this
                // guard would also skip the call.
                if (value > min) onValueChanged(value - 1)
            }
        })
        // Whatever the number's length, the box width is clamped between 54 and 80 dp, padding
        // included.
        Box(Modifier
            .background(GRAY_10, RoundedCornerShape(TINY_MARGIN))
            .widthIn(54.dp, 80.dp)
            .padding(NARROW_MARGIN),
            contentAlignment = Alignment.Center) {

            TextStateView(
                textState = value.toString().textValue,
                textStyle = textStyle.copy(textAlign = TextAlign.Center),
                textColor = GRAY_80
            )
        }

        UpdateValueButton(R.drawable.ic_add, value != max, remember(value, max, onValueChanged) {
            {
                // Mirrors the decrement guard: with value 9 and max 10 a click reports 10, after
                // which the button is disabled.
                if (value < max) onValueChanged(value + 1)
            }
        })
    }
}

@Composable
fun UpdateValueButton(@DrawableRes iconId: Int, enabled: Boolean, onValueChanged: () -> Unit) {
    // Remembered so the same source tracks presses, and drives the ripple, across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    // The outer padding lies outside the border and the click area, while the inner padding spaces
    // the icon inside the circle. The ripple is bounded with radius NARROW_MARGIN, and clickable
    // ignores taps while enabled is false.
    Box(
        modifier = Modifier
            .padding(MINI_MARGIN)
            .border(2.dp, GRAY_30, CircleShape)
            .clickable(interactionSource, rememberRipple(true, NARROW_MARGIN), enabled) {
                onValueChanged()
            }
            .padding(MINI_MARGIN),
        contentAlignment = Alignment.TopStart
    ) {
        // Icon has no content description. Its tint alone shows the disabled state: ACCENT when
        // enabled, GRAY_30 otherwise.
        Icon(
            painterResource(iconId),
            null,
            Modifier
                .size(SMALL_ICON_SIZE)
                .padding(MICRO_MARGIN),
            tint = if (enabled) ACCENT else GRAY_30
        )
    }
}
