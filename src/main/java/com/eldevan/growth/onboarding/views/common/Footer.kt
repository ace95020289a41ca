/*
 * Lays out the bottom call-to-action area of an onboarding screen: a full-width filled primary
 * button and, optionally, a borderless text-style secondary button beneath it. Footer takes all
 * the space it is given and pushes its buttons to the lower edge, centred, with a medium margin at
 * the bottom and on both sides. Both button composables use the same narrow vertical content
 * padding and ButtonText style, so their labels sit at the same inset.
 */
package com.eldevan.growth.onboarding.views.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.theme.OnboardingTextStyles

@Composable
fun Footer(
    modifier: Modifier = Modifier,
    primaryCtaText: String,
    primaryAction: () -> Unit,
    secondaryCtaText: String? = null,
    secondaryAction: (() -> Unit)? = null
) {
    // fillMaxSize takes all the space offered and Arrangement.Bottom then places the buttons
    // against the lower edge, so the caller's modifier and the parent decide where the footer
    // actually ends up on screen.
    Column(
            modifier = modifier
                    .fillMaxSize()
                    .padding(bottom = dimensionResource(R.dimen.default_medium_margin))
                    .padding(horizontal = dimensionResource(R.dimen.default_medium_margin)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The primary button is always drawn first, so a secondary button, when present, appears
        // directly below it.
        PrimaryButton(text = primaryCtaText, action = primaryAction)

        // The secondary button is shown only when both its text and its action are given
        if (secondaryCtaText != null && secondaryAction != null) {
            SecondaryButton(text = secondaryCtaText, action = secondaryAction)
        }
    }
}

/**
 * Filled call-to-action with a blue_50 background, a white label and corners rounded by
 * cta_button_radius, stretched to the full width left by the caller's modifier.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    action: () -> Unit
) = Button(
        onClick = action,
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(dimensionResource(R.dimen.cta_button_radius)),
        colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.blue_50),
                contentColor = colorResource(R.color.white)
        ),
        contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.default_narrow_margin))
) {
    Text(
            text = text,
            style = OnboardingTextStyles.ButtonText
    )
}

/**
 * Setting elevation to null removes the shadow, and a zero-width transparent border plus a
 * transparent background leave only the blue_50 label visible, while full width and matching
 * padding keep it aligned with PrimaryButton.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    action: () -> Unit
) = Button(
        onClick = action,
        modifier = modifier.fillMaxWidth(),
        elevation = null,
        border = BorderStroke(0.dp, Color.Transparent),
        colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(R.color.transparent),
                contentColor = colorResource(R.color.blue_50)
        ),
        contentPadding = PaddingValues(vertical = dimensionResource(R.dimen.default_narrow_margin))
) {
    Text(
            text = text,
            style = OnboardingTextStyles.ButtonText
    )
}
