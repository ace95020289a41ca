/*
 * Renders the screen shown after a share attempt during sign-up onboarding, choosing the success
 * or failure content of the ShareSignUp view from a boolean. The chosen content fills a vertically
 * scrolling column: a padded header, an optional elevated pill card, then a full-width image. A
 * footer with two buttons follows the column, and each button sends a tap input to the caller's
 * callback. Two previews render the same test data in the success and failure states.
 */
package com.eldevan.growth.onboarding.views.sharing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldevan.compose.style.TextStyles
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.Footer
import com.eldevan.growth.onboarding.views.signup.Header
import com.eldevan.mountainview.composable.CDNImage
import com.eldevan.mountainview.composable.HtmlText
import com.eldevan.mountainview.mvi.utils.runWith

@Composable
fun ShareSignUpOnboardingScreen(view: OnboardingView.ShareSignUp, shareSuccess: Boolean, ctaAction: (OnboardingInput) -> Unit) {
    // The with receiver is whichever branch matches shareSuccess, so title, subtitle, pill and
    // image below come from that branch. The footer texts are read from view itself and stay the
    // same in both states.
    with((if (shareSuccess) view.success else view.failure)) {
        // The column fills the available size and scrolls, so tall content stays reachable. The
        // footer is emitted after it, outside the scrolling area.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
        ) {
            // The wide margin pads the sides and top only. The 32dp spacer below sets the gap
            // under the header.
            Header(
                title = title,
                subtitle = subtitle, modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.default_wide_margin))
                    .padding(top = dimensionResource(id = R.dimen.default_wide_margin))
            )
            Spacer(modifier = Modifier.size(32.dp))
            Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = Modifier.fillMaxWidth()) {
                // When pill is null, no card is drawn and the main image follows the spacer
                // directly.
                pill?.run {
                    // The pill's height is at least 80dp: the 44dp image plus 18dp of padding on
                    // each side. A 72dp corner radius is more than half of that, so the ends come
                    // out fully round.
                    Surface(
                        shape = RoundedCornerShape(72.dp),
                        elevation = dimensionResource(id = R.dimen.card_elevation)
                    ) {
                        Row(modifier = Modifier
                            .padding(18.dp)
                            .wrapContentWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                            CDNImage(
                                Modifier.size(44.dp),
                                null,
                                asset = image.asset,
                                tint = image.tint
                            )
                            Spacer(modifier = Modifier.size(18.dp))
                            Column {
                                // The amount is rendered as HTML in the title style, using the
                                // headline line height.
                                HtmlText(
                                    text = amount,
                                    style = R.style.Title,
                                    lineHeight = TextStyles.headline.lineHeight
                                )
                                // this@run selects the pill's subtitle rather than the header
                                // subtitle from the outer with receiver.
                                HtmlText(
                                    text = this@run.subtitle,
                                    style = R.style.PillSubtitle,
                                    lineHeight = TextStyles.subtitle.lineHeight
                                )
                            }
                        }
                    }
                }
                // FillWidth scales the image to the column's full width while keeping its aspect
                // ratio, so its height follows the asset.
                CDNImage(
                    Modifier.fillMaxWidth(),
                    null,
                    asset = image.asset,
                    contentScale = ContentScale.FillWidth,
                    tint = image.tint
                )
            }
        }
        // Both actions are tagged with the SIGN_UP screen, so the callback sees the same screen
        // value for either button.
        Footer(
            primaryCtaText = view.primaryCta,
            primaryAction = ctaAction.runWith(OnboardingInput.PrimaryCtaTapped(OnboardingTracker.Screen.SIGN_UP)),
            secondaryCtaText = view.secondaryCta,
            secondaryAction = ctaAction.runWith(OnboardingInput.SecondaryCtaTapped(OnboardingTracker.Screen.SIGN_UP))
        )
    }
}

@Preview
@Composable
private fun ShareSignUpSuccessPreview() {
    // The callback is empty because a preview has no inputs to handle.
    ShareSignUpOnboardingScreen(view = ShareSignUpPreview.testData, shareSuccess = true, { /* Nothing */ })
}

@Preview
@Composable
private fun ShareSignUpFailurePreview() {
    ShareSignUpOnboardingScreen(view = ShareSignUpPreview.testData, shareSuccess = false, { /* Nothing */ })
}
