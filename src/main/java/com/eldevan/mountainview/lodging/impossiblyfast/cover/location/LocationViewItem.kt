/*
 * Display data for the location section: optional name, address and description, hidden by
 * default, plus coordinates and a click handler.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import com.eldevan.databinding.TextState

data class LocationViewItem(
        val name: TextState.Value = TextState.Gone,
        val address: TextState.Value = TextState.Gone,
        val description: TextState.Value = TextState.Gone,
        val location: LodgingLocationDetails? = null,
        val onClick: (() -> Unit)? = null
)
