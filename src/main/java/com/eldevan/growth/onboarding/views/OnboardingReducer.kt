/*
 * Turns onboarding results into new screen state. A loaded list of domain screens becomes view
 * data and starts again at page 0. Page changes and finished animations update the current page,
 * the dismiss button and the animation flags of an existing Loaded state. Any result other than
 * ScreenLoaded leaves a non-Loaded state unchanged. The dismiss button is offered only on the last
 * page, and never while the experiment manager reports the user as activated for social
 * onboarding.
 */
package com.eldevan.growth.onboarding.views

import com.eldevan.growth.onboarding.IntroAnimation
import com.eldevan.growth.onboarding.OnboardingExperimentManager
import com.eldevan.growth.onboarding.OnboardingScreen
import com.eldevan.growth.onboarding.views.common.toViewData
import com.eldevan.mountainview.flow_redux.Reducer

/**
 * The reducer keeps no state of its own. It asks experimentManager again on each page change,
 * animation completion and load to decide whether the dismiss button shows.
 */
class OnboardingReducer(val experimentManager: OnboardingExperimentManager) : Reducer<OnboardingState, OnboardingResult> {
    override fun reduce(state: OnboardingState, result: OnboardingResult): OnboardingState {
        return when (result) {
            is OnboardingResult.PageUpdated -> {
                // A page change that arrives before the screens have loaded is ignored, so
                // InitialState is returned as it is.
                if (state !is OnboardingState.Loaded) return state
                // Dismiss shows only on the last page, and only if that page is not Animated; an
                // animated last page waits for AnimationCompleted. For example, with 3 screens
                // lastIndex is 2, so newPage 2 on a plain screen gives true and newPage 1 gives
                // false.
                val showDismiss = !experimentManager.isUserActivatedForSocialOnboarding() && result.newPage == state.screens.lastIndex && state.screens.getOrNull(result.newPage) !is Animated

                // Once an animated page has been left, the sign-up animation stays skipped.
                val skipSignUpAnimation = state.skipSignUpAnimation || state.screens.getOrNull(state.currentPage) is Animated

                // Any page change, even to the same index, marks onboarding as started.
                state.copy(currentPage = result.newPage, showDismissButton = showDismiss, onboardingStarted = true, skipSignUpAnimation = skipSignUpAnimation)
            }

            is OnboardingResult.AnimationCompleted -> {
                // As with page changes, an animation that completes before the screens have loaded
                // changes nothing.
                if (state !is OnboardingState.Loaded) return state
                // Unlike PageUpdated, there is no Animated check here, so once an animation ends
                // the dismiss button can appear on the last page whatever type that screen is.
                state.copy(showDismissButton = !experimentManager.isUserActivatedForSocialOnboarding() && state.currentPage == state.screens.lastIndex)
            }

            is OnboardingResult.ScreenLoaded -> {
                // Each domain screen is mapped to its view counterpart in the same order, so
                // currentPage indexes both lists alike.
                val screens = result.values.map {
                    when (it) {
                        is OnboardingScreen.SignUp -> OnboardingView.SignUpViewData(
                            introAnimation = it.introAnimation?.run {
                                // introAnimation stays null when the screen has none. Otherwise
                                // its title, subtitle and tracking properties are copied into the
                                // view's animation type.
                                when (animation) {
                                    IntroAnimation.Animation.LOOTBOX -> {
                                        OnboardingView.IntroAnimation(
                                            title,
                                            subtitle,
                                            OnboardingView.IntroAnimation.Animation.LOOTBOX,
                                            trackingProperties
                                        )
                                    }
                                }
                            },
                            title = it.title,
                            subtitle = it.subtitle,
                            vouchers = it.vouchers.map { voucher ->
                                OnboardingView.Voucher(
                                    voucher.image.toViewData(),
                                    voucher.icon.toViewData(),
                                    voucher.title,
                                    voucher.subtitle
                                )
                            },
                            backup = it.backupImage.toViewData(),
                            primaryCta = it.primaryCta,
                            secondaryCta = it.secondaryCta,
                            trackingProperties = it.trackingProperties,
                        )
                        is OnboardingScreen.ValueProp -> OnboardingView.ValuePropView(
                            title = it.title,
                            subtitle = it.subtitle,
                            items = it.info.map { item ->
                                OnboardingView.ValuePropView.Item(
                                    image = item.image.toViewData(),
                                    text = item.text
                                )
                            },
                            image = it.image.toViewData(),
                            ctaText = it.cta,
                            trackingProperties = it.trackingProperties,
                        )
                        is OnboardingScreen.NotificationsWithWatch -> OnboardingView.NotificationsWithWatchView(
                            title = it.title,
                            subtitle = it.subtitle,
                            watchPreview = it.watchPreview.run {
                                // The nested preview items and their CTAs are converted the same
                                // way, with each image going through toViewData.
                                OnboardingView.NotificationsWithWatchView.WatchPreview(
                                    info = info.map { item ->
                                        OnboardingView.NotificationsWithWatchView.Item(
                                            image = item.image.toViewData(),
                                            title = item.title,
                                            subTitle = item.subTitle
                                        )
                                    },
                                    primaryCta = primaryCta,
                                    secondaryCta = secondaryCta
                                )
                            },
                            primaryCta = it.primaryCta,
                            secondaryCta = it.secondaryCta,
                            trackingProperties = it.trackingProperties
                        )
                        is OnboardingScreen.SuperAppX -> OnboardingView.SuperAppXViewData(
                            badgeText = it.badgeText,
                            title = it.title,
                            subtitle = it.subtitle,
                            cardTitle = it.cardTitle,
                            cardSubtitle = it.cardSubtitle,
                            cardIcon = it.cardIcon.toViewData(),
                            infoTitle = it.infoTitle,
                            infoItems = it.infoItem.map { item ->
                                OnboardingView.SuperAppXViewData.InfoItem(
                                    badgeText = item.badgeText,
                                    text = item.text
                                )
                            },
                            primaryCtaUrl = it.primaryCtaUrl,
                            primaryCta = it.primaryCta,
                            secondaryCta = it.secondaryCta,
                            trackingProperties = it.trackingProperties
                        )
                    }
                }
                // With lastIndex 0 the single screen is also the last, so dismiss can show at
                // once. An empty list has lastIndex -1 and gives false, and more than one screen
                // gives false until the user reaches the end.
                val showDismiss = !experimentManager.isUserActivatedForSocialOnboarding() && screens.lastIndex == 0 && screens.getOrNull(0) !is Animated

                // A load always builds a fresh Loaded state from any prior state, dropping the old
                // page, the started flag and the skip flag.
                OnboardingState.Loaded(currentPage = 0, screens = screens, showDismissButton = showDismiss, onboardingStarted = false, skipSignUpAnimation = false)
            }
        }
    }
}
