/*
 * Maps an optional unseen takeover to a change that emits at most one takeover effect and leaves
 * the state itself untouched. The choice follows the order of the when branches and is made each
 * time the change runs, so each shouldShow is read at that moment.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.FrequentFlyerSettingsManager
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.air.vi.exclusivefares.ExclusiveFaresTakeOverManager
import com.eldevan.hopper_ui.api.TakeoverData
import com.eldevan.hopper_ui.model.takeover.TakeoverDataWrapper
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option

/**
 * Shows the first applicable takeover: an unseen takeover, then the frequent flyer popup,
 * then the exclusive fares takeover.
 */
internal class UnseenTakeoverMapper(
    private val delegate: NGSFlightListViewModelDelegate,
    private val frequentFlyerPopup: FrequentFlyerSettingsManager.FrequentFlyerPopup,
    private val exclusiverFaresTakeover: ExclusiveFaresTakeOverManager.ExclusiveFaresTakeOver
) : (Option<TakeoverDataWrapper<TakeoverData>>) -> (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(
        unseenTakeover: Option<TakeoverDataWrapper<TakeoverData>>
    ): (InnerState) -> Change<InnerState, Effect> = { state ->
        val displayTakeover = unseenTakeover.value
            ?.let { delegate.withEffects(state, Effect.OnShowTakeover(it.takeoverData)) }
        when {
            displayTakeover != null -> displayTakeover
            // The frequent flyer popup is chosen only when there is no outbound fare id, and
            // choosing it also tells the settings manager that the popup was shown while the
            // change is being built.
            delegate.outboundFareId == null && frequentFlyerPopup.shouldShow -> delegate.withEffects(
                state,
                Effect.ShowFrequentFlyerPopup
            ).also { delegate.frequentFlyerSettingsManager.frequentFlyerPopupShown() }
            exclusiverFaresTakeover.shouldShow -> {
                // If data is null, the effect still fires with all four texts set to null.
                val data = exclusiverFaresTakeover.data
                delegate.withEffects(
                    state,
                    Effect.ShowExclusiveFaresTakeover(
                        data?.title,
                        data?.subtitle,
                        data?.continueCtaText,
                        data?.cancelCtaText
                    )
                )
            }
            else -> delegate.asChange(state)
        }
    }
}
