/*
 * Immutable UI state for the filter and sort buttons, whose click actions may be null.
 */
package com.eldevan.mountainview.homes.search.list.views.model

import androidx.compose.runtime.Immutable
import com.eldevan.databinding.DrawableState

@Immutable
data class Filters(
    val filterIcon: DrawableState,
    val isDefaultFilter: Boolean,
    val openFilters: (() -> Unit)?,
    val sortIcon: DrawableState,
    val openSorting: (() -> Unit)?,
)
