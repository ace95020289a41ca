package com.eldevan.launch.singlePageLaunch.search

import com.eldevan.launch.singlePageLaunch.search.models.SlimSearchView

/**
 * onViewActive takes part in data-class equality. Lambdas compare by reference, so states holding
 * different lambda instances are never equal.
 */
data class State(
        val onViewActive: () -> Unit,
        val slimSearch: SlimSearchView
)
