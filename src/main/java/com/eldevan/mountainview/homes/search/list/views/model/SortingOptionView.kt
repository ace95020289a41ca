/*
 * Pairs a sorting option's label with its selection flag and click handler.
 */
package com.eldevan.mountainview.homes.search.list.views.model

import com.eldevan.databinding.TextState

data class SortingOptionView(
    val text: TextState,
    val selected: Boolean,
    val onClick: () -> Unit
)
