package com.eldevan.mountainview.lodging.impossiblyfast.map

import com.eldevan.mountainview.mvi.base.Change

internal class LastMapPageChange(
    private val delegate: LodgingMapViewModelDelegate,
    private val lastMapPageInformation: LastMapPageInformation,
) : (LodgingMapViewModelDelegate.InnerState) -> Change {
    override fun invoke(state: LodgingMapViewModelDelegate.InnerState): Change {
        return when (lastMapPageInformation) {
            // A failed page only sets loadingState to ERROR; previously loaded lodgings and tokens
            // stay in place.
            LastMapPageInformation.Failed -> {
                // Failure !
                delegate.asChange(
                    state.copy(
                        loadingState = LoadingState.ERROR
                    )
                )
            }
            is LastMapPageInformation.Successful -> {
                // The session token comes from the first page, so it is null while no pages are
                // loaded.
                val pagedData = lastMapPageInformation.lodgingPagedData

                delegate.asChange(
                    innerState = state.copy(
                        loadingState = LoadingState.LOADED,
                        searchSessionToken = pagedData.pages
                            .firstOrNull()
                            ?.sessionToken,
                        // Only lodgings that already have prices are shown on the map
                        lodgings = pagedData.content.filter { it.prices != null },
                        // True once at least one page is loaded and the last one has no next page token
                        allPagesLoaded = pagedData.pages
                            .let { loadedPages ->
                                when {
                                    // No pages means more may still follow. Without this check,
                                    // lastOrNull would give null and report all pages as loaded.
                                    loadedPages.isEmpty() -> false
                                    else -> loadedPages.lastOrNull()?.nextPageToken == null
                                }
                            },
                        nextFetchError = pagedData.nextFetchError,
                        updateFetchError = pagedData.updateFetchError,
                        refinementSelections = pagedData.refinementSelections,
                    )
                )
            }
        }
    }
}
