/*
 * Provides full-width call-to-action buttons, some of which slide in from the bottom and some of
 * which animate with a state value. CtaButton is the shared base: it styles a material Button, and
 * both wrappers render through it. The state-driven HopperCtaLoading feeds one transition into
 * three animated values (background color, corner radius and horizontal padding). It then picks
 * which content slot to show from the current state. The text overload calls the state-driven one
 * and gives text only for the idle state.
 */
package com.eldevan.compose.views.button

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.colors.GREEN_50
import com.eldevan.compose.colors.RED_50
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.CTA_BUTTON_HEIGHT
import com.eldevan.compose.dimens.MEDIUM_MARGIN
import com.eldevan.compose.dimens.NO_MARGIN
import com.eldevan.compose.fonts.HopperText
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.animation.SlideFromBottomAnimatedVisibility
import com.eldevan.mountainview.core.R

/* ========================================
CtaButton sliding in from the bottom when visible
===========================================*/
@Composable
fun AnimatedCtaButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    ctaClicked: () -> Unit,
    ctaEnabled: Boolean,
    content: @Composable () -> Unit,
) {
    // Horizontal padding is fixed at zero, so this button always spans the full width of what the
    // slide animation gives it.
    SlideFromBottomAnimatedVisibility(modifier = modifier, visible = visible) {
        CtaButton(onClick = ctaClicked, ctaEnabled = ctaEnabled, padding = 0.dp) {
            content()
        }
    }
}

@Composable
fun CtaButton(
    padding: Dp = 0.dp, modifier: Modifier = Modifier, roundedCornerDimension: Dp = CORNER_RADIUS_LARGE, onClick: () -> Unit, ctaEnabled: Boolean = true,
    buttonColors: ButtonColors = ButtonDefaults.buttonColors(backgroundColor = BLUE_50),
    contentPaddingValues: PaddingValues = ButtonDefaults.ContentPadding, content: @Composable () -> Unit
) {
    // The padding is applied after fillMaxWidth, so it shrinks the button inside the full width
    // rather than adding to it. For example, with 16.dp padding on a 360.dp parent, the button is
    // drawn 328.dp wide. The min height lets taller content grow the button instead of being
    // clipped.
    Button(onClick = onClick, modifier = modifier
        .fillMaxWidth()
        .heightIn(min = CTA_BUTTON_HEIGHT)
        .padding(horizontal = padding), enabled = ctaEnabled,
        shape = RoundedCornerShape(roundedCornerDimension),
        colors = buttonColors, contentPadding = contentPaddingValues
    ) {
        content()
    }
}


// Loading CTA whose idle content is the given text
@Composable
fun HopperCtaLoading(
    modifier: Modifier = Modifier,
    visible: Boolean,
    hopperCtaState: HopperCtaState = HopperCtaState.Idle,
    ctaClicked: (HopperCtaState) -> Unit,
    ctaEnabled: Boolean,
    safeArea: Dp = dimensionResource(R.dimen.button_cta_safe_area),
    ctaText: String
) {
    // The loading, error and success slots are empty lambdas. In those states the button keeps its
    // animated color and shape but shows no content.
    HopperCtaLoading(
        modifier = modifier,
        visible = visible,
        hopperCtaState = hopperCtaState,
        ctaClicked = ctaClicked,
        ctaEnabled = ctaEnabled,
        safeArea = safeArea,
        idleComposable = { HopperText(text = ctaText, style = TextStyles.subheading2) },
        loadingComposable = {},
        errorComposable = {},
        successComposable = {},
    )
}

// CTA animating its color, corners and padding with the given state
@Composable
fun HopperCtaLoading(
    modifier: Modifier = Modifier,
    visible: Boolean,
    hopperCtaState: HopperCtaState = HopperCtaState.Idle,
    ctaClicked: (HopperCtaState) -> Unit,
    ctaEnabled: Boolean,
    safeArea: Dp = dimensionResource(R.dimen.button_cta_safe_area),
    idleComposable: (@Composable () -> Unit),
    loadingComposable: (@Composable () -> Unit),
    errorComposable: (@Composable () -> Unit),
    successComposable: (@Composable () -> Unit),
) {

    // All three animated values below read from this one transition. They therefore move together
    // whenever hopperCtaState changes to a new value.
    val transition = updateTransition(hopperCtaState, label = "Cta State")

    // Each animation runs 1000 ms from the value it currently shows toward the target. A state
    // change in mid-animation continues from the in-between value rather than jumping.
    val buttonBackgroundColor by transition.animateColor(transitionSpec = {
        tween(1000)
    }, label = "buttonColor") {
        // Only Error and Success have their own colors. Idle, Loading and any other state resolve
        // to the blue background.
        when (it) {
            HopperCtaState.Error -> RED_50
            HopperCtaState.Success -> GREEN_50
            else -> BLUE_50
        }
    }

    val buttonRound: Dp by transition.animateDp(transitionSpec = {
        tween(1000)
    }, label = "buttonCorner") {
        // The corner radius differs only in Loading, where it comes from a dimension resource.
        // Every other state uses CORNER_RADIUS_LARGE.
        when (it) {
            is HopperCtaState.Loading -> {
                dimensionResource(id = R.dimen.badge_corner_radius_large)
            }
            else -> {
                CORNER_RADIUS_LARGE
            }
        }
    }

    val buttonPadding: Dp by transition.animateDp(transitionSpec = {
        tween(1000)
    }, label = "buttonCorner") {
        // Entering Loading animates the padding from NO_MARGIN up to MEDIUM_MARGIN, which narrows
        // the button. Leaving Loading widens it back.
        when (it) {
            is HopperCtaState.Loading -> {
                MEDIUM_MARGIN
            }
            else -> {
                NO_MARGIN
            }
        }
    }

    // The min height of safeArea applies to the Box, so the Box keeps at least that height even
    // while the button is hidden or sliding.
    Box(modifier = modifier.heightIn(min = safeArea).wrapContentWidth(), contentAlignment = Alignment.TopStart) {
        SlideFromBottomAnimatedVisibility(modifier = Modifier.wrapContentWidth(), visible = visible) {
            // The callback receives the state captured at this composition. This lets the caller
            // decide what a click means in each state.
            CtaButton(onClick = { ctaClicked(hopperCtaState) },
                ctaEnabled = ctaEnabled, roundedCornerDimension = buttonRound,
                padding = buttonPadding,
                buttonColors = ButtonDefaults.buttonColors(backgroundColor = buttonBackgroundColor)) {
                // Content switches at once when the state changes; only color, corners and padding
                // animate.
                when (hopperCtaState) {
                    HopperCtaState.Loading -> loadingComposable()
                    HopperCtaState.Error -> errorComposable()
                    HopperCtaState.Idle -> idleComposable()
                    HopperCtaState.Success -> successComposable()
                }
            }
        }
    }
}
