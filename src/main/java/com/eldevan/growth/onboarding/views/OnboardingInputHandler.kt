/*
 * Turns onboarding inputs into flows of outcomes. Results change the view state, and effects drive
 * navigation, permission requests and tracking. handleInputs picks a branch by input type, and
 * choice and view events read the current screen's tracking properties from a Loaded state through
 * getTrackingProperties. loadScreens asks the manager for screens and turns an empty or failed
 * load into an exit or error effect. Each branch emits its outcomes in list order, so collectors
 * see tracking and navigation effects in that sequence.
 */
package com.eldevan.growth.onboarding.views

import android.os.Build
import com.google.gson.JsonElement
import com.eldevan.build.info.BuildInfo
import com.eldevan.growth.onboarding.OnboardingExperimentManager
import com.eldevan.growth.onboarding.OnboardingManager
import com.eldevan.growth.onboarding.views.common.getScreen
import com.eldevan.mountainview.flow_redux.FlowViewModel
import com.eldevan.mountainview.flow_redux.InputHandler
import com.eldevan.mountainview.flow_redux.Outcome
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * Screens come from manager, the social onboarding decision from experimentManager, and the SDK
 * level for the notification permission check from buildInfo.
 */
class OnboardingInputHandler(
    val manager: OnboardingManager,
    val experimentManager: OnboardingExperimentManager,
    val buildInfo: BuildInfo
) : InputHandler<OnboardingInput, com.eldevan.growth.onboarding.views.OnboardingState> {

    /**
     * Folds the manager's result three ways: a non-empty list becomes a ScreenLoaded result, an
     * empty list exits onboarding instead of showing an empty pager, and a failure becomes an
     * error effect that carries the throwable.
     */
    suspend fun loadScreens(): Outcome {
        return manager.getScreens().fold(
            onSuccess = { screens ->
                when {
                    screens.isNotEmpty() -> {
                        FlowViewModel.ResultOutcome(OnboardingResult.ScreenLoaded(screens))
                    }
                    else -> { FlowViewModel.EffectOutcome(OnboardingEffect.ExitOnboarding) }
                }
            },
            onFailure = { FlowViewModel.EffectOutcome(OnboardingEffect.ErrorLoadingOnboarding(it)) }
        )
    }

    /**
     * Yields null for every state except Loaded. currentPage must be a valid index into screens,
     * or the lookup throws.
     */
    private fun getTrackingProperties(state: com.eldevan.growth.onboarding.views.OnboardingState): JsonElement? {
        return when (state) {
            is com.eldevan.growth.onboarding.views.OnboardingState.Loaded -> {
                // This when has no else, so every OnboardingView subtype must be listed, and a new
                // subtype needs a branch here before this compiles.
                when (val viewData = state.screens[state.currentPage]) {
                    is OnboardingView.ValuePropView -> viewData.trackingProperties
                    is OnboardingView.NotificationsWithWatchView -> viewData.trackingProperties
                    is OnboardingView.SuperAppXViewData -> viewData.trackingProperties
                    is OnboardingView.SignUpViewData -> viewData.trackingProperties
                    is OnboardingView.NotificationsWithFlashDealsData -> viewData.trackingProperties
                    is OnboardingView.ShareSignUp -> viewData.trackingProperties
                    is OnboardingView.ShareToUnlockViewData -> viewData.trackingProperties
                }
            }
            else -> null
        }
    }

    // Emits every effect of the list as its own outcome.
    private fun List<OnboardingEffect>.toEffectOutcomeFlow(): Flow<Outcome> {
        // The flow is cold, so it emits the effects again on each collection.
        return flow {
            forEach { emit(FlowViewModel.EffectOutcome(it)) }
        }
    }

    override fun handleInputs(
        input: OnboardingInput,
        state: com.eldevan.growth.onboarding.views.OnboardingState
    ): Flow<Outcome> {

        // This is a when expression, so each OnboardingInput subtype needs a branch.
        return when (input) {
            is OnboardingInput.RequestData -> flow { emit(loadScreens()) }

            is OnboardingInput.UserSignedUp -> {
                flowOf(FlowViewModel.EffectOutcome(OnboardingEffect.ContinueOnboarding))
            }

            is OnboardingInput.SecondaryCtaTapped -> {
                // A secondary tap emits its tracking effect first and then ContinueOnboarding.
                val tracked = FlowViewModel.EffectOutcome(
                    OnboardingEffect.OnboardingChoice(
                        screen = input.screen,
                        choice = OnboardingTracker.ButtonChoice.SECONDARY,
                        trackingProperties = getTrackingProperties(state)
                    ),
                )

                listOf(
                    tracked,
                    FlowViewModel.EffectOutcome(OnboardingEffect.ContinueOnboarding)
                ).asFlow()
            }

            is OnboardingInput.PrimaryCtaTapped -> {
                // The tracking properties are read from the state that was passed in, which is the
                // page shown at tap time.
                val tracked = FlowViewModel.EffectOutcome(OnboardingEffect.OnboardingChoice(
                    screen = input.screen,
                    choice = OnboardingTracker.ButtonChoice.PRIMARY,
                    trackingProperties = getTrackingProperties(state)
                ))

                // Each screen maps to its own navigation outcomes.
                val nextActions = when (input.screen) {
                    OnboardingTracker.Screen.ENABLE_NOTIFICATION_WATCH, OnboardingTracker.Screen.ENABLE_NOTIFCATION_FLASH_DEAL -> {
                        listOf(
                            FlowViewModel.EffectOutcome(
                                when {
                                    // Android 13 (TIRAMISU, API 33) and above need a runtime
                                    // permission for notifications. With sdkVersion 33 this emits
                                    // PermissionRequest, and the later PermissionRequested input
                                    // continues onboarding. With 32 it continues right away.
                                    buildInfo.sdkVersion >= Build.VERSION_CODES.TIRAMISU -> OnboardingEffect.PermissionRequest()
                                    else -> OnboardingEffect.ContinueOnboarding
                                }
                            ),
                        )
                    }
                    OnboardingTracker.Screen.SIGN_UP -> listOf(FlowViewModel.EffectOutcome(OnboardingEffect.SignUp))
                    OnboardingTracker.Screen.VALUE_PROP, OnboardingTracker.Screen.SHARE_TO_UNLOCK -> listOf(FlowViewModel.EffectOutcome(OnboardingEffect.ContinueOnboarding))
                    // The URL comes from the first SuperAppXViewData anywhere in screens, not from
                    // the current page.
                    OnboardingTracker.Screen.SUPER_APP_X -> listOf(FlowViewModel.EffectOutcome(
                        when (val loadedState = state as? com.eldevan.growth.onboarding.views.OnboardingState.Loaded) {
                            // An empty URL is used when the state is not Loaded or no SuperAppX
                            // screen exists.
                            null -> OnboardingEffect.OpenSuperAppXFlow("")
                            else -> OnboardingEffect.OpenSuperAppXFlow(
                                loadedState.screens
                                .filterIsInstance<OnboardingView.SuperAppXViewData>()
                                .firstOrNull()?.primaryCtaUrl ?: ""
                            )
                        }
                    ))
                }

                (nextActions + listOf(tracked)).asFlow()
            }

            is OnboardingInput.UserSwiped -> {flowOf(
                FlowViewModel.ResultOutcome(OnboardingResult.PageUpdated(input.newPage)),
                FlowViewModel.EffectOutcome(OnboardingEffect.UserSwiped(input.from, input.to))
            )}

            is OnboardingInput.PageUpdate -> {
                return flowOf(FlowViewModel.ResultOutcome(OnboardingResult.PageUpdated(input.newPage)))
            }

            is OnboardingInput.LootBoxViewed -> {
                // The animation's tracking properties come from the input, not from the current
                // screen.
                flowOf(FlowViewModel.EffectOutcome(OnboardingEffect.LootboxAnimationStarted(input.trackingProperties)))
            }

            is OnboardingInput.PermissionRequested -> {
                return flowOf(FlowViewModel.EffectOutcome(OnboardingEffect.ContinueOnboarding))
            }

            is OnboardingInput.ScreenInView -> {
                // A screen counts as the first one while the state reports that onboarding has not
                // started yet.
                flowOf(FlowViewModel.EffectOutcome(
                    OnboardingEffect.ScreenViewed(
                        screen = input.screen,
                        isFirstScreen = !state.onboardingStarted,
                        trackingProperties = getTrackingProperties(state)
                )))
            }

            is OnboardingInput.OnboardingDismissed -> {
                // listOfNotNull drops null entries. The dismiss choice is tracked only for a
                // Loaded state, and ExitOnboarding is always emitted last.
                listOfNotNull(
                    when (val loadedState = state as? com.eldevan.growth.onboarding.views.OnboardingState.Loaded) {
                        null -> null
                        else -> {
                            // getScreen maps the current page's view data to its tracker screen,
                            // so the dismissal is attributed to that page.
                            val screen = loadedState.screens[loadedState.currentPage].getScreen()
                            OnboardingEffect.OnboardingChoice(
                                screen = screen,
                                choice = OnboardingTracker.ButtonChoice.DISMISS,
                                trackingProperties = getTrackingProperties(state)
                            )
                        }
                    }, null, OnboardingEffect.ExitOnboarding
                )
                    .toEffectOutcomeFlow()
            }

                        is OnboardingInput.OnboardingCompleted -> {
                            // flowOf takes an already built value, so the experiment check runs
                            // when handleInputs is called, not when the flow is collected.
                            flowOf(FlowViewModel.EffectOutcome(
                                when (experimentManager.isUserActivatedForSocialOnboarding()) {
                                    true -> OnboardingEffect.OpenSocialOnboarding
                                    else -> OnboardingEffect.ExitOnboarding
                                }
                            ))
            }

            is OnboardingInput.AnimationComplete -> {
                // Emits only a state result and no effect.
                flowOf(FlowViewModel.ResultOutcome(OnboardingResult.AnimationCompleted))
            }
        }
    }
}
