/*
 * Bundles one amenities row's title, checkbox options, and a show-more label with the callback its
 * click runs.
 */
package com.eldevan.mountainview.lodging.filter.accommodationtype

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.filter.CheckboxOption

data class AmenitiesSelectionRowItem(
    val title: TextState,
    val amenities: List<CheckboxOption>,
    val showMoreText: TextState,
    val onShowMoreClick: () -> Unit
)
