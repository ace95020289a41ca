/*
 * Shows an onboarding screen with a header, two horizontally drifting rows of flash deals and a
 * footer with a primary and a secondary call to action. Both rows index an effectively endless
 * item range into the same deal list, so the list must not be empty or the modulo divides by zero.
 * A LaunchedEffect keyed on the visibility flag runs autoScroll, which moves each row's
 * LazyListState a pixel at a time. Footer taps send PrimaryCtaTapped or SecondaryCtaTapped, tagged
 * with this screen, through action.
 */
package com.eldevan.growth.onboarding.views.notifications

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import com.eldevan.compose.dimens.EXTRA_WIDE_MARGIN
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.R
import com.eldevan.growth.onboarding.views.common.Footer
import com.eldevan.growth.onboarding.views.signup.Header
import com.eldevan.mountainview.mvi.utils.runWith

import kotlinx.coroutines.delay

/**
 * Minimum pause between nudges, so each row moves at most about 66 pixels per second.
 */
private const val DELAY_BETWEEN_SCROLL_MS: Long = 15
/**
 * Shifts the second row's starting deal so the two rows do not show the same deal at the same
 * position.
 */
private const val ROW_TWO_OFFSET: Int = 5
/**
 * Pixels added per nudge; the same value for each row.
 */
private const val SCROLL_DX = 1f

@Composable
fun NotifcationWithFlashDealsScreen(
        screenInView: Boolean,
        view: OnboardingView.NotificationsWithFlashDealsData,
        action: (OnboardingInput) -> Unit
) {
    Column(
            modifier =
                    Modifier.padding(
                                    top = WIDE_MARGIN,
                                    bottom = EXTRA_WIDE_MARGIN
                            )
                            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Header(
                Modifier.padding(horizontal = WIDE_MARGIN),
                view.title,
                view.subtitle
        )
        Spacer(Modifier.size(SMALL_MARGIN))

        // Held here rather than defaulted inside LazyRow so that autoScroll can drive both rows.
        val rowOneListState = rememberLazyListState()
        val rowTwoListState = rememberLazyListState()
        // Virtually endless rows that cycle through the flash deals
        LazyRow(state = rowOneListState, reverseLayout = false) {
            // With 8 deals, index 9 shows deal 9 % 8 = 1.
            items(Integer.MAX_VALUE) { index ->
                Deal(view.flashDeals[index % view.flashDeals.size])
                Spacer(Modifier.size(dimensionResource(id = R.dimen.default_small_margin)))
            }
        }
        // Reversed layout makes the same forward scroll appear to move in the opposite direction
        // to row one.
        LazyRow(state = rowTwoListState, reverseLayout = true ) {
            items(Integer.MAX_VALUE) { index ->
                Deal(view.flashDeals[(index + ROW_TWO_OFFSET) % view.flashDeals.size])
                Spacer(Modifier.size(dimensionResource(id = R.dimen.default_small_margin)))
            }
        }

        // A change in screenInView cancels the running loop and starts a new one with the new
        // value.
        LaunchedEffect(screenInView) {
            autoScroll(screenInView, arrayOf(rowOneListState, rowTwoListState) )
        }

    }

    Footer(
            primaryCtaText = view.primaryCta,
            primaryAction = action.runWith(OnboardingInput.PrimaryCtaTapped(OnboardingTracker.Screen.ENABLE_NOTIFCATION_FLASH_DEAL)),
            secondaryCtaText = view.secondaryCta,
            secondaryAction = action.runWith(OnboardingInput.SecondaryCtaTapped(OnboardingTracker.Screen.ENABLE_NOTIFCATION_FLASH_DEAL)),
    )
}

// Keeps nudging every row forward while the screen is visible
private suspend fun autoScroll(screenInView: Boolean, rowListState: Array<LazyListState> ) {
    // The flag is a copy taken at launch, so the loop stops only when the LaunchedEffect is
    // cancelled, and never starts when the screen is not in view.
    while (screenInView) {
        rowListState.forEach {
            // PreventUserInput blocks drags while each scroll block is running.
            it.scroll (MutatePriority.PreventUserInput) {
                scrollBy(SCROLL_DX)
            }
        }
        delay(DELAY_BETWEEN_SCROLL_MS)
    }
}

@Preview
@Composable
private fun NotificationWithFlashDealsScreenPreview() {
    // Passing true makes the preview start the auto-scroll loop.
    NotifcationWithFlashDealsScreen(screenInView = true, view = NotificationWithFlashDealsPreview.testData, action = {})
}
