/*
 * Loads lodging recommendations as soon as it is built and maps its internal loading flag and list
 * into State. The state starts as loading. The init block then enqueues either the manager's list
 * response or, when location or dates are missing, an immediate failure.
 */
package com.eldevan.mountainview.lodging.onboarding.recommendations.load.viewmodel

import com.eldevan.autocomplete.LocationOption
import com.eldevan.autocomplete.toStringValue
import com.eldevan.mountainview.lodging.calendar.model.LodgingGuestCount
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class LoadRecommendationsViewModelDelegate(
    lodgingListManager: LodgingListManager,
    locationOption: LocationOption?,
    private val stayDates: TravelDates?,
    guestCount: LodgingGuestCount?
) : BaseMviDelegate<LoadRecommendationsViewModelDelegate.InnerState, State, Nothing>() {
  /**
   * lodgings stays null on failure, so an empty list still counts as success.
   */
  data class InnerState(val loading: Boolean, val lodgings: List<Lodging>?)

  override fun mapState(innerState: InnerState): State {
    /**
     * Loading is checked first. For example, {loading=false, lodgings=null} gives Failure, while
     * {false, []} gives Success with an empty list.
     */
    return when {
      innerState.loading -> State.Loading
      innerState.lodgings == null -> State.Failure
      else -> State.Success(innerState.lodgings, stayDates)
    }
  }

  init {
    // Both location and dates are required to make the request; guest count may be null.
    if (locationOption != null && stayDates != null) {
      lodgingListManager.requestLodgingList(
          destination = locationOption.id.toStringValue(),
          stayDates = stayDates,
          guestCount = guestCount
      ).map {
        { innerState: InnerState ->
          innerState.copy(loading = false, lodgings = it.lodgingList).asChange()
        }
      }.enqueue()
    } else {
      enqueue { it.copy(loading = false, lodgings = null).asChange() }
    }
  }

  override val initialChange = InnerState(loading = true, lodgings = null).asChange()
}
