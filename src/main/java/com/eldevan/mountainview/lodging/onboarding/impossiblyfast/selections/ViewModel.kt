/*
 * Builds the selections screen's view model by handing its four dependencies to an
 * OnboardingSelectionsViewModelDelegate, wrapping that in a BaseMviViewModel and passing it to
 * AndroidMviViewModel, typed with Any intents and the screen's State and Effect.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.selections

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.context.LodgingOnboardingContext
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The class has no body of its own; its state and effects come from the delegate, and it also
 * implements OnboardingSelectionsViewModel.
 */
internal class ViewModel(
        context: LodgingOnboardingContext,
        lodgingWatchManager: LodgingWatchManager,
        logger: Logger,
        lodgingExperimentsManager: LodgingExperimentsManager
) : AndroidMviViewModel<Any, OnboardingSelectionsView.State, OnboardingSelectionsView.Effect>(BaseMviViewModel(OnboardingSelectionsViewModelDelegate(context, lodgingWatchManager, logger,lodgingExperimentsManager))), OnboardingSelectionsViewModel
