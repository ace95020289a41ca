/*
 * Builds a reducer that applies newly loaded lodging data and the user's watches to the details
 * state. It records the lodging's opaque request and builds the details model. It then recomputes
 * the compare-price data, keeping its expanded flag, and sets the watch sub-state from whether any
 * watch covers this lodging on the same dates. The resulting state stops loading, and when the
 * watch sub-state becomes auto-watchable the delegate is asked to start an auto-watch.
 */
package com.eldevan.mountainview.lodging.details.viewmodel

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.viewmodel.LodgingDiscountType
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.mvi.base.Change


class WatchUpdatesChange(
    private val delegate: LodgingDetailsViewModelDelegate,
    private val lodging: Lodging,
    private val travelDates: TravelDates,
    private val groupedWatches: LodgingWatches
) : Function1<LodgingDetailsViewModelDelegate.InnerState, Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect>> {

    override fun invoke(previousState: LodgingDetailsViewModelDelegate.InnerState): Change<LodgingDetailsViewModelDelegate.InnerState, LodgingDetailsView.Effect> {
        // A lodging with no opaque request is passed on as an empty string rather than being
        // skipped.
        delegate.opaqueShopRequestManager.setSelectedLodgingOpaqueRequest(lodging.opaqueShopRequest
            ?: "")
        // The amenity layout depends on the hotel cover redesign check: with it, icons are shown
        // with names, and without it, icons only.
        val lodgingViewModel = LodgingDetailsModel(
            lodging,
            travelDates,
            delegate.amenityIconTint,
            LodgingDetailsViewModelDelegate.amenityTextStyle,
            if (delegate.isHotelCoverRedesigned()) R.layout.view_amenity_icon_with_name else R.layout.view_amenity_icon,
            delegate.onAmenitiesClicked
        )
        // The expanded flag is taken from the previous compare-price data and defaults to
        // collapsed when there was none, so a reload keeps a section the user had opened.
        val newComparePriceData = delegate.calculateComparePriceData(
            lodgingViewModel,
            expanded = previousState.comparePriceData?.isComparePriceExpanded ?: false
        )
        // A watch matches only if it lists this lodging id and its date range equals the travel
        // dates exactly, and the first match wins. For example, a watch on this lodging for other
        // dates falls through to NOT_WATCHING.
        val newLodgingWatchInnerState =
            groupedWatches.watches.firstOrNull { watches ->
                watches.lodgingIds.contains(delegate.lodgingId) && watches.dateRange == travelDates
            }
                ?.let {
                    // When a watch matches, an INITIAL auto-watch state becomes
                    // NOT_AUTO_WATCHABLE, so a lodging that is already watched is not auto-watched
                    // from this state, and any later auto-watch state is kept.
                    previousState.lodgingWatchInnerState.copy(
                        watchState = LodgingWatchInnerState.WatchState.WATCHING,
                        stayDates = it.dateRange,
                        watches = lodging.watches,
                        discountType = LodgingDiscountType.fromDiscountType(lodgingViewModel.discount?.discountType),
                        autoWatchState = if (previousState.lodgingWatchInnerState.autoWatchState == LodgingWatchInnerState.AutoWatchState.INITIAL)
                            LodgingWatchInnerState.AutoWatchState.NOT_AUTO_WATCHABLE else previousState.lodgingWatchInnerState.autoWatchState
                    )
                }
                ?: previousState.lodgingWatchInnerState.copy(
                    watchState = LodgingWatchInnerState.WatchState.NOT_WATCHING,
                    stayDates = travelDates,
                    watches = lodging.watches,
                    discountType = LodgingDiscountType.fromDiscountType(lodgingViewModel.discount?.discountType),
                    autoWatchState = if (previousState.lodgingWatchInnerState.autoWatchState == LodgingWatchInnerState.AutoWatchState.INITIAL)
                        if (delegate.experimentsManager.isUserActivatedForAutoWatch ||
                            (delegate.experimentsManager.isUserActivatedForOnePerSessionAutoWatch &&
                                    !delegate.context.autoWatchedInSession)
                        ) {
                            // With no matching watch and an INITIAL state, auto-watch is allowed
                            // in two cases: the user is in the always-on auto-watch experiment, or
                            // the user is in the once-per-session experiment and nothing has been
                            // auto-watched in this session yet.
                            LodgingWatchInnerState.AutoWatchState.AUTO_WATCHABLE
                        } else {
                            // Otherwise INITIAL resolves to NOT_AUTO_WATCHABLE. In both branches a
                            // state already past INITIAL is left unchanged, so this decision is
                            // made only once.
                            LodgingWatchInnerState.AutoWatchState.NOT_AUTO_WATCHABLE
                        }
                    else previousState.lodgingWatchInnerState.autoWatchState
                )

        // isLoading is cleared whether or not the lodging turns out to be watched.
        val newState = previousState.copy(
            lodging = lodgingViewModel,
            isLoading = false,
            comparePriceData = newComparePriceData,
            lodgingWatchInnerState = newLodgingWatchInnerState
        )
        val effects = mutableListOf<LodgingDetailsView.Effect>()
        if (newState.lodgingWatchInnerState.autoWatchState == LodgingWatchInnerState.AutoWatchState.AUTO_WATCHABLE) {
            // The auto-watch is started on the delegate during reduction, as a direct call rather
            // than a returned effect.
            delegate.triggerAutowatch()
        }
        return if (effects.isNotEmpty()) {
            delegate.withEffects(newState, *effects.toTypedArray())
        } else {
            delegate.asChange(newState)
        }
    }
}

internal fun listenForWatchUpdatesReducer(delegate: LodgingDetailsViewModelDelegate,
                                           lodging: Lodging,
                                           travelDates: TravelDates,
                                           groupedWatches: LodgingWatches): LodgingDetailsReducer =
    WatchUpdatesChange(delegate, lodging, travelDates, groupedWatches)
