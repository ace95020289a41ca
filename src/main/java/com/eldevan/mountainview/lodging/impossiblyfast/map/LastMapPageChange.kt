/*
 * Reduces one page-load outcome into the map's inner state. A Failed outcome only switches the
 * loading state to ERROR and leaves lodgings, session and errors as they were. A Successful one
 * replaces lodgings, session id, paging flag, fetch errors and refinement selections from the
 * paged data. Both results go through the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

internal class LastMapPageChange(
    private val delegate: LodgingMapViewModelDelegate,
    private val lastMapPageInformation: LastMapPageInformation,
) : (LodgingMapViewModelDelegate.InnerState) -> Change<LodgingMapViewModelDelegate.InnerState, Effect> {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change<LodgingMapViewModelDelegate.InnerState, Effect> {
        // The when is an expression over the outcome types, so it must stay exhaustive and a new
        // outcome subtype needs its own branch here.
        return when (lastMapPageInformation) {
            LastMapPageInformation.Failed -> {
                // Failure !
                delegate.asChange(
                    state.copy(
                        state = LoadingState.ERROR
                    )
                )
            }
            is LastMapPageInformation.Successful -> {
                val pagedData = lastMapPageInformation.lodgingPagedData

                // The session id comes from the first loaded page only and is null when no page
                // exists. hasMore follows the last page's nextPageToken; for example, two pages
                // whose last token is null give false and paging stops.
                delegate.asChange(
                    state = state.copy(
                        state = LoadingState.LOADED,
                        sessionId = pagedData.pages
                            .firstOrNull()
                            ?.sessionToken,
                        // Only lodgings that already have prices are shown on the map
                        lodgings = pagedData.getContent().filter { it.prices != null },
                        // True while no page is loaded or the last one has a next page token
                        hasMore = pagedData.pages
                            .let { loadedPages ->
                                when {
                                    // No pages means more may still follow.
                                    loadedPages.isEmpty() -> true
                                    else -> loadedPages.lastOrNull()?.nextPageToken != null
                                }
                            },
                        nextPageError = pagedData.nextFetchError,
                        updatePageError = pagedData.updateFetchError,
                        refinementSelections = pagedData.refinementSelections,
                    )
                )
            }
        }
    }
}
