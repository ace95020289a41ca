/*
 * Builds the onboarding recommendations view model by composition. The constructor arguments go to
 * WouldYouStayHereViewModelDelegate, which is wrapped in BaseMviViewModel and then
 * AndroidMviViewModel, so the delegate supplies the state and effects. The class declares no
 * members and is also typed as WouldYouStayHereViewModel.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.viewmodel

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.onboarding.navigation.OnboardingContext
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManager
import com.eldevan.mountainview.mvi.android.AndroidMviViewModel
import com.eldevan.mountainview.mvi.base.BaseMviViewModel

/**
 * The delegate takes these arguments in a different order from this constructor, so keep them
 * matched when editing.
 */
internal class ViewModel(
    lodgings: List<Lodging>,
    stayDates: TravelDates?,
    watchManager: LodgingWatchManager,
    onboardingContext: OnboardingContext,
    isInitialDisplay: Boolean,
    logger: Logger,
) :
    AndroidMviViewModel<Any, State, Effect>(
        BaseMviViewModel(
            WouldYouStayHereViewModelDelegate(
                onboardingContext,
                lodgings,
                isInitialDisplay,
                stayDates,
                watchManager,
                logger
            )
        )
    ),
    WouldYouStayHereViewModel
