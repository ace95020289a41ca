/*
 * Drives the wait-for-filters loader. It starts in Loading, then waits until the lodging list
 * holds at least one page and publishes the filter refinements as the loaded data. A list fetch
 * error ends the stream as an error instead.
 */
package com.eldevan.mountainview.lodging.onboarding.impossiblyfast.waitforfilters

import com.eldevan.common.loader.LoaderViewModelDelegate
import com.eldevan.common.loader.LoaderViewModelDelegateThrowableError
import com.eldevan.loadable.Loading
import com.eldevan.loadable.toLoadableData
import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.utils.mapNotEmpty
import io.reactivex.Observable

class OnboardingWaitForFiltersViewModelDelegate(
    logger: Logger,
    filters: LodgingFiltersManager,
    pagingManager: LodgingListManager
) : LoaderViewModelDelegateThrowableError<Unit, LodgingRefinements, Void>(logger) {

    /**
     * Loading(Unit) is the state before any list update arrives.
     */
    override val initialChange =
        asChange(LoaderViewModelDelegate.InnerState<Unit, LodgingRefinements, Throwable>(loaderStatus = Loading(Unit)))

    init {
        // Waits for the first page of results (failing on a fetch error), then follows the refinements
        process(pagingManager.listObservable
            .switchMap { if (it.nextFetchError != null) Observable.error(Exception()) else Observable.just(it) }
            .filter { it.pages.size > 0 }
            .switchMap { filters.refinements.mapNotEmpty { it } }
            .toLoadableData(data = Unit))
    }
}
