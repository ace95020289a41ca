/*
 * One selectable autocomplete entry: a display label, its Id, and an optional sublabel, thumbnail
 * and tracking data.
 */
package com.eldevan.autocomplete

import com.eldevan.tracking.event.Trackable
import java.net.URI

data class LocationOption(
    val label: String,
    val sublabel: String?,
    val id: Id,
    val thumbnail: URI?,
    val trackableProperties: Trackable?,
)
