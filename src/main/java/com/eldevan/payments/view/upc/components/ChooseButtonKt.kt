/*
 * A choice button that animates between an unselected and a selected look, driven entirely by the
 * caller's isSelected flag. One transition keyed on that flag feeds four animated values (border
 * width, background colour, label colour and checkmark alpha), so they all move together and are
 * read straight into the OutlinedButton's parameters. The button holds no state of its own, so the
 * caller must flip isSelected after onSelected fires.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.view.R

@Composable
internal fun ChooseButton(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    onSelected: () -> Unit,
) {
    // When isSelected changes, each animate call below moves from its current value toward its new
    // target, even if an earlier change is still animating.
    val transition: Transition<Boolean> = updateTransition(targetState = isSelected, label = "ChooseButton Transition")

    val strokeState: State<Dp> = transition.animateDp(
        label = "Stroke",
    ) { selected ->
        if (selected) {
            // Selecting removes the border. An unselected button keeps a 2 dp gray_30 stroke.
            0.dp
        } else {
            2.dp
        }
    }

    val backgroundState: State<Color> = transition.animateColor(
        label = "Background",
    ) { selected ->
        if (selected) {
            colorResource(id = R.color.green_50)
        } else {
            MaterialTheme.colors.surface
        }
    }

    val labelColorState: State<Color> = transition.animateColor(
        label = "Label",
    ) { selected ->
        if (selected) {
            // The label goes transparent instead of being removed, so it still takes up space and
            // the button keeps the same size in both states.
            colorResource(id = R.color.transparent)
        } else {
            colorResource(id = R.color.blue_50)
        }
    }

    // Partway through a change, both the label and the checkmark are partly visible.
    val checkmarkAlphaState = transition.animateFloat(
        label = "Checkmark",
    ) { selected ->
        if (selected) {
            1f
        } else {
            0f
        }
    }

    // The click only calls onSelected while unselected, so tapping a selected button cannot
    // deselect it from here.
    OutlinedButton(
        modifier = modifier.defaultMinSize(minHeight = 40.dp),
        contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp),
        shape = RoundedCornerShape(size = 8.dp),
        border = BorderStroke(strokeState.value, color = colorResource(id = R.color.gray_30)),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = backgroundState.value),
        onClick = { if (!isSelected) onSelected() },
    ) {
        // The label fades out and the checkmark fades in on top of it once selected.
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(id = R.string.choose),
                style = TextStyles.body2,
                fontWeight = FontWeight.SemiBold,
                color = labelColorState.value,
            )
            // At alpha 0 the checkmark is still laid out, so the Box is sized to fit whichever
            // child is larger.
            Image(
                painter = painterResource(id = R.drawable.white_check_new),
                contentDescription = null,
                alpha = checkmarkAlphaState.value,
            )
        }
    }
}
