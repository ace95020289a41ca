package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView

/**
 * The home screen search: shown as [Supported] with its form, or [NotSupported] when the search
 * bar is hidden. onViewActive takes part in data-class equality. Lambdas compare by reference, so
 * states holding different lambda instances are never equal.
 */
sealed class State {
    data class Supported(
            val onViewActive: (() -> Unit)?,
            val exposedSearch: ExposedSearchView
    ) : State()

    object NotSupported : State()
}
