/*
 * Computes the next onboarding state from the current state outcome and an incoming result
 * outcome, serving as the reduce step of this flow. Animation completion and page changes update a
 * Loaded state through copy and leave any other state unchanged. A screen load builds a fresh
 * Loaded state by mapping each domain screen into its view data. Every branch asks the reducer's
 * experiment manager, so the sign-up animation can only be turned on for users not activated for
 * social onboarding. The new state is wrapped with the input carried by the result outcome.
 */
package com.eldevan.mountainview.flow_redux

import com.eldevan.growth.onboarding.IntroAnimation
import com.eldevan.growth.onboarding.OnboardingScreen
import com.eldevan.growth.onboarding.views.Animated
import com.eldevan.growth.onboarding.views.OnboardingResult
import com.eldevan.growth.onboarding.views.OnboardingState
import com.eldevan.growth.onboarding.views.OnboardingView
import com.eldevan.growth.onboarding.views.OnboardingViewModel
import com.eldevan.growth.onboarding.views.common.toViewData

/**
 * Implements a suspend (state, result) -> state function type, so an instance can be passed
 * wherever such a reducer-shaped function is expected.
 */
class StateFlowCombiner(private val model: OnboardingViewModel) :
    suspend (
        FlowViewModel.StateOutcome<State>, FlowViewModel.ResultOutcome<Input>
    ) -> FlowViewModel.StateOutcome<State> {
    override suspend fun invoke(
        stateOutcome: FlowViewModel.StateOutcome<State>, resultOutcome: FlowViewModel.ResultOutcome<Input>
    ): FlowViewModel.StateOutcome<State> {
        // Precondition: the incoming state must be an OnboardingState, or this cast throws
        // ClassCastException.
        val onboardingState = stateOutcome.state as OnboardingState
        val onboardingResult = resultOutcome.result
        // The reducer is used only for its experiment manager; the activation flag is queried
        // again in each branch rather than cached.
        val reducer = model.reducer
        // The when is an expression, so its branches must cover every OnboardingResult subtype; a
        // new result type needs a branch here.
        val newState: OnboardingState = when (onboardingResult) {
            is OnboardingResult.AnimationCompleted -> {
                // For example, with three screens (lastIndex 2) and currentPage 2, a non-activated
                // user gets showSignUpAnimation true; on page 1 it becomes false.
                if (onboardingState is OnboardingState.Loaded) {
                    val newState = onboardingState.copy(
                        showSignUpAnimation = !reducer.experimentManager.isUserActivatedForSocialOnboarding()
                                && onboardingState.currentPage == onboardingState.screens.lastIndex
                    )
                    newState
                } else {
                    onboardingState
                }
            }

            is OnboardingResult.PageUpdated -> {
                if (onboardingState is OnboardingState.Loaded) {
                    val newPage = onboardingResult.newPage
                    // True only when the user is not activated, the new page is the last one and
                    // that page is not Animated; an out-of-range page gives null from getOrNull,
                    // which counts as not Animated.
                    val showSignup = !reducer.experimentManager.isUserActivatedForSocialOnboarding()
                            && newPage == onboardingState.screens.lastIndex
                            && !(onboardingState.screens.getOrNull(newPage)?.let { it is Animated } ?: false)
                    // Sticky flag: once true it stays true, and it also turns true when the page
                    // being left is Animated. It must read the old currentPage, before the copy
                    // below replaces it.
                    val skippedSignUpAnimation =
                        onboardingState.skipSignUpAnimation || (onboardingState.screens.getOrNull(
                            onboardingState.currentPage
                        )?.let { it is Animated } ?: false)
                    // For example, moving from page 0 to page 1 of two screens sets currentPage 1,
                    // marks pageUpdated, and shows sign-up only if screen 1 is not Animated.
                    val newState = onboardingState.copy(
                        pageUpdated = true,
                        showSignUpAnimation = showSignup,
                        currentPage = newPage,
                        skipSignUpAnimation = skippedSignUpAnimation
                    )
                    newState
                } else {
                    onboardingState
                }
            }

            is OnboardingResult.ScreenLoaded -> {
                // Each domain screen maps to exactly one view type, so the list keeps the load
                // order and its length.
                val screens = onboardingResult.values.map { onboardingScreen ->
                    when (onboardingScreen) {
                        is OnboardingScreen.NotificationsWithWatch -> OnboardingView.NotificationsWithWatchView(
                            title = onboardingScreen.title,
                            subtitle = onboardingScreen.subtitle,
                            primaryCta = onboardingScreen.primaryCta,
                            secondaryCta = onboardingScreen.secondaryCta,
                            trackingProperties = onboardingScreen.trackingProperties,
                            watchPreview = onboardingScreen.watchPreview.run {
                                // Builds the watch preview from the screen's own preview: each
                                // info entry becomes an Item with its image converted to view
                                // data.
                                OnboardingView.NotificationsWithWatchView.WatchPreview(
                                    items = info.map {
                                        OnboardingView.NotificationsWithWatchView.Item(
                                            image = it.image.toViewData(),
                                            title = it.title,
                                            subTitle = it.subTitle
                                        )
                                    },
                                    primaryCta = primaryCta,
                                    secondaryCta = secondaryCta
                                )
                            }
                        )

                        is OnboardingScreen.SuperAppX -> OnboardingView.SuperAppXViewData(
                            badgeText = onboardingScreen.badgeText,
                            title = onboardingScreen.title,
                            subtitle = onboardingScreen.subtitle,
                            cardIcon = onboardingScreen.cardIcon.toViewData(),
                            cardTitle = onboardingScreen.cardTitle,
                            cardSubtitle = onboardingScreen.cardSubtitle,
                            infoTitle = onboardingScreen.infoTitle,
                            infoItems = onboardingScreen.infoItem.map {
                                OnboardingView.SuperAppXViewData.InfoItem(
                                    badgeText = it.badgeText,
                                    text = it.text
                                )
                            },
                            primaryCtaUrl = onboardingScreen.primaryCtaUrl,
                            primaryCta = onboardingScreen.primaryCta,
                            secondaryCta = onboardingScreen.secondaryCta,
                            trackingProperties = onboardingScreen.trackingProperties
                        )
                        
                        is OnboardingScreen.SignUp -> OnboardingView.SignUpViewData(
                            title = onboardingScreen.title,
                            subtitle = onboardingScreen.subtitle,
                            vouchers = onboardingScreen.vouchers.map {
                                OnboardingView.Voucher(
                                    it.image.toViewData(),
                                    it.icon.toViewData(),
                                    it.title,
                                    it.subtitle
                                )
                            },
                            backupImage = onboardingScreen.backupImage.toViewData(),
                            primaryCta = onboardingScreen.primaryCta,
                            secondaryCta = onboardingScreen.secondaryCta,
                            trackingProperties = onboardingScreen.trackingProperties,
                            introAnimation = onboardingScreen.introAnimation?.let {anim ->
                                when(anim.animation){
                                    IntroAnimation.Animation.LOOTBOX -> OnboardingView.IntroAnimation(
                                        title = anim.title,
                                        subtitle = anim.subtitle,
                                        animation = OnboardingView.IntroAnimation.Animation.LOOTBOX,
                                        trackingProperties = anim.trackingProperties
                                    )
                                }
                            }
                        )

                        is OnboardingScreen.ValueProp -> OnboardingView.ValuePropView(
                            title = onboardingScreen.title,
                            subtitle = onboardingScreen.subtitle,
                            items = onboardingScreen.info.map {
                                OnboardingView.ValuePropView.Item(
                                    text = it.text,
                                    image = it.image.toViewData()
                                )
                            },
                            image = onboardingScreen.image.toViewData(),
                            primaryCta = onboardingScreen.cta,
                            trackingProperties = onboardingScreen.trackingProperties
                        )
                    }
                }

                // A load always restarts at page 0, and any fields not passed take Loaded's
                // defaults.
                OnboardingState.Loaded(
                    currentPage = 0,
                    screens = screens,
                    showSignUpAnimation = !reducer.experimentManager.isUserActivatedForSocialOnboarding() && (screens.lastIndex ==0) && !(screens.getOrNull(0)?.let { it is Animated } ?: false)
                )
            }
        }

        // The new state is tagged with the input from the result outcome, not with the one on the
        // previous state outcome.
        return FlowViewModel.StateOutcome(
            state = newState, input = resultOutcome.input
        )
    }
}
