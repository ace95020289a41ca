/*
 * Holds one selectable lodging location: display label, optional sublabel, id and optional
 * tracking data.
 */
package com.eldevan.mountainview.lodging.search.model

import com.eldevan.tracking.event.Trackable

data class LodgingLocationOption(
        val label: String,
        val sublabel: String?,
        val id: String,
        val trackableProperties: Trackable?
)
