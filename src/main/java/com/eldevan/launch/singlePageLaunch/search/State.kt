package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.ExposedSearchView
import com.eldevan.launch.singlePageLaunch.search.models.SlimSearchView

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

    /**
     * The slim search card that the Compose launcher screen's top bar shows: its tabs and search
     * bar in [slimSearch].
     */
    data class Slim(
            val onViewActive: () -> Unit,
            val slimSearch: SlimSearchView
    ) : State()
}
