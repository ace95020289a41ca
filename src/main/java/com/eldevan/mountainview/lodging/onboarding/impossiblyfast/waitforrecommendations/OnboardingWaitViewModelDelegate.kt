/*
 * Drives the onboarding wait screen. Once filter selection is reported complete, it watches the
 * paged lodging list for a version built for the current filter selections. That version must have
 * three or more items, have no more pages to fetch, span several pages, or carry a fetch error,
 * which fails the stream. The result is combined with the latest non-empty refinements, mapped to
 * no-data, not-enough-data or success content, and passed to the loader base class.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforrecommendations

import com.eldevan.autocomplete.LocationOption
import com.eldevan.common.loader.Effect
import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.databinding.textValue
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.context.SearchHotelContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.RefinementSelectionUpdate
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterSelectionCompletedManager
import com.eldevan.mountainview.lodging.impossiblyfast.filters.getDefaultSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FetchInitiator
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.onboarding.R
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith

import com.eldevan.utils.mapNotEmpty
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Loader input is SearchParams, output is OnboardingContent, errors are Throwables, and there is
 * no custom effect type.
 */
internal class OnboardingWaitViewModelDelegate(
        logger: Logger,
        pagingManager: LodgingListManager,
        searchHotelContext: SearchHotelContext,
        private val filtersManager: LodgingFiltersManager,
        filterSelectionCompletedManager: FilterSelectionCompletedManager
) : LoaderViewModelDelegateThrowableError<SearchParams, OnboardingContent, Nothing>(logger) {

  /**
   * requireNotNull throws if the context holds no selected day range.
   */
  private val travelDates: TravelDates by lazy {
    requireNotNull(searchHotelContext.selectedDayRange)
  }

  private val location: LocationOption by lazy {
    requireNotNull(searchHotelContext.selectedLocation?.location)
  }

  /**
   * initialChange reads this during construction, so a missing date range or location fails as
   * soon as the delegate is created.
   */
  private val searchParams: SearchParams by lazy { SearchParams(travelDates = travelDates, location = location) }

  override val initialChange: Change<LoaderViewModelDelegate.InnerState<SearchParams, OnboardingContent, Throwable>, Effect<SearchParams, OnboardingContent, Throwable, Nothing>> =
    asChange(LoaderViewModelDelegate.InnerState(loaderStatus = Loading(searchParams)))

  init {
    // Only non-empty refinement sets pass, and they later bind the reset action for the no-data
    // case.
    val refinements: Observable<LodgingRefinements> = filtersManager.refinements.mapNotEmpty { it }
    val completed: Observable<Unit> = filterSelectionCompletedManager.completed

    // Waits for the page list matching the current filter selections, then for enough data or no more to come
    val content: Observable<LodgingPagedData> = completed
            .switchMap { filtersManager.refinementSelectionsShadow }
            .switchMap { selections ->
              val filtersSelected = selections.value?.filterSelections ?: emptyList()
              // Each new selection replaces the earlier list subscription, and every list emission
              // is paired with the selections it must match.
              pagingManager.listObservable.map { Pair(first = it, second = filtersSelected) }
            }
            .filter { (data, filtersSelected) ->
              data.refinementSelections?.filterSelections == filtersSelected &&
                      (data.nextFetchError != null || isDataEnough(data) || isAllDataFetchedButNotEnough(data) || isDataFetchedButNotEnoughAfterRetry(data))
            }
            .take(1)
            .flatMap {
              // Only the first matching list that is complete enough or has failed is taken; a fetch error on it fails
              // the stream with DataPullError.
              val (data, _) = it
              if (data.nextFetchError != null) {
                Observable.error(OnboardingError.DataPullError)
              } else {
                Observable.just(data)
              }
            }
            .filter { isDataEnough(it) || isAllDataFetchedButNotEnough(it) || isDataFetchedButNotEnoughAfterRetry(it) }

    // Emits only after both inputs have emitted, and later refinement emissions re-map the same
    // content.
    val viewState: Observable<OnboardingContent> = Observables.combineLatest(refinements, content)
            .map { (refinements, data) ->
              val dataSize = data.getContent().size

              when (dataSize) {
                // An empty result offers a reset bound to the current refinements.
                0 -> OnboardingContent.NoData(reset = (::reset).runWith(refinements))
                // Sizes of 3 and up give Success, while 1 or 2 items fall to NotEnoughData.
                !in 1..2 -> OnboardingContent.Success(data)
                else -> OnboardingContent.NotEnoughData
              }
            }

    process(viewState.toLoadableData(searchParams))
  }

  /**
   * Uses the location label of the delegate's own searchParams.
   */
  override fun getLoadingText(params: SearchParams): TextState {
    return textValue(R.string.gathering_top_hotels_in, TextResource.FormatArg.GeneralArg(searchParams.location.label))
  }

  /**
   * Replaces the filter selections with the defaults derived from these refinements, recorded as a
   * user-initiated change.
   */
  internal fun reset(lodgingRefinements: LodgingRefinements) {
    filtersManager.updateSelection(RefinementSelectionUpdate.UserAppliedFilterSelections(getDefaultSelections(lodgingRefinements.filters), FetchInitiator.User))
  }

  /**
   * Counts items across all pages, so pages holding 1 and 2 items give 3, which is enough.
   */
  private fun isDataEnough(pagedData: LodgingPagedData): Boolean = pagedData.pages.map { it.data }.flatten().size > 2

  /**
   * True when fewer than 3 items exist, at least one page was loaded and the last page has no next
   * page token.
   */
  private fun isAllDataFetchedButNotEnough(pagedData: LodgingPagedData): Boolean = pagedData.pages.map { it.data }.flatten().size < 3 &&
          pagedData.pages.size > 0 &&
          pagedData.pages.last().nextPageToken == null

  /**
   * True when fewer than 3 items span two or more pages, for example 0 and 2 items.
   */
  private fun isDataFetchedButNotEnoughAfterRetry(pagedData: LodgingPagedData): Boolean = pagedData.pages.map { it.data }.flatten().size < 3 && pagedData.pages.size > 1
}
