/*
 * Bundles two callbacks, one for going to filters and one for closing.
 */
package com.eldevan.air.search.moreflights.success

data class State(
    val onGoToFilters: () -> Unit,
    val onClose: () -> Unit
)
