/*
 * Named function type that forwards each call unchanged to the wrapped perform-search callback.
 */
package com.eldevan.mountainview.ground.search

import com.eldevan.ground.model.SearchSelectionParams

internal class OnPerformSearchLambda(
    private val onPerformSearch: (searchParams: SearchSelectionParams) -> Unit
) : (SearchSelectionParams) -> Unit by onPerformSearch
