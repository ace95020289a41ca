/*
 * Shows the watch-notification onboarding step from an OnboardingView.NotificationsWithWatchView.
 * The view's title, subtitle and watch preview sit in a scrolling column, followed by a footer
 * with two buttons. The view supplies all the text. Button taps go to action as OnboardingInput
 * values, and both carry OnboardingTracker.Screen.ENABLE_NOTIFICATION_WATCH.
 */
package com.eldevan.growth.onboarding.views.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.eldevan.compose.dimens.WIDE_MARGIN
import com.eldevan.growth.onboarding.views.OnboardingInput
import com.eldevan.growth.onboarding.views.OnboardingTracker
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.common.Footer
import com.eldevan.growth.onboarding.views.signup.Header
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.mvi.utils.runWith

import unnamed.BunnyBox

@Composable
fun NotificationsWithWatchScreen(
  view: OnboardingView.NotificationsWithWatchView,
  action: (OnboardingInput) -> Unit
) {
  // Padding comes before verticalScroll, so the gaps stay outside the scrolled area. The bottom
  // gap uses the larger default_extra_wide_margin resource, while the top uses WIDE_MARGIN.
  Column(
    modifier = Modifier
      .padding(top = WIDE_MARGIN, bottom = dimensionResource(id = R.dimen.default_extra_wide_margin))
      .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    Header(
      modifier = Modifier.padding(horizontal = WIDE_MARGIN),
      title = view.title,
      subtitle = view.subtitle
    )
    BunnyBox(watchPreview = view.watchPreview)
  }
  // Footer is placed outside the scrolling Column, so it does not move when the content scrolls.
  Footer(
    primaryCtaText = view.primaryCta,
    primaryAction = action.runWith(
      OnboardingInput.PrimaryCtaTapped(OnboardingTracker.Screen.ENABLE_NOTIFICATION_WATCH)
    ),
    secondaryCtaText = view.secondaryCta,
    secondaryAction = action.runWith(
      OnboardingInput.SecondaryCtaTapped(OnboardingTracker.Screen.ENABLE_NOTIFICATION_WATCH)
    )
  )
}
